package net.zenvevik.rockit.models;

import java.util.List;

/**
 * A startup of the conference's spotlight: what it does, where it is found online (full links,
 * null where it has none), and the attendees who founded it.
 */
public class Startup {

    private int id;

    private String name;

    private String description;

    private String imageUrl;

    private String website;

    private String linkedIn;

    private String twitter;

    private String facebook;

    private List<Attendee> founders;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebsite() {
        return website;
    }

    public String getLinkedIn() {
        return linkedIn;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getFacebook() {
        return facebook;
    }

    public List<Attendee> getFounders() {
        return founders;
    }
}
