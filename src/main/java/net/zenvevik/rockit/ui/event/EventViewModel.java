/*
 * Once arguments arrive, loads the conference and picks the event whose id matches ARG_EVENT_ID.
 * From that event it derives the track name and the speakers, then marks itself loaded. The
 * getters format the event for binding and return null while no event is set.
 */
package net.zenvevik.rockit.ui.event;

import android.databinding.Bindable;
import android.os.Bundle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Event;
import net.zenvevik.rockit.models.Track;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;
import net.zenvevik.rockit.ui.agenda.EventItemViewModel;

/**
 * One event (ARG_EVENT_ID): its title, date, time, track and description, and its speakers.
 */
public class EventViewModel extends LoadingViewModel {

    public static final String ARG_EVENT_ID = "ARG_EVENT_ID";

    private final ConferenceService conferenceService;
    private final List<Attendee> speakers = new ArrayList<>();
    private Event event;
    private String trackName = "";

    @Inject
    public EventViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onNewArguments(Bundle arguments) {
        super.onNewArguments(arguments);
        // getInt gives 0 when the key is absent.
        int eventId = arguments.getInt(ARG_EVENT_ID);
        conferenceService.getConference().subscribe(conference -> {
            // There is no break, so with duplicate ids the last match wins.
            for (Event candidate : conference.getEvents()) {
                if (candidate.getId() == eventId) {
                    event = candidate;
                }
            }
            Track track = conference.getTrack(event.getTrackId());
            // A missing track gives an empty name rather than null.
            trackName = track == null ? "" : track.getName();
            // EventFragment reads this same list through getSpeakers, so it is refilled in place.
            speakers.clear();
            speakers.addAll(conference.getSpeakers(event));
            setLoaded();
        }, this::onError);
    }

    @Bindable
    public Event getEvent() {
        return event;
    }

    /**
     * The event's day, as "Thursday, 12 November".
     */
    public String getDate() {
        if (event == null) {
            return null;
        }
        try {
            // The date is parsed as "yyyy-MM-dd" and formatted in US English, so "2016-03-01"
            // becomes "Tuesday, 1 March".
            return new SimpleDateFormat("EEEE, d MMMM", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(event.getDate()));
        } catch (ParseException e) {
            // A date not in that form is shown as the server gave it.
            return event.getDate();
        }
    }

    public String getTime() {
        // The start and end times are joined as given, for example "09:00" and "10:00" give "09:00
        // - 10:00".
        return event == null ? null : event.getStartTime() + " - " + event.getEndTime();
    }

    public String getTrackName() {
        return trackName;
    }

    @Bindable
    public String getSpeakersNames() {
        return EventItemViewModel.namesOf(speakers);
    }

    public List<Attendee> getSpeakers() {
        return speakers;
    }
}
