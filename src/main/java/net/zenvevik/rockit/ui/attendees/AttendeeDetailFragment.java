package net.zenvevik.rockit.ui.attendees;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentAttendeeDetailBinding;
import net.zenvevik.rockit.models.SocialMedia;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.ui.AppFragment;
import net.zenvevik.rockit.ui.event.EventFragment;
import net.zenvevik.rockit.ui.speakers.EventSpeakerViewModel;
import net.zenvevik.rockit.ui.startup.StartupDetailsFragment;

/**
 * An attendee's detail (ARG_ATTENDEE): who they are, their tags and interests, a speaker's events,
 * a founder's startups, their links, and the state of the user's conversation with them with its
 * actions. Opened from a swipe card (ARG_FROM_SWIPE_FRAGMENT), it offers later or write instead,
 * and returns to the cards once the contact has changed.
 */
public class AttendeeDetailFragment extends AppFragment<AttendeeDetailViewModel> implements AttendeeDetailViewModel.Delegate {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_attendee_detail;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        viewModel.setDelegate(this);
        FragmentAttendeeDetailBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.buttonSpacing.setVisibility(viewModel.isFromSwipeFragment() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.setDelegate(null);
    }

    private SocialMedia socialMedia() {
        return viewModel.getAttendee().getProfile().getSocialMedia();
    }

    public void goToLinkedIn(View view) {
        openUrl("https://www.linkedin.com/in/" + socialMedia().getLinkedinId());
    }

    public void goToTwitter(View view) {
        openUrl("https://twitter.com/" + socialMedia().getTwitterHandle());
    }

    public void goToFacebook(View view) {
        openUrl("https://www.facebook.com/" + socialMedia().getFacebookId());
    }

    public void goToWebsite(View view) {
        openUrl(socialMedia().getWebsite());
    }

    public void onEventClicked(Object item, int viewId, int position) {
        getNavigationService().navigateTo(EventFragment.navSpec(((EventSpeakerViewModel) item).getEvent().getId()));
    }

    public void onStartupClicked(Object item, int viewId, int position) {
        getNavigationService().navigateTo(StartupDetailsFragment.startupDetails((Startup) item));
    }

    /**
     * Opens the chat with the attendee, where a first message goes with the request to meet.
     */
    public void onWriteClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_ATTENDEE", viewModel.getAttendee());
        getNavigationService().navigateTo(NavSpec.create("PATH_CHAT").withArguments(arguments));
    }

    /**
     * A request sent or received, or a conversation going on: the chat shows it.
     */
    public void onSeeClick(View view) {
        onWriteClick(view);
    }

    /**
     * From a swipe card: keeps the attendee for later.
     */
    public void onCloseClick(View view) {
        viewModel.markAsLater();
    }

    @Override
    public void onContactActionCompleted() {
        getNavigationService().goBack();
    }
}
