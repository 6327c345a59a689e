/*
 * Holds four plain strings for where else an attendee is found, each with a getter and a setter.
 * Nothing checks their values, so any of them may be null or empty.
 */
package net.zenvevik.rockit.models;

/**
 * Where else an attendee can be found.
 */
public class SocialMedia {

    private String linkedinId;

    private String twitterHandle;

    private String facebookId;

    private String website;

    public String getLinkedinId() {
        return linkedinId;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getWebsite() {
        return website;
    }

    public void setLinkedinId(String linkedinId) {
        this.linkedinId = linkedinId;
    }

    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
