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
}
