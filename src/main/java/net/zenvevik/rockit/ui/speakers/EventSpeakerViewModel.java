package net.zenvevik.rockit.ui.speakers;

import android.content.Context;

import net.zenvevik.rockit.models.Event;

/**
 * One event of a speaker, on their detail: its day, time, track and title.
 */
public class EventSpeakerViewModel {

    private final Event event;
    private final String track;

    public EventSpeakerViewModel(Context context, Event event, String track) {
        this.event = event;
        this.track = track;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * The day of the month, as "13".
     */
    public String getDay() {
        return String.valueOf(Integer.parseInt(event.getDate().substring(8)));
    }

    public String getStartTime() {
        return event.getStartTime();
    }

    public String getEndTime() {
        return event.getEndTime();
    }

    public String getTitle() {
        return event.getTitle();
    }

    public String getTrack() {
        return track;
    }
}
