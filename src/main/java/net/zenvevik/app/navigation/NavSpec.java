package net.zenvevik.app.navigation;

/**
 * Where to go: the path of a screen registered with the {@link NavigationService}.
 */
public class NavSpec {

    private final String path;

    private NavSpec(String path) {
        this.path = path;
    }

    public static NavSpec create(String path) {
        return new NavSpec(path);
    }

    public String getPath() {
        return path;
    }
}
