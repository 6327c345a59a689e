package net.zenvevik.app.navigation;

import android.os.Bundle;

/**
 * Where to go: the path of a screen registered with the {@link NavigationService}, and the
 * arguments handed to that screen.
 */
public class NavSpec {

    private final String path;
    private Bundle arguments;

    private NavSpec(String path) {
        this.path = path;
    }

    public static NavSpec create(String path) {
        return new NavSpec(path);
    }

    public NavSpec withArguments(Bundle arguments) {
        this.arguments = arguments;
        return this;
    }

    public String getPath() {
        return path;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
