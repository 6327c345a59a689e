package net.zenvevik.rockit.models;

import java.util.List;

/**
 * The conference's own data.
 */
public class Conference {

    private List<Domain> domains;

    public List<Domain> getDomains() {
        return domains;
    }
}
