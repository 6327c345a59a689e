package net.zenvevik.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Patterns;

/**
 * A text field that checks itself: it must not be empty, and a field whose input type is an email
 * address must hold one. A failed check is shown on the field.
 */
public class ExEditText extends AppCompatEditText {

    public ExEditText(Context context) {
        super(context);
    }

    public ExEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getValue() {
        return getText() == null ? "" : getText().toString().trim();
    }

    public boolean isValid() {
        String value = getValue();
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        if (value.isEmpty()) {
            setError(getContext().getString(R.string.error_field_required));
            return false;
        }
        if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS && !Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            setError(getContext().getString(R.string.error_invalid_email));
            return false;
        }
        setError(null);
        return true;
    }
}
