package net.zenvevik.fuse;

import net.zenvevik.fuse.components.Configuration;

/**
 * Holds the configuration the app's screens draw their components from.
 */
public final class Fuse {

    private static Configuration baseConfiguration;

    private Fuse() {
    }

    public static void setBaseConfiguration(Configuration configuration) {
        baseConfiguration = configuration;
    }

    public static Configuration getBaseConfiguration() {
        return baseConfiguration;
    }
}
