package net.zenvevik.rockit.models;

/**
 * A field of work. An attendee works in it under its domain name, and looks for people in it
 * under its interest name.
 */
public class Domain {

    private int id;

    private String domainName;

    private String interestName;

    private int attendeeCount;

    public int getId() {
        return id;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getInterestName() {
        return interestName;
    }

    public int getAttendeeCount() {
        return attendeeCount;
    }
}
