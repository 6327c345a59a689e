/*
 * Holds the version check's answer: whether this build is usable, and a download URL.
 */
package net.zenvevik.rockit.models;

public class VersionCheck {

    private boolean versionUsable;

    private String downloadUrl;

    public boolean isVersionUsable() {
        return versionUsable;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
