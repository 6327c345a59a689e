/*
 * Drives the login form: it fills the email and password fields, taps the submit view, then checks
 * the path, the stored token, a dialog message or the field errors. The activity is started as a
 * guest on the first logIn of a test and reused by later calls. Field checks therefore run one
 * after another on the same screen, with earlier errors still set.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Test;

import net.zenvevik.rockit.ui.MainActivity;

public class LoginTest extends AppTestCase {

    private MainActivity activity;

    private void logIn(String email, String password) throws InterruptedException {
        // Starts only on the first call; later calls refill the fields of the same form.
        if (activity == null) {
            activity = start(null);
            awaitPath(activity, "PATH_LOGIN");
        }
        field(R.id.et_email).setText(email);
        field(R.id.et_pass).setText(password);
        // exTextView is the form's submit control.
        activity.findViewById(R.id.exTextView).performClick();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void goodCredentialsSignInWithANewToken() throws Exception {
        // A stale token stored beforehand must be replaced by a new one, not kept.
        storeToken("expired");
        logIn("ana@rockit.example", "rockit2026");
        awaitPath(activity, "PATH_SWIPE");
        assertNotNull(storedToken());
        assertNotEquals("expired", storedToken());
    }

    @Test
    public void firstLoginGoesOnToProfileSetUp() throws Exception {
        logIn("marko@rockit.example", "welcome2026");
        // This account's first sign-in goes to profile editing instead of the swipe screen.
        awaitPath(activity, "PATH_PROFILE_EDIT");
    }

    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        logIn("ana@rockit.example", "wrong");
        await("the error", () -> dialogMessage() != null);
        assertEquals(activity.getString(R.string.error_invalid_login), dialogMessage());
        assertEquals("PATH_LOGIN", activity.getActivePath());
        // A failed login stores no token.
        assertNull(storedToken());
    }

    @Test
    public void fieldChecksStopTheLoginAndSayWhy() throws Exception {
        logIn("", "rockit2026");
        // String.valueOf turns a missing error into "null", so the comparison fails instead of
        // throwing.
        assertEquals(activity.getString(R.string.error_field_required), String.valueOf(field(R.id.et_email).getError()));

        logIn("ana.rockit.example", "rockit2026");
        assertEquals(activity.getString(R.string.error_invalid_email), String.valueOf(field(R.id.et_email).getError()));

        logIn("ana@rockit.example", "");
        // A valid email clears the error left on that field by the previous attempt; the error
        // moves to the empty password.
        assertNull(field(R.id.et_email).getError());
        assertEquals(activity.getString(R.string.error_field_required), String.valueOf(field(R.id.et_pass).getError()));
        assertEquals("PATH_LOGIN", activity.getActivePath());
    }
}
