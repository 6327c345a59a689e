/*
 * Shows the conference's domains as a bound list and turns a tapped domain into navigation to the
 * attendee list for that domain. The click listener packs the domain's id and name into the
 * arguments that AttendeesListViewModel reads, so the keys must stay those constants.
 */
package net.zenvevik.rockit.ui.attendees;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentAttendeesCategoriesListBinding;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.ui.LoadingFragment;

/**
 * The attendees by category: a category opens the list of the attendees working in it.
 */
public class AttendeeCategoriesListFragment extends LoadingFragment<AttendeeCategoriesListViewModel> {

    public final OnItemClickedListener<Domain> categoryClickListener = (domain, viewId, position) -> {
        Bundle arguments = new Bundle();
        arguments.putInt(AttendeesListViewModel.ARG_DOMAIN_ID, domain.getId());
        // The next screen shows this as its header, so the header is the domain's interest name,
        // not its domain name.
        arguments.putString(AttendeesListViewModel.ARG_DOMAIN_NAME, domain.getInterestName());
        getNavigationService().navigateTo(NavSpec.create("PATH_ATTENDEES_LIST").withArguments(arguments));
    };

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_attendees_categories_list;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        // Binds the view built from the layout that onInflateLayout names; viewModel comes from
        // the base class.
        FragmentAttendeesCategoriesListBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
    }
}
