/*
 * Watches its own height changes. It reports the keyboard as shown when the layout shrinks by more
 * than the threshold, and as hidden when it grows back by as much; a listener must be set for
 * anything to be reported.
 */
package net.zenvevik.rockit.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout that tells when the soft keyboard shows or hides, from how far its height shrinks or
 * grows back.
 */
public class ResizableLinearLayout extends LinearLayout {

    public interface OnSoftKeyboardListener {
        void onShown();

        void onHidden();
    }

    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    private OnSoftKeyboardListener listener;

    public ResizableLinearLayout(Context context) {
        super(context);
    }

    public ResizableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int threshold = (int) (KEYBOARD_MIN_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // The first sizing (old height 0) and width changes, such as a rotation, are not keyboard
        // moves.
        if (listener == null || oldHeight == 0 || width != oldWidth) {
            return;
        }
        // At density 2 the threshold is 200 px, so a change from 1600 to 900 reports shown, while
        // a 150 px change reports nothing.
        if (oldHeight - height > threshold) {
            listener.onShown();
        } else if (height - oldHeight > threshold) {
            listener.onHidden();
        }
    }
}
