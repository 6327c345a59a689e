package net.zenvevik.rockit.models;

/**
 * A place of the conference: where its talks and meetings are, or, for a party, where one is held.
 */
public class Location {

    private String name;

    private String description;

    private String address;

    private boolean party;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public boolean isParty() {
        return party;
    }
}
