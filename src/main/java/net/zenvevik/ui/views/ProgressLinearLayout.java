/*
 * Puts a spinner, centred across the layout, at the head of the layout on the first setLoading
 * call, then only toggles its visibility.
 */
package net.zenvevik.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A linear layout that shows a spinner before its content while it is loading.
 */
public class ProgressLinearLayout extends LinearLayout {

    private ProgressBar progressBar;

    public ProgressLinearLayout(Context context) {
        super(context);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoading(boolean loading) {
        if (progressBar == null) {
            progressBar = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // Index 0 places the bar before the content along the orientation. While GONE it takes
            // no room, so the content shifts only while loading is shown.
            addView(progressBar, 0, params);
        }
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }
}
