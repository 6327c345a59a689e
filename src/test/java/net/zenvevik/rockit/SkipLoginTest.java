/*
 * Checks that skipping login on the login screen leads to the swipe screen with a guest card, and
 * that the card's login button returns to the login form, where the card is gone.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertNull;

import org.junit.Test;

import net.zenvevik.rockit.ui.MainActivity;

public class SkipLoginTest extends AppTestCase {

    @Test
    public void skipShowsTheGuestCardWhoseButtonLeadsToLogin() throws Exception {
        MainActivity activity = start(null);
        awaitPath(activity, "PATH_LOGIN");
        tap(activity, activity.getString(R.string.label_skip_login_part2));
        awaitPath(activity, "PATH_SWIPE");
        await("the guest card", () -> activity.findViewById(R.id.card_not_logged_in) != null);

        activity.findViewById(R.id.btn_login).performClick();
        awaitPath(activity, "PATH_LOGIN");
        await("the login screen", () -> activity.findViewById(R.id.et_pass) != null);
        assertNull(activity.findViewById(R.id.card_not_logged_in));
    }
}
