/*
 * Binds one Domain to a row of two text views, one for its interest name and one for its attendee
 * count. The static factories inflate or check the layout and end in the constructor. setItem or
 * setVariable then stores the Domain, marks it dirty and asks for a rebind, and executeBindings
 * later copies the values into the views. The dirty flag word is shared by these methods and is
 * read and reset only under the object's lock.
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
import android.widget.LinearLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.ui.views.ExTextView;

public class ItemAttendeesCategoriesListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final ExTextView interestName;
    private final ExTextView attendeeCount;
    // variables
    private Domain mItem;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh was asked for. The
     * constructor's invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAttendeesCategoriesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are looked up from the root: index 0 is the container, 1 the interest name
        // and 2 the attendee count. Their tags are cleared after lookup, and setRootTag then
        // attaches this binding to the root view so DataBindingUtil.getBinding can find it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.interestName = (ExTextView) bindings[1];
        this.interestName.setTag(null);
        this.attendeeCount = (ExTextView) bindings[2];
        this.attendeeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because a full refresh already covers any pending item
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether item or refresh, means executeBindings still has work to do.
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
                setItem((Domain) variable);
                break;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                // Passing a wrong object type for BR.item fails at the cast instead.
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Domain Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change now, but the view text changes only when
        // the scheduled executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public Domain getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock. An item set while binding
            // is running therefore raises a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String javaLangStringItemAttendeeCount = null;
        int itemAttendeeCount = 0;
        String itemInterestName = null;
        Domain item = mItem;

        // Either bit, 0x1 or 0x2, makes this read the current item. With a null item the count
        // stays 0 and the name stays null. Example: a count of 12 is shown as the text "12".
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.attendeeCount
                itemAttendeeCount = item.getAttendeeCount();
                // read item.interestName
                itemInterestName = item.getInterestName();
            }


            // read String.valueOf(item.attendeeCount)
            javaLangStringItemAttendeeCount = String.valueOf(itemAttendeeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.interestName, itemInterestName);
            TextViewBindingAdapter.setText(this.attendeeCount, javaLangStringItemAttendeeCount);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemAttendeesCategoriesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesCategoriesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                             DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaches it only when
        // attachToRoot is true, and returns the binding for its root.
        return DataBindingUtil.<ItemAttendeesCategoriesListBinding>inflate(inflater, R.layout.item_attendees_categories_list, root, attachToRoot, bindingComponent);
    }

    public static ItemAttendeesCategoriesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesCategoriesListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and bind then checks the new
        // view and wraps it.
        return bind(inflater.inflate(R.layout.item_attendees_categories_list, null, false), bindingComponent);
    }

    public static ItemAttendeesCategoriesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesCategoriesListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names this layout. A view from any other layout fails here with a
        // RuntimeException that shows the tag it actually had.
        if (!"layout/item_attendees_categories_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendeesCategoriesListBinding(bindingComponent, view);
    }

}
