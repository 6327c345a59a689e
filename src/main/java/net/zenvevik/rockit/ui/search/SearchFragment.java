/*
 * Shows search results in two kinds, attendees and startups, and a radio group picks which kind
 * the list shows. The radio group and the view model's searchAttendee flag stay in step: the group
 * starts from the flag, and every change writes back to it. When the view model finishes loading,
 * onLoaded writes each kind's count into its radio button's label. Clicking a result navigates to
 * that attendee's or startup's detail.
 */
package net.zenvevik.rockit.ui.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentSearchListBinding;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.ui.LoadingFragment;
import net.zenvevik.rockit.ui.attendees.AttendeeListItemViewModel;
import net.zenvevik.rockit.ui.attendees.AttendeesListFragment;
import net.zenvevik.rockit.ui.startup.StartupDetailsFragment;

/**
 * The results of a search from the toolbar: attendees or startups, as the switch above them says,
 * with the number found of each kind. A result opens its detail.
 */
public class SearchFragment extends LoadingFragment<SearchViewModel> {

    /**
     * Bound in the layout to the attendee list. Each item wraps an attendee, which it hands to the
     * detail.
     */
    public final OnItemClickedListener<AttendeeListItemViewModel> attendeeClickListener =
            (item, viewId, position) -> getNavigationService().navigateTo(AttendeesListFragment.attendeeDetail(item.getAttendee()));

    public final OnItemClickedListener<Startup> startupClickListener =
            (startup, viewId, position) -> getNavigationService().navigateTo(StartupDetailsFragment.startupDetails(startup));

    /**
     * Both buttons are kept only so that onLoaded can put the counts in their labels.
     */
    private RadioButton attendeesKind;
    private RadioButton startupsKind;

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentSearchListBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        attendeesKind = view.findViewById(R.id.search_attendees);
        startupsKind = view.findViewById(R.id.search_startups);
        RadioGroup kinds = view.findViewById(R.id.search_kind);
        // The group is checked before its listener is set, so restoring the kind does not call
        // setSearchAttendee again.
        kinds.check(viewModel.isSearchAttendee() ? R.id.search_attendees : R.id.search_startups);
        kinds.setOnCheckedChangeListener((group, checkedId) -> viewModel.setSearchAttendee(checkedId == R.id.search_attendees));
    }

    /**
     * Tells how many of each kind were found.
     */
    @Override
    public void onLoaded() {
        // For example, 3 attendees and 0 startups found put 3 into the attendees label and 0 into
        // the startups label, using the format strings.
        attendeesKind.setText(getString(R.string.search_attendees_count, viewModel.getAttendees().size()));
        startupsKind.setText(getString(R.string.search_startups_count, viewModel.getStartups().size()));
    }
}
