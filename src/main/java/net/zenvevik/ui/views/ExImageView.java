/*
 * An AppCompatImageView that adds nothing yet; its constructors pass straight through, and
 * CircleImageView builds on it, so a change here reaches both.
 */
package net.zenvevik.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ExImageView extends AppCompatImageView {

    public ExImageView(Context context) {
        super(context);
    }

    public ExImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
