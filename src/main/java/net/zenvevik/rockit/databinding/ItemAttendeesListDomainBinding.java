/*
 * Binds a single String to one text view, which is also the layout's root. The static factories
 * inflate or check the layout and call the constructor. setItem or setVariable stores the string,
 * marks it dirty and schedules a rebind, and executeBindings later writes it to the view. The
 * dirty flag word is the only state these methods share, and it is handled under the object's
 * lock.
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

public class ItemAttendeesListDomainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ExTextView domainName;
    // variables
    private String mItem;

    /**
     * 0x1 means a new string and 0x2 a full refresh. invalidateAll in the constructor replaces
     * this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAttendeesListDomainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is one binding, index 0, and it is the root itself acting as the domain text view.
        // Its tag is cleared and the binding is attached to the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.domainName = (ExTextView) bindings[0];
        this.domainName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending item bit, because a full refresh rewrites the text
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
                // A value for BR.item that is not a String throws ClassCastException at this cast.
                setItem((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(String Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The text changes only when the scheduled executeBindings runs, not within this call.
        super.requestRebind();
    }

    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setItem or invalidateAll can refresh the view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps a string set during binding from
            // being lost, because it raises a fresh bit.
            mDirtyFlags = 0;
        }

        String item = mItem;

        // Either bit triggers the write, and the stored string is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.domainName, item);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemAttendeesListDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                         DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAttendeesListDomainBinding>inflate(inflater, R.layout.item_attendees_list_domain, root, attachToRoot, bindingComponent);
    }

    public static ItemAttendeesListDomainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListDomainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.item_attendees_list_domain, null, false), bindingComponent);
    }

    public static ItemAttendeesListDomainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListDomainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag is rejected with a RuntimeException showing
        // the tag it had.
        if (!"layout/item_attendees_list_domain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendeesListDomainBinding(bindingComponent, view);
    }

}
