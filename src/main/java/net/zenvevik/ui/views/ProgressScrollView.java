package net.zenvevik.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view of the progress family; the app's screens use it as a plain container.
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
