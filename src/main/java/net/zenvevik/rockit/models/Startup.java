package net.zenvevik.rockit.models;

/**
 * A startup at the conference, founded by attendees.
 */
public class Startup {

    private int id;

    private String name;

    private String description;

    private String imageUrl;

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
}
