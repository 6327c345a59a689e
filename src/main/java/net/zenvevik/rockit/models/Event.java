package net.zenvevik.rockit.models;

import java.util.List;

/**
 * One slot of the agenda: a talk, panel or break on a day (yyyy-MM-dd) from its start to its end
 * time (HH:mm), in a track, given by speakers (attendee ids). Spotlight events are the
 * highlights of the programme.
 */
public class Event {

    private int id;

    private String title;

    private String description;

    private String date;

    private String startTime;

    private String endTime;

    private int trackId;

    private List<Integer> speakerIds;

    private boolean spotlight;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getTrackId() {
        return trackId;
    }

    public List<Integer> getSpeakerIds() {
        return speakerIds;
    }

    public boolean isSpotlight() {
        return spotlight;
    }
}
