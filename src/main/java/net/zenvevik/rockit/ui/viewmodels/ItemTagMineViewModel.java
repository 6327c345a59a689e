package net.zenvevik.rockit.ui.viewmodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import net.zenvevik.rockit.R;

/**
 * One tag of an attendee's own: a domain they work in (type 0), or their role at the conference,
 * speaker or startup founder (type 1), drawn apart from the domains.
 */
public class ItemTagMineViewModel {

    public static final int TYPE_DOMAIN = 0;
    public static final int TYPE_ROLE = 1;

    private final Context context;
    private final int type;
    private final String domain;

    public ItemTagMineViewModel(Context context, int type, String domain) {
        this.context = context;
        this.type = type;
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    public Drawable getBackground() {
        return ContextCompat.getDrawable(context, type == TYPE_ROLE ? R.drawable.bg_tag_role : R.drawable.bg_tag_mine);
    }

    public int getTextColor() {
        return ContextCompat.getColor(context, type == TYPE_ROLE ? R.color.on_primary : R.color.primary_dark);
    }
}
