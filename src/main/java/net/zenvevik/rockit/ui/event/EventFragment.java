/*
 * Shows one event as a list whose first row is the view model itself, laid out as the header,
 * followed by one row per speaker. navSpec puts the event id into the arguments the view model
 * reads. onLoaded rebuilds the rows, sets the header avatar from the first speaker and tells the
 * adapter. A tapped speaker row opens that attendee's detail, and taps on the header row are
 * ignored.
 */
package net.zenvevik.rockit.ui.event;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.autobind.DataBindingAdapters;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.databinding.FragmentEventBinding;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.ui.LoadingFragment;
import net.zenvevik.rockit.ui.attendees.AttendeesListFragment;

/**
 * An event's detail under a collapsing header: its title, speakers and description, then its
 * speakers, each of whom opens their detail.
 */
public class EventFragment extends LoadingFragment<EventViewModel> {

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<Object> rows = new ArrayList<>();
    private FragmentEventBinding binding;

    /**
     * Where the detail of the event with that id is.
     */
    public static NavSpec navSpec(int eventId) {
        Bundle arguments = new Bundle();
        arguments.putInt(EventViewModel.ARG_EVENT_ID, eventId);
        return NavSpec.create("PATH_EVENT").withArguments(arguments);
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_event;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Any row that is not an Attendee gets the header layout, which here is only the view
        // model.
        binding.recycler.setAdapter(DataBindingAdapters.adapter(rows,
                item -> item instanceof Attendee ? R.layout.item_event_speaker : R.layout.item_event_header,
                (item, viewId, position) -> onSpeakerClicked(item)));
    }

    public void onBack(View view) {
        getNavigationService().goBack();
    }

    private void onSpeakerClicked(Object item) {
        if (item instanceof Attendee) {
            getNavigationService().navigateTo(AttendeesListFragment.attendeeDetail((Attendee) item));
        }
    }

    @Override
    public void onLoaded() {
        rows.clear();
        // With no event, the list stays empty, but the avatar below still follows the speakers
        // list.
        if (viewModel.getEvent() != null) {
            rows.add(viewModel);
            rows.addAll(viewModel.getSpeakers());
        }
        List<Attendee> speakers = viewModel.getSpeakers();
        // With no speakers the avatar is hidden; otherwise it shows the first speaker's picture,
        // with the round placeholder while it loads.
        binding.ivAvatar.setVisibility(speakers.isEmpty() ? View.GONE : View.VISIBLE);
        if (!speakers.isEmpty()) {
            BindingAdapters.setPictureUrl(binding.ivAvatar, speakers.get(0).getProfile().getImageUrl(),
                    ContextCompat.getDrawable(getContext(), R.drawable.ph_user_round));
        }
        binding.recycler.getAdapter().notifyDataSetChanged();
    }
}
