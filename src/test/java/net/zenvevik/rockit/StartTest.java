/*
 * Tests where start-up leads, given the server's minimum build and the stored token. No session
 * leads to login, and a raised minimum build shows a forced-update dialog with no path. A link
 * token is stored and reused on the next start, while a token the server does not know ends at
 * login.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.zenvevik.rockit.ui.MainActivity;
import net.zenvevik.rockit.ui.login.LoginFragment;

public class StartTest extends AppTestCase {

    @Test
    public void acceptedVersionWithNoSessionGoesToLogin() throws Exception {
        MainActivity activity = start(null);
        awaitPath(activity, "PATH_LOGIN");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginFragment);
    }

    @Test
    public void refusedVersionShowsTheForcedUpdateWithItsLink() throws Exception {
        // A minimum build of 2 is enough to refuse the build under test, so no path is ever set.
        server().data().version.minimumBuild = 2;
        MainActivity activity = start(null);
        await("the forced-update notice", () -> dialogMessage() != null);
        assertTrue(dialogMessage(), dialogMessage().contains("https://rockit.example/download"));
        assertEquals(null, activity.getActivePath());
    }

    @Test
    public void storedSessionGoesOnAndKeepsItsToken() throws Exception {
        awaitPath(start("rockit://open?token=ana-link-2026"), "PATH_SWIPE");
        String token = storedToken();

        // The second start has no link, so it can only go on with the token the first start
        // stored, which stays unchanged.
        awaitPath(start(null), "PATH_SWIPE");
        assertEquals(token, storedToken());
    }

    @Test
    public void sessionTheServerNoLongerKnowsEndsAtLogin() throws Exception {
        storeToken("expired");
        awaitPath(start(null), "PATH_LOGIN");
    }
}
