/*
 * Loads the conference's speakers once, when the view model is created. It keeps them in a single
 * list that the layout binds to.
 */
package net.zenvevik.rockit.ui.speakers;

import android.content.Context;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;

/**
 * The conference's speakers.
 */
public class SpeakersListViewModel extends LoadingViewModel {

    private final ConferenceService conferenceService;
    /**
     * The list is final and filled in place, so the binding always holds the same list object.
     */
    private final List<Attendee> attendees = new ArrayList<>();

    @Inject
    public SpeakersListViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // toList gathers every speaker into one list, so the callback runs once. A failed load
        // goes to onError, and the list stays as it was.
        conferenceService.getSpeakers().toList().subscribe(speakers -> {
            attendees.clear();
            attendees.addAll(speakers);
            setLoaded();
        }, this::onError);
    }

    @Bindable
    public List<Attendee> getAttendees() {
        return attendees;
    }
}
