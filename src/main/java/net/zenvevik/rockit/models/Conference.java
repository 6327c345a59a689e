package net.zenvevik.rockit.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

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
     * The events of the conference's day at that index (0 is the first day), by start time.
     */
    public List<Event> getEventsForDay(int day) {
        TreeSet<String> dates = new TreeSet<>();
        for (Event event : events) {
            dates.add(event.getDate());
        }
        List<String> days = new ArrayList<>(dates);
        List<Event> dayEvents = new ArrayList<>();
        for (Event event : events) {
            if (day < days.size() && event.getDate().equals(days.get(day))) {
                dayEvents.add(event);
            }
        }
        Collections.sort(dayEvents, (first, second) -> first.getStartTime().compareTo(second.getStartTime()));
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
}
