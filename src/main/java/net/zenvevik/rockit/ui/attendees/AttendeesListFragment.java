/*
 * Shows the attendees of one domain under a header with the domain's name, and opens an attendee's
 * detail when one is tapped. The static attendeeDetail builds that navigation target, with the
 * attendee as a parcelable argument, so other screens can open the same detail.
 */
package net.zenvevik.rockit.ui.attendees;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentAttendeesListBinding;
import net.zenvevik.rockit.databinding.ItemAttendeesListDomainBinding;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.ui.LoadingFragment;

/**
 * The attendees of one category under its name; an attendee opens their detail.
 */
public class AttendeesListFragment extends LoadingFragment<AttendeesListViewModel> {

    public final OnItemClickedListener<AttendeeListItemViewModel> attendeeClickListener =
            (item, viewId, position) -> getNavigationService().navigateTo(attendeeDetail(item.getAttendee()));

    /**
     * Where an attendee's detail is shown.
     */
    public static NavSpec attendeeDetail(Attendee attendee) {
        Bundle arguments = new Bundle();
        // The attendee travels whole as a parcelable, so the detail screen needs no lookup by id.
        arguments.putParcelable("ARG_ATTENDEE", attendee);
        return NavSpec.create("PATH_ATTENDEE_DETAIL").withArguments(arguments);
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_attendees_list;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentAttendeesListBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // The header is a separate binding, so it is bound here by hand from the name the view
        // model took from its arguments. It is set once and does not follow later changes.
        ItemAttendeesListDomainBinding.bind(view.findViewById(R.id.domain_header)).setItem(viewModel.getDomainName());
    }
}
