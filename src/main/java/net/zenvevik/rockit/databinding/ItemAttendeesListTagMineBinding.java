/*
 * Styles one tag chip from an ItemTagMineViewModel by sending its domain text, background drawable
 * and text color to a single text view. Its layout is the one that ItemAttendeesListBinding passes
 * to setupAutobinding for the domain tags. The static factories inflate or check the layout and
 * build the binding. setItem marks the item dirty and schedules a rebind, and executeBindings
 * reads the three values once and applies them. The dirty flag word is guarded by the object's
 * lock.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.viewmodels.ItemTagMineViewModel;
import net.zenvevik.ui.views.ExTextView;

public class ItemAttendeesListTagMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ExTextView tagView;
    // variables
    private ItemTagMineViewModel mItem;

    /**
     * 0x1 marks a new item and 0x2 a full refresh, and the constructor's invalidateAll replaces
     * this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAttendeesListTagMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The only view is the root text view at index 0. Its tag is cleared and the binding is
        // attached to the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tagView = (ExTextView) bindings[0];
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh overwrites any pending item bit, since every property is reapplied
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                // A value for BR.item of another type throws ClassCastException at this cast.
                setItem((ItemTagMineViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ItemTagMineViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The chip's look changes only when the scheduled executeBindings runs.
        super.requestRebind();
    }

    public ItemTagMineViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the view model's values does not restyle
        // the chip until setItem or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps an item set during binding from being
            // lost, because it raises a fresh bit for the next pass.
            mDirtyFlags = 0;
        }

        // These defaults apply when the item is null: no background, null text and color 0, which
        // Android reads as fully transparent.
        int itemTextColor = 0;
        Drawable itemBackground = null;
        String itemDomain = null;
        ItemTagMineViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.textColor
                itemTextColor = item.getTextColor();
                // read item.background
                itemBackground = item.getBackground();
                // read item.domain
                itemDomain = item.getDomain();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three properties target the same view, and each is set on every pass regardless
            // of which bit was dirty.
            ViewBindingAdapter.setBackground(this.tagView, itemBackground);
            TextViewBindingAdapter.setText(this.tagView, itemDomain);
            // setTextColor(int) expects a packed ARGB value, so the value from getTextColor is
            // used as a color and not as a resource id.
            this.tagView.setTextColor(itemTextColor);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemAttendeesListTagMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListTagMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                          DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAttendeesListTagMineBinding>inflate(inflater, R.layout.item_attendees_list_tag_mine, root, attachToRoot, bindingComponent);
    }

    public static ItemAttendeesListTagMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListTagMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and bind then checks the root
        // and wraps it.
        return bind(inflater.inflate(R.layout.item_attendees_list_tag_mine, null, false), bindingComponent);
    }

    public static ItemAttendeesListTagMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListTagMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that shows the tag
        // it had.
        if (!"layout/item_attendees_list_tag_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendeesListTagMineBinding(bindingComponent, view);
    }

}
