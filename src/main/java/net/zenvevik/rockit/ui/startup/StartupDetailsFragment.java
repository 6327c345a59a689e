/*
 * Shows one startup's details in a list whose adapter reads from the view model. The static
 * startupDetails builds the navigation target carrying the startup's id, and the view model loads
 * the startup from that id. onLoaded refreshes the adapter so the founders appear. The header's
 * links open the startup's URLs, and a founder click opens that attendee's detail.
 */
package net.zenvevik.rockit.ui.startup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentStartupDetailsBinding;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.ui.LoadingFragment;
import net.zenvevik.rockit.ui.attendees.AttendeesListFragment;

/**
 * A startup's details: its links open in the browser, a founder opens their detail.
 */
public class StartupDetailsFragment extends LoadingFragment<StartupDetailsViewModel> {

    private StartupDetailsAdapter adapter;

    /**
     * Where a startup's details are shown.
     */
    public static NavSpec startupDetails(Startup startup) {
        Bundle arguments = new Bundle();
        // Only the id travels. The details screen looks the startup up again by this id.
        arguments.putInt(StartupDetailsViewModel.ARG_STARTUP_ID, startup.getId());
        return NavSpec.create("PATH_STARTUP_DETAILS").withArguments(arguments);
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_startup_details;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentStartupDetailsBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        adapter = new StartupDetailsAdapter(this, viewModel);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onLoaded() {
        // Before loading, the adapter has shown only the header, so this adds the founder rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Called by the adapter's founder rows.
     */
    void onFounderClicked(Attendee founder) {
        getNavigationService().navigateTo(AttendeesListFragment.attendeeDetail(founder));
    }

    /**
     * The link handlers read the startup from the view model, so they depend on it being loaded.
     */
    public void goToLinkedIn(View view) {
        openUrl(viewModel.getStartup().getLinkedIn());
    }

    public void goToTwitter(View view) {
        openUrl(viewModel.getStartup().getTwitter());
    }

    public void goToFacebook(View view) {
        openUrl(viewModel.getStartup().getFacebook());
    }

    public void goToWebsite(View view) {
        openUrl(viewModel.getStartup().getWebsite());
    }
}
