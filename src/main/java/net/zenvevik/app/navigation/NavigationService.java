package net.zenvevik.app.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import net.zenvevik.core.util.Logger;

/**
 * Shows the screen registered for a path in one container. A path with no screen yet empties the
 * container; the path is the active one all the same.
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
    private final Map<String, Class<? extends Fragment>> screens = new HashMap<>();
    private String activePath;

    public NavigationService(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public NavigationService register(String path, Class<? extends Fragment> screen) {
        screens.put(path, screen);
        return this;
    }

    public void navigateTo(NavSpec spec) {
        activePath = spec.getPath();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Class<? extends Fragment> screen = screens.get(activePath);
        if (screen != null) {
            try {
                transaction.replace(containerId, screen.getDeclaredConstructor().newInstance(), activePath);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create " + screen.getName(), e);
            }
        } else {
            Logger.w("No screen for " + activePath);
            Fragment current = fragmentManager.findFragmentById(containerId);
            if (current != null) {
                transaction.remove(current);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public String getActivePath() {
        return activePath;
    }
}
