package net.zenvevik.rockit.ui.agenda;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Event;
import net.zenvevik.rockit.models.Track;

/**
 * One event of the agenda: its time, title, speakers and description, drawn in its track's colour;
 * a spotlight event stands out with its own background and symbol.
 */
public class EventItemViewModel {

    private static final int[] TRACK_COLORS = {R.color.track_1, R.color.track_2, R.color.track_3};

    private final Event event;
    private final Track track;
    private final String speakers;

    public EventItemViewModel(Event event, Track track, List<Attendee> speakers) {
        this.event = event;
        this.track = track;
        this.speakers = namesOf(speakers);
    }

    /**
     * The speakers' names, comma-separated.
     */
    public static String namesOf(List<Attendee> speakers) {
        List<String> names = new ArrayList<>();
        for (Attendee speaker : speakers) {
            names.add(speaker.getProfile().getDisplayName());
        }
        return TextUtils.join(", ", names);
    }

    public Event getEvent() {
        return event;
    }

    public Spannable getTitle() {
        return new SpannableString(event.getTitle());
    }

    public String getStartTime() {
        return event.getStartTime();
    }

    public String getSpeakersString() {
        return speakers;
    }

    /**
     * The track's colour; an event in no track (a break) is grey.
     */
    public int getSymbolBackground() {
        return track == null ? R.color.inactive : TRACK_COLORS[(track.getId() - 1) % TRACK_COLORS.length];
    }

    public int getEventBackground() {
        return event.isSpotlight() ? R.color.spotlight_background : R.color.background;
    }

    public int getEventSymbol() {
        return event.isSpotlight() ? R.drawable.ic_event_spotlight : R.drawable.ic_event_talk;
    }
}
