package net.zenvevik.app.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Shows the screen registered for a path in one container. The screens it came through are kept,
 * so that {@link #goBack()} returns to the previous one; a root path starts the history afresh.
 */
public class NavigationService {

    /**
     * An activity whose screens navigate through this service.
     */
    public interface Host {
        NavigationService getNavigationService();
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * Makes the screen of a path each time it is shown.
     */
    public interface ScreenFactory {
        Fragment create() throws ReflectiveOperationException;
    }

    private final Map<String, ScreenFactory> screens = new HashMap<>();
    private final Set<String> rootPaths = new HashSet<>();
    private final Deque<NavSpec> history = new ArrayDeque<>();
    private NavSpec active;

    public NavigationService(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public NavigationService register(String path, Class<? extends Fragment> screen) {
        return register(path, () -> screen.getDeclaredConstructor().newInstance());
    }

    public NavigationService register(String path, ScreenFactory factory) {
        screens.put(path, factory);
        return this;
    }

    public NavigationService setRootPaths(String... paths) {
        rootPaths.addAll(Arrays.asList(paths));
        return this;
    }

    public void navigateTo(NavSpec spec) {
        if (rootPaths.contains(spec.getPath())) {
            history.clear();
        } else if (active != null) {
            history.push(active);
        }
        show(spec);
    }

    /**
     * Shows the previous screen again; false when there is none.
     */
    public boolean goBack() {
        if (history.isEmpty()) {
            return false;
        }
        show(history.pop());
        return true;
    }

    private void show(NavSpec spec) {
        active = spec;
        Fragment screen;
        try {
            screen = screens.get(spec.getPath()).create();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create the screen of " + spec.getPath(), e);
        }
        screen.setArguments(spec.getArguments());
        fragmentManager.beginTransaction().replace(containerId, screen, spec.getPath()).commitAllowingStateLoss();
    }

    public String getActivePath() {
        return active != null ? active.getPath() : null;
    }
}
