/*
 * Tests the forgotten-password screen reached from login. openRecovery runs before each test and
 * leaves the activity on PATH_FORGOT_PASSWORD with the screen's views in place. send fills the
 * email, taps send and returns the data binding, so a test can read the state the screen shows
 * right after the tap and then wait for the server's answer in a dialog.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.widget.EditText;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding;
import net.zenvevik.rockit.ui.MainActivity;

public class RecoverPasswordTest extends AppTestCase {

    private MainActivity activity;

    @Before
    public void openRecovery() throws Exception {
        activity = start(null);
        awaitPath(activity, "PATH_LOGIN");
        tap(activity, activity.getString(R.string.label_forgot_password));
        awaitPath(activity, "PATH_FORGOT_PASSWORD");
        // send looks up the email field and its binding directly, so the screen's views must exist
        // first.
        await("the recovery screen", () -> activity.findViewById(R.id.name) != null);
    }

    /** Sends the email and gives the screen's binding as it is drawn before the answer comes. */
    private FragmentRecoverPasswordBinding send(String email) {
        EditText field = activity.findViewById(R.id.et_email);
        FragmentRecoverPasswordBinding binding = DataBindingUtil.findBinding(field);
        // Flushing before typing and again after the tap makes the binding reflect the tap itself,
        // before any answer arrives.
        binding.executePendingBindings();
        field.setText(email);
        tap(activity, activity.getString(R.string.label_recover_send));
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void aKnownEmailGetsTheMailAnUnknownOneIsRefused() throws Exception {
        // Right after a valid send, the name view shows its second child, index 1.
        assertEquals(1, send("ana@rockit.example").name.getDisplayedChild());
        String sent = activity.getString(R.string.message_recover_sent, "ana@rockit.example");
        await("the mail", () -> sent.equals(dialogMessage()));
        // Exactly one recovery mail is recorded, for this address.
        assertEquals(List.of("ana@rockit.example"), server().recoveryMails());

        send("nobody@rockit.example");
        await("the refusal", () -> "No account uses this email".equals(dialogMessage()));
        // A refused address adds no mail, so the count stays at 1.
        assertEquals(1, server().recoveryMails().size());

        tap(activity, activity.getString(R.string.label_back));
        awaitPath(activity, "PATH_LOGIN");
    }

    @Test
    public void anEmptyEmailIsNotSent() throws Exception {
        // An empty email leaves the first child, index 0, in place and sets the required-field
        // error; no dialog appears and no mail is sent.
        assertEquals(0, send("").name.getDisplayedChild());
        assertEquals(activity.getString(R.string.error_field_required),
                String.valueOf(((EditText) activity.findViewById(R.id.et_email)).getError()));
        assertNull(dialogMessage());
        assertTrue(server().recoveryMails().isEmpty());
    }
}
