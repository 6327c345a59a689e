package net.zenvevik.core.android;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Tells the user something in a dialog they dismiss.
 */
public final class Notifier {

    private Notifier() {
    }

    public static void alert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
