package net.zenvevik.rockit.models;

import java.util.List;

/**
 * The conference's own data.
 */
public class Conference {

    private List<Domain> domains;

    private List<Startup> startups;
    private List<Location> locations;

    public List<Domain> getDomains() {
        return domains;
    }

    public List<Startup> getStartups() {
        return startups;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
