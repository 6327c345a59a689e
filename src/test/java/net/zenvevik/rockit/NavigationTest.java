/*
 * Checks MainActivity's side menu: which entries a signed-in user and a guest see, that entries
 * open their paths, and how back walks the history. The drawer is opened and closed in code. Each
 * poll of an await calls computeScroll, so its slide advances while the test waits. tapMenu
 * depends on the entry closing the drawer after it is clicked.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import org.junit.Test;

import net.zenvevik.rockit.ui.MainActivity;

public class NavigationTest extends AppTestCase {

    @Test
    public void signedInUserOpensSectionsFromTheMenuAndBackReturns() throws Exception {
        MainActivity activity = start("rockit://open?token=ana-link-2026");
        awaitPath(activity, "PATH_SWIPE");

        tapMenu(activity, R.id.menu_agenda);
        awaitPath(activity, "PATH_AGENDA");
        View speakers = tapMenu(activity, R.id.menu_speakers);
        awaitPath(activity, "PATH_SPEAKERS");
        openMenu(activity);
        // After reopening the menu, the entry for the current section is marked as selected.
        assertTrue(speakers.isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_messages).getVisibility());
        // A signed-in user sees messages but not login.
        assertEquals(View.GONE, activity.findViewById(R.id.menu_login).getVisibility());

        activity.onBackPressed();
        awaitMenuClosed(activity);
        // With the menu open, the first back only closes it and leaves the path unchanged.
        assertEquals("back closes the menu first", "PATH_SPEAKERS", activity.getActivePath());
        activity.onBackPressed();
        awaitPath(activity, "PATH_AGENDA");
        activity.onBackPressed();
        awaitPath(activity, "PATH_SWIPE");
        activity.onBackPressed();
        // Back from the first screen, with no history left, finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guestSeesLogInInPlaceOfTheEntriesThatNeedAnAccount() throws Exception {
        MainActivity activity = start(null);
        awaitPath(activity, "PATH_LOGIN");
        openMenu(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.menu_messages).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.menu_profile).getVisibility());

        tapMenu(activity, R.id.menu_about);
        awaitPath(activity, "PATH_ABOUT");
        tapMenu(activity, R.id.menu_login);
        awaitPath(activity, "PATH_LOGIN");
        activity.onBackPressed();
        // Login clears the history, so back from it finishes even though another screen was
        // visited before.
        assertTrue("login starts the history afresh", activity.isFinishing());
    }

    private static DrawerLayout drawer(MainActivity activity) {
        // The drawer is taken as the parent of menu_container, so that container must sit directly
        // inside the DrawerLayout.
        return (DrawerLayout) activity.findViewById(R.id.menu_container).getParent();
    }

    /** Opens the menu as the toolbar's button does, its slide played frame by frame. */
    private static void openMenu(MainActivity activity) throws InterruptedException {
        drawer(activity).openDrawer(GravityCompat.START);
        // slide runs first in the condition so each poll advances the drawer before its state is
        // read. It always returns true, so it never decides the result.
        await("the menu", () -> slide(activity) && drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    private static View tapMenu(MainActivity activity, int entry) throws InterruptedException {
        openMenu(activity);
        View view = activity.findViewById(entry);
        view.performClick();
        // The tapped entry must close the drawer itself; the wait fails if it stays open.
        awaitMenuClosed(activity);
        return view;
    }

    private static void awaitMenuClosed(MainActivity activity) throws InterruptedException {
        await("the menu to close", () -> slide(activity) && !drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    private static boolean slide(MainActivity activity) {
        drawer(activity).computeScroll();
        return true;
    }
}
