package net.zenvevik.rockit.models;

/**
 * The app's platform and build number, sent for the version check.
 */
public class Version {

    private final String platform;

    private final int build;

    public Version(String platform, int build) {
        this.platform = platform;
        this.build = build;
    }
}
