/*
 * Starts the app from a custom-scheme link carrying a token or an email and password, then checks
 * where it lands. Working sign-in lands on the swipe screen and an unknown token on login; a wrong
 * password shows an error dialog.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import net.zenvevik.rockit.ui.MainActivity;

public class LinkSignInTest extends AppTestCase {

    @Test
    public void linkWithATokenSignsIn() throws Exception {
        awaitPath(start("rockit://open?token=ana-link-2026"), "PATH_SWIPE");
        // Link sign-in must leave a token stored.
        assertNotNull(storedToken());
    }

    @Test
    public void linkWithEmailAndPasswordSignsIn() throws Exception {
        awaitPath(start("rockit://open?email=marko@rockit.example&password=welcome2026"), "PATH_SWIPE");
    }

    @Test
    public void linkWithAnUnknownTokenGoesToLogin() throws Exception {
        awaitPath(start("rockit://open?token=forged"), "PATH_LOGIN");
    }

    @Test
    public void linkWithAWrongPasswordTellsOfTheError() throws Exception {
        MainActivity activity = start("rockit://open?email=ana@rockit.example&password=wrong");
        await("the error", () -> dialogMessage() != null);
        // A wrong password through a link shows the general API error, not the login form's
        // invalid-login message.
        assertEquals(activity.getString(R.string.error_api), dialogMessage());
    }
}
