/*
 * Drives the profile screens through the app's UI against the test server and checks what the
 * server stores. Two helpers reach those screens. A first email login lands in the set-up, whose
 * steps are data, own domains and interests, while a link sign-in opens Profile from the menu.
 * Both helpers wait for the loaded values before any test edits a field. Tests tap by visible
 * text, wait on the active path, and read results back through profile(id) or the account's
 * configured flag. The activity field is set by whichever helper ran, so every test calls one of
 * them first.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import net.zenvevik.rockit.ui.MainActivity;

public class ProfileTest extends AppTestCase {

    /**
     * The same file is handed to the app as the picked image and read again as the bytes the
     * server must serve back.
     */
    private static final File PHOTO = new File("src/test/resources/photo.png");

    private MainActivity activity;

    /** Logs Marko in for the first time and waits for the set-up's first step to show his data. */
    private void firstLogin() throws InterruptedException {
        // Without a link and without a stored session, the app starts at the login screen.
        activity = start(null);
        awaitPath(activity, "PATH_LOGIN");
        ((EditText) activity.findViewById(R.id.et_email)).setText("marko@rockit.example");
        ((EditText) activity.findViewById(R.id.et_pass)).setText("welcome2026");
        activity.findViewById(R.id.exTextView).performClick();
        // A first login goes to the set-up's first step rather than home. The Name field is also
        // awaited because reaching the path does not mean the loaded data is on screen yet.
        awaitPath(activity, "PATH_PROFILE_EDIT");
        await("Marko's data", () -> "Marko Novak".equals(field("Name").getText().toString()));
    }

    /** Signs Ana in and opens Profile from the menu. */
    private void editAnasProfile() throws InterruptedException {
        // The link carries a sign-in token, so the app goes straight to PATH_SWIPE without showing
        // login.
        activity = start("rockit://open?token=ana-link-2026");
        awaitPath(activity, "PATH_SWIPE");
        activity.findViewById(R.id.menu_profile).performClick();
        awaitPath(activity, "PATH_PROFILE");
        // The null check comes first because field gives null until a view with the Company hint
        // is shown, and getText on null would throw.
        await("Ana's data", () -> field("Company") != null && "Rockit Labs".equals(field("Company").getText().toString()));
    }

    /** The shown view whose text or hint this is, or null. */
    private View view(String text) {
        return findByText(activity.getWindow().getDecorView(), text);
    }

    private EditText field(String hint) {
        // A view matched by this text that is not an EditText makes this cast throw
        // ClassCastException.
        return (EditText) view(hint);
    }

    /**
     * Pairing each tap with its expected path makes a step that stays put fail in the wait, not in
     * a later check.
     */
    private void tapAndAwait(String text, String path) throws InterruptedException {
        tapText(activity, text);
        awaitPath(activity, path);
    }

    private static JsonObject profile(int id) {
        // The JSON is parsed fresh on every call, so calls made inside await see each new save.
        return new Gson().fromJson(server().profile(id), JsonObject.class);
    }

    private void awaitSave(boolean shown) throws InterruptedException {
        // Presence is compared with the wanted state, so awaitSave(false) waits until Save
        // disappears, for example after an edit is undone.
        await(shown ? "Save" : "no Save", () -> (view("Save") != null) == shown);
    }

    private static boolean configured(int id) {
        // Account ids start at 1 and the list at 0, so id 2 reads index 1.
        return server().data().accounts.get(id - 1).configured;
    }

    @Test
    public void firstLoginSetsUpDataDomainsAndInterestsThenGoesHome() throws Exception {
        firstLogin();
        field("Company").setText("Rockit Labs");
        tapAndAwait("Continue", "PATH_PROFILE_OWN_DOMAINS");
        tapText(activity, "Mobile developer");
        tapAndAwait("Continue", "PATH_PROFILE_INTERESTS");
        tapText(activity, "Investment");
        tapAndAwait("Finish", "PATH_SWIPE");

        // Tapping one domain and one interest stores them as the arrays [1] and [6], compared as
        // JSON text.
        assertEquals("Rockit Labs", profile(2).get("company").getAsString());
        assertEquals("[1]", profile(2).get("domains").toString());
        assertEquals("[6]", profile(2).get("interests").toString());
        // The account counts as configured only once Finish has run.
        assertTrue(configured(2));
    }

    @Test
    public void anEditFromTheMenuIsSavedAndShownAgain() throws Exception {
        editAnasProfile();
        field("Company").setText("Rockit Studio");
        awaitSave(true);
        view("Save").performClick();
        // The server's copy is polled because the save completes after the click returns.
        await("the saved company", () -> profile(1).get("company").getAsString().equals("Rockit Studio"));

        // Leaving and coming back proves the shown company is the saved value, not text left in
        // the field.
        activity.findViewById(R.id.menu_swipe).performClick();
        awaitPath(activity, "PATH_SWIPE");
        activity.findViewById(R.id.menu_profile).performClick();
        awaitPath(activity, "PATH_PROFILE");
        await("the company again", () -> field("Company") != null && "Rockit Studio".equals(field("Company").getText().toString()));
    }

    @Test
    public void onlyChangedDataIsSavedAndATagTogglesBack() throws Exception {
        editAnasProfile();
        // With nothing changed, no Save button is shown at all.
        assertNull("nothing to save", view("Save"));
        view("Design").performClick();
        awaitSave(true);
        // A second tap on the same tag restores the loaded state, so Save hides again; changes are
        // compared with the loaded values, not counted.
        view("Design").performClick();
        awaitSave(false);
        field("Company").setText("Rockit Studio");
        awaitSave(true);
        // Typing back the loaded company also counts as no change.
        field("Company").setText("Rockit Labs");
        awaitSave(false);
    }

    @Test
    public void theSetUpGoesOnWithoutSavingWhatDidNotChangeButItsLastStepSaves() throws Exception {
        firstLogin();
        tapAndAwait("Continue", "PATH_PROFILE_OWN_DOMAINS");
        tapAndAwait("Continue", "PATH_PROFILE_INTERESTS");
        // Continuing through unchanged steps saves nothing, so the account is still not
        // configured.
        assertFalse(configured(2));
        await("the interests", () -> view("Investment") != null);
        tapAndAwait("Finish", "PATH_SWIPE");
        assertTrue(configured(2));
    }

    @Test
    public void theRequiredFieldsMustBeFilled() throws Exception {
        firstLogin();
        field("Name").setText("");
        // A lone space counts as empty, like "", so both fields are flagged; Company is optional
        // and gets no error.
        field("Country").setText(" ");
        view("Continue").performClick();
        assertEquals(activity.getString(R.string.error_field_required), field("Name").getError());
        assertEquals(activity.getString(R.string.error_field_required), field("Country").getError());
        assertNull(field("Company").getError());
        // A failed check keeps the set-up on its first step and saves nothing.
        assertEquals("PATH_PROFILE_EDIT", activity.getActivePath());
        assertFalse(configured(2));
    }

    @Test
    public void theSetUpCanBeLeftByLoggingOut() throws Exception {
        firstLogin();
        view(activity.getString(R.string.label_logout)).performClick();
        awaitPath(activity, "PATH_LOGIN");
        // Logging out from the set-up also clears the stored token.
        assertNull(storedToken());
    }

    @Test
    public void aPickedPhotoGoesUpWithTheSaveAndTheServerServesIt() throws Exception {
        editAnasProfile();
        view(activity.getString(R.string.label_add_photo)).performClick();
        // The picker request is checked for any image type and then answered with PHOTO's file
        // Uri, as a picker app would.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PHOTO)));
        awaitSave(true);
        view("Save").performClick();
        // imageUrl appears in the profile only once the upload has gone through with the save.
        await("the photo's URL", () -> profile(1).has("imageUrl"));
        // The URL is opened as a real stream, so the server has to serve it, and its bytes must
        // match the picked file exactly.
        try (InputStream served = new URL(profile(1).get("imageUrl").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(PHOTO.toPath()), served.readAllBytes());
        }
        // Once saved, the photo is part of the loaded state, so Save hides.
        awaitSave(false);
    }
}
