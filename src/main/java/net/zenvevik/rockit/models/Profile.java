/*
 * Holds an attendee's profile fields, each with a getter. Every field but the image URL also has a
 * setter, so a caller can edit the other fields in place while the image URL can only be read. The
 * setters store what they are given, with no checks.
 */
package net.zenvevik.rockit.models;

import java.util.List;

/**
 * What an attendee tells about themselves; domains (what they do) and interests (whom they want
 * to meet) are domain ids.
 */
public class Profile {

    private String displayName;

    private String jobTitle;

    private String company;

    private String country;

    private String bio;

    /**
     * Has no setter, unlike every other field here.
     */
    private String imageUrl;

    private SocialMedia socialMedia;

    /**
     * The setters store the list reference itself, so later changes to the caller's list show up
     * here too.
     */
    private List<Integer> domains;

    private List<Integer> interests;

    public String getDisplayName() {
        return displayName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getCompany() {
        return company;
    }

    public String getCountry() {
        return country;
    }

    public String getBio() {
        return bio;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public SocialMedia getSocialMedia() {
        return socialMedia;
    }

    public List<Integer> getDomains() {
        return domains;
    }

    public List<Integer> getInterests() {
        return interests;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setSocialMedia(SocialMedia socialMedia) {
        this.socialMedia = socialMedia;
    }

    public void setDomains(List<Integer> domains) {
        this.domains = domains;
    }

    public void setInterests(List<Integer> interests) {
        this.interests = interests;
    }
}
