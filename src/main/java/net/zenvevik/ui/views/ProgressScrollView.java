package net.zenvevik.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view; the profile forms scroll in it, their progress shown by the layouts inside. Its
 * own loading hides its content: a scroll view holds one child only, so the spinner is its
 * parent's.
 */
public class ProgressScrollView extends ScrollView {

    public ProgressScrollView(Context context) {
        super(context);
    }

    public ProgressScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoading(boolean loading) {
        if (getChildCount() > 0) {
            getChildAt(0).setVisibility(loading ? INVISIBLE : VISIBLE);
        }
    }
}
