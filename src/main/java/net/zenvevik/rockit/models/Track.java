package net.zenvevik.rockit.models;

/**
 * A line of the programme (a stage or a theme) that events belong to.
 */
public class Track {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
