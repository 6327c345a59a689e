package net.zenvevik.rockit.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conference's own data: its domains, and its programme (tracks, events, speakers) with the
 * startups in its spotlight.
 */
public class Conference {

    private List<Domain> domains;

    private List<Track> tracks;

    private List<Event> events;

    private List<Attendee> speakers;

    private List<Startup> startups;

    private List<Location> locations;

    public List<Domain> getDomains() {
        return domains;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public List<Event> getEvents() {
        return events;
    }

    public List<Attendee> getSpeakers() {
        return speakers;
    }

    public List<Startup> getStartups() {
        return startups;
    }

    /**
     * The events in the order they take place: by day, then by start time.
     */
    public List<Event> getProgramme() {
        List<Event> programme = new ArrayList<>(events);
        Collections.sort(programme, (first, second) ->
                (first.getDate() + first.getStartTime()).compareTo(second.getDate() + second.getStartTime()));
        return programme;
    }

    /**
     * The events of the conference's day at that index (0 is the first day), by start time.
     */
    public List<Event> getEventsForDay(int day) {
        List<String> dates = new ArrayList<>();
        List<Event> dayEvents = new ArrayList<>();
        for (Event event : getProgramme()) {
            if (!dates.contains(event.getDate())) {
                dates.add(event.getDate());
            }
            // The programme is in date order, so the event is the day's while day + 1 dates are seen.
            if (dates.size() == day + 1) {
                dayEvents.add(event);
            }
        }
        return dayEvents;
    }

    /**
     * The track with that id, or null where there is none (a break belongs to no track).
     */
    public Track getTrack(int trackId) {
        for (Track track : tracks) {
            if (track.getId() == trackId) {
                return track;
            }
        }
        return null;
    }

    /**
     * The speakers of the event, in the event's order.
     */
    public List<Attendee> getSpeakers(Event event) {
        List<Attendee> eventSpeakers = new ArrayList<>();
        for (Integer speakerId : event.getSpeakerIds()) {
            for (Attendee speaker : speakers) {
                if (speaker.getId() == speakerId) {
                    eventSpeakers.add(speaker);
                }
            }
        }
        return eventSpeakers;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
