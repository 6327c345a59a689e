package net.zenvevik.rockit.ui.search;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentSearchListBinding;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.ui.LoadingFragment;
import net.zenvevik.rockit.ui.attendees.AttendeeListItemViewModel;
import net.zenvevik.rockit.ui.attendees.AttendeesListFragment;

/**
 * The results of a search from the toolbar: attendees or startups, as the switch above them says,
 * with the number found of each kind. A result opens its detail.
 */
public class SearchFragment extends LoadingFragment<SearchViewModel> {

    public final OnItemClickedListener<AttendeeListItemViewModel> attendeeClickListener =
            (item, viewId, position) -> getNavigationService().navigateTo(AttendeesListFragment.attendeeDetail(item.getAttendee()));

    public final OnItemClickedListener<Startup> startupClickListener = (startup, viewId, position) -> {
        Bundle arguments = new Bundle();
        arguments.putInt("ARG_STARTUP_ID", startup.getId());
        getNavigationService().navigateTo(NavSpec.create("PATH_STARTUP_DETAILS").withArguments(arguments));
    };

    private RadioButton attendeesKind;
    private RadioButton startupsKind;

    private final Observable.OnPropertyChangedCallback countsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showCounts();
        }
    };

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
        kinds.check(viewModel.isSearchAttendee() ? R.id.search_attendees : R.id.search_startups);
        kinds.setOnCheckedChangeListener((group, checkedId) -> viewModel.setSearchAttendee(checkedId == R.id.search_attendees));
        viewModel.addOnPropertyChangedCallback(countsCallback);
        showCounts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeOnPropertyChangedCallback(countsCallback);
    }

    private void showCounts() {
        if (viewModel.isLoaded()) {
            attendeesKind.setText(getString(R.string.search_attendees_count, viewModel.getAttendees().size()));
            startupsKind.setText(getString(R.string.search_startups_count, viewModel.getStartups().size()));
        }
    }
}
