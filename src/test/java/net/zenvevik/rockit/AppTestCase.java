package net.zenvevik.rockit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import net.zenvevik.rockit.ui.MainActivity;

/**
 * Runs the app as it starts on a phone, against the API replacement on a loopback port; each test
 * starts from the seed data with no session stored.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestCase {

    protected static ApiServer server() {
        return ApiServer.shared();
    }

    @Before
    public void resetServer() throws Exception {
        server().reset();
    }

    /** Lets the answers still on their way reach the app while it runs, not the next test's start. */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static MainActivity start(String link) {
        Intent intent = new Intent(link == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Lets the main thread run, its clock and animations going on, until the condition holds, failing after ten seconds. */
    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    protected static void awaitPath(MainActivity activity, String path) throws InterruptedException {
        await(path, () -> path.equals(activity.getActivePath()));
    }

    /** Taps the first view shown that reacts to a tap and whose text or content description holds the words. */
    protected static void tap(Activity activity, String words) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, words,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.stream().filter(View::hasOnClickListeners).findFirst()
                .orElseThrow(() -> new AssertionError("Nothing on screen to tap says " + words)).performClick();
    }

    /** Waits for the screen to show a view with this text, and taps it, or the list item around it. */
    protected static void tapText(Activity activity, String text) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        await(text, () -> findByText(screen, text) != null);
        tappable(findByText(screen, text)).performClick();
    }

    /** The view itself where it reacts to a tap, else the nearest one around it that does, such as a list item. */
    protected static View tappable(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target.isClickable() ? target : view;
    }

    /** Leaves a field out of the seed attendee's profile, as a server may send it (its JSON classes are another loader's). */
    protected static void dropFromProfile(int attendeeId, String field) throws ReflectiveOperationException {
        Object attendee = ((List<?>) server().data().attendees).get(attendeeId - 1);
        Object profile = attendee.getClass().getMethod("getAsJsonObject", String.class).invoke(attendee, "profile");
        profile.getClass().getMethod("remove", String.class).invoke(profile, field);
    }

    /** The message of the dialog on screen, or null where none is. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The shown view under this one whose text or hint is the given text, or null. */
    protected static View findByText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (text.equals(textView.getText().toString().trim()) || (textView.getHint() != null && text.contentEquals(textView.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void storeToken(String token) {
        context().getSharedPreferences("rockit", Context.MODE_PRIVATE).edit().putString("USER_TOKEN", token).commit();
    }

    protected static String storedToken() {
        return context().getSharedPreferences("rockit", Context.MODE_PRIVATE).getString("USER_TOKEN", null);
    }
}
