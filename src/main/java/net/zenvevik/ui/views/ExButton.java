/*
 * An AppCompatButton that adds nothing of its own; its constructors pass straight to the parent's,
 * so it can be built in code or inflated from XML.
 */
package net.zenvevik.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ExButton extends AppCompatButton {

    public ExButton(Context context) {
        super(context);
    }

    public ExButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
