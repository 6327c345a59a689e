/*
 * Tests the settings and about screens, which open reaches through the navigation service rather
 * than taps. open starts the app, waits for any active path, then navigates and idles the main
 * looper so the screen is drawn before it returns. Announcements are a messaging topic whose state
 * outlasts a restart. Message notifications are a server preference whose switch goes back when
 * saving fails. Logout removes the stored token and the account's settings.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.ui.MainActivity;

public class SettingsTest extends AppTestCase {

    private static final String ANA_LINK = "rockit://open?token=ana-link-2026";
    private static final String TOPIC = "announcements_and_changes";

    private MainActivity activity;

    /** Starts the app and, once it has gone on to its first screen, opens the screen of the path. */
    private void open(String link, String path) throws InterruptedException {
        activity = start(link);
        // Waiting for a first path makes this navigation come after the app's own start-up
        // navigation.
        await("the first screen", () -> activity.getActivePath() != null);
        activity.getNavigationService().navigateTo(NavSpec.create(path));
        // Idling runs the queued main-thread work, so the screen's views exist without a further
        // await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id must name a switch or other CompoundButton, or this assignment throws
     * ClassCastException.
     */
    private CompoundButton view(int id) {
        return activity.findViewById(id);
    }

    private View withText(int text) {
        return findByText(activity.getWindow().getDecorView(), activity.getString(text));
    }

    @Test
    public void announcementsSwitchedOffAndOnChangeTheTopicAndAreKept() throws Exception {
        open(null, "PATH_SETTINGS");
        assertTrue(view(R.id.switch_firebase).isChecked());
        view(R.id.switch_firebase).performClick();
        assertFalse(FirebaseMessaging.getInstance().isSubscribed(TOPIC));

        // A second start in the same test finds the switch off and the topic still unsubscribed
        // until the switch is turned back on.
        open(null, "PATH_SETTINGS");
        assertFalse(view(R.id.switch_firebase).isChecked());
        assertFalse(FirebaseMessaging.getInstance().isSubscribed(TOPIC));
        view(R.id.switch_firebase).performClick();
        assertTrue(FirebaseMessaging.getInstance().isSubscribed(TOPIC));
    }

    @Test
    public void messagesPreferenceIsSavedOnTheServerOrTheSwitchGoesBack() throws Exception {
        open(ANA_LINK, "PATH_SETTINGS");
        // The switch is awaited because its state comes from the server after the screen shows.
        await("the preferences", () -> view(R.id.switch_messages).isChecked());
        view(R.id.switch_messages).performClick();
        // Index 0 is account 1, the one the link signs in.
        await("the saved preference", () -> !server().data().accounts.get(0).preferences.messageNotifications);

        // An unknown token makes the next save fail, so the switch returns to unchecked and the
        // server keeps false.
        storeToken("expired");
        view(R.id.switch_messages).performClick();
        await("the error", () -> dialogMessage() != null);
        assertFalse(view(R.id.switch_messages).isChecked());
        assertFalse(server().data().accounts.get(0).preferences.messageNotifications);
    }

    @Test
    public void logoutDropsTheSessionAndReturnsToLogin() throws Exception {
        open(ANA_LINK, "PATH_SETTINGS");
        withText(R.string.label_logout).performClick();
        awaitPath(activity, "PATH_LOGIN");
        assertNull(storedToken());

        activity.getNavigationService().navigateTo(NavSpec.create("PATH_SETTINGS"));
        shadowOf(Looper.getMainLooper()).idle();
        // Without a session the settings path still opens, but its account parts, the messages
        // switch and logout, are absent.
        assertFalse(view(R.id.switch_messages).isShown());
        assertNull(withText(R.string.label_logout));
    }

    @Test
    public void aboutsLinkOpensTheAppsPage() throws Exception {
        open(null, "PATH_ABOUT");
        withText(R.string.label_get_app).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link opens the store page for the app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=net.zenvevik.rockit", intent.getDataString());
    }
}
