package net.zenvevik.rockit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import net.zenvevik.rockit.ui.MainActivity;

/**
 * Starts the app for a person to try (README, "Start the app"); its name keeps it out of the test
 * run. It starts the API replacement, launches the launcher activity, plays the steps given in
 * -Dsteps ("tap:ID, text or description", "type:ID or hint=text", "pick:FILE" answering the app's
 * request to pick a file, "back", separated by ";"), and after each prints the screen's texts (and
 * the Intent of another app it opens) and writes a picture of it to target/screen-N.png. -Dlink
 * opens the app from a link; -DminimumBuild sets the oldest build the server accepts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void run() throws Exception {
        if (System.getProperty("minimumBuild") != null) {
            server().data().version.minimumBuild = Integer.parseInt(System.getProperty("minimumBuild"));
        }
        MainActivity activity = start(System.getProperty("link"));
        show(activity, 0, "start");
        int number = 1;
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isBlank()) {
                play(activity, step.trim());
                show(activity, number++, step.trim());
            }
        }
    }

    private static void play(Activity activity, String step) {
        View root = top(activity);
        if (step.equals("back")) {
            Dialog dialog = dialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else if (step.startsWith("tap:")) {
            // Where nothing around the view takes a click (a swipe card), a finger's touch goes
            // down and up on it.
            View view = find(root, step.substring(4));
            View target = tappable(view);
            if (target.isClickable()) {
                target.performClick();
            } else {
                touch(view);
            }
        } else if (step.startsWith("pick:")) {
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(step.substring(5)))));
        } else if (step.startsWith("type:")) {
            String[] target = step.substring(5).split("=", 2);
            ((EditText) find(root, target[0])).setText(target[1]);
        } else {
            throw new IllegalArgumentException("Unknown step: " + step);
        }
    }

    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View find(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", "net.zenvevik.rockit");
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            int systemId = root.getResources().getIdentifier(name, "id", "android");
            view = systemId != 0 ? root.findViewById(systemId) : null;
        }
        View found = view != null ? view : findByText(root, name);
        if (found == null) {
            throw new IllegalArgumentException("Nothing on screen is called " + name);
        }
        return found;
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static View top(Activity activity) {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** Lets the app work for a while, network calls and animations included, then prints and draws the screen. */
    private static void show(Activity activity, int number, String step) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
            screen.draw(canvas);
        }
        StringBuilder texts = new StringBuilder();
        collect(screen, texts);
        Dialog dialog = dialog();
        if (dialog != null) {
            texts.append("  -- dialog --\n");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            texts.append("  -- opens another app: ").append(started.getAction()).append(' ').append(started.getDataString()).append(" --\n");
        }
        File picture = new File("target", "screen-" + number + ".png");
        String path = ((MainActivity) activity).getActivePath();
        System.out.println("== screen " + number + " after " + step + " (" + path + ", " + picture + ")\n" + texts);

        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Pages and cards moved off the screen's sides are not on it.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            texts.append("  [").append(field.getHint()).append(": ").append(field.getText()).append("]");
            if (field.getError() != null) {
                texts.append(" ! ").append(field.getError());
            }
            texts.append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
