package net.zenvevik.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view; the profile forms scroll in it, their progress shown by the layouts inside.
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
}
