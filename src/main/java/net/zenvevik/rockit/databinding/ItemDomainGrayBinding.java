/*
 * Puts a single string, such as a domain name, into the one text view that forms the whole layout.
 * setItem and invalidateAll set dirty bits and schedule a rebind, and executeBindings writes the
 * string into the view. The string is not observed, so a new value appears only through another
 * setItem call.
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

public class ItemDomainGrayBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ExTextView domainText;
    // variables
    private String mItem;
    /**
     * Bit 0x1 marks a new string and bit 0x2 a full invalidation; -1 keeps bindings pending until
     * the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemDomainGrayBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing in this layout is watched for property changes.
        super(bindingComponent, root, 0);
        // One bound view, index 0, which is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.domainText = ((ExTextView) bindings[0]);
        this.domainText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 test in executeBindings, so the first pass writes the text
            // even if setItem is never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((String) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * No updateRegistration here, because a String cannot send change notifications.
     */
    public void setItem(String Item) {
        this.mItem = Item;
        synchronized (this) {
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
        // Copying and zeroing the flags under the lock makes a concurrent setItem schedule a fresh
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter only touches the view when the new text differs from the shown
            // one; null leaves the view empty.
            TextViewBindingAdapter.setText(this.domainText, item);
        }
    }

    public static ItemDomainGrayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDomainGrayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDomainGrayBinding>inflate(inflater, R.layout.item_domain_gray, root, attachToRoot, bindingComponent);
    }

    public static ItemDomainGrayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDomainGrayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_domain_gray, null, false), bindingComponent);
    }

    public static ItemDomainGrayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDomainGrayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_domain_gray carries this tag; any other view throws.
        if (!"layout/item_domain_gray_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDomainGrayBinding(bindingComponent, view);
    }
}
