/*
 * Binds one String to the text of the root ExTextView of the item_attendees_list_tag_others
 * layout. setItem marks bit 0x1 dirty and invalidateAll marks bit 0x2, and both request a rebind.
 * executeBindings later takes and clears the mask under the lock, and if either bit was set it
 * pushes the current string into the view. The static inflate and bind helpers create instances,
 * and bind rejects any view whose tag does not name this layout.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.ui.views.ExTextView;

public class ItemAttendeesListTagOthersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ExTextView mboundView0;
    // variables
    private String mItem;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemAttendeesListTagOthersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps one bound view, index 0, which is the root itself; no included layouts or id-only
        // views are collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ExTextView) bindings[0];
        // Clears the layout marker tag that bind checks, before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit; executeBindings tests mask 0x3, so this bit alone
                // is enough to refresh the text.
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
        // Any id other than BR.item returns false, so callers can tell the variable isn't used
        // here; a non-String value under BR.item throws ClassCastException.
        switch(variableId) {
            // item
            case BR.item :
                setItem((String) variable);
                return true;
        }
        return false;
    }

    public void setItem(String Item) {
        // The field is written before the dirty bit is set, so the rebind reads the new value; a
        // null item is still marked dirty and ends up as null text.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the mask to zero under the lock, so a setItem that arrives during the pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    // Static Functions
    public static ItemAttendeesListTagOthersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttendeesListTagOthersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAttendeesListTagOthersBinding>inflate(inflater, R.layout.item_attendees_list_tag_others, root, attachToRoot, bindingComponent);
    }
    public static ItemAttendeesListTagOthersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttendeesListTagOthersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_attendees_list_tag_others, null, false), bindingComponent);
    }
    public static ItemAttendeesListTagOthersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttendeesListTagOthersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the expected tag; any other view throws
        // here.
        if (!"layout/item_attendees_list_tag_others_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendeesListTagOthersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
