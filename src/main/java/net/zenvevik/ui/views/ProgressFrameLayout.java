/*
 * Adds a centred spinner to the frame on the first setLoading call, and from then on only shows or
 * hides it.
 */
package net.zenvevik.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A frame that shows a spinner over its content while it is loading.
 */
public class ProgressFrameLayout extends FrameLayout {

    private ProgressBar progressBar;

    public ProgressFrameLayout(Context context) {
        super(context);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoading(boolean loading) {
        // Even a first call with false creates the bar, which is then left hidden.
        if (progressBar == null) {
            progressBar = new ProgressBar(getContext());
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        // A frame draws later children on top, so this keeps the bar above any views added after
        // it.
        progressBar.bringToFront();
    }
}
