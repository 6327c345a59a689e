/*
 * Binds one DomainSelectViewModel to a single ExTextView tag: the item's title becomes the text,
 * its id becomes the view tag, and its selected flag picks both the background drawable and the
 * text color. Instances come from inflate or bind, which check the layout's root tag before
 * constructing. The constructor requests a full rebind. setItem stores the model and sets a dirty
 * bit. When the data binding runtime later calls executeBindings, that method reads and clears
 * mDirtyFlags under the lock, and it writes the view only if the item bit or the full-rebind bit
 * is set.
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
import net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel;
import net.zenvevik.ui.views.ExTextView;

public class ItemProfileDomainBinding extends ViewDataBinding {
    
    /**
     * Both are null because the layout has no included layouts and no views found by plain id, so
     * mapBindings locates views only through their binding tags.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ExTextView tagView;
    // variables
    private DomainSelectViewModel item;
    // bit 0x1: item changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemProfileDomainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the one bound view; slot 0 is the tag text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.tagView = (ExTextView) bindings[0];
        // Clears the marker tag that mapBindings used to find the view, which leaves the tag free
        // for the item id written in executeBindings.
        this.tagView.setTag(null);
        // Links this binding to the root view so the runtime can look it up from the view.
        setRootTag(root);
        // Ensures the first pass writes the view even if setItem is never called; that pass then
        // uses the null-item defaults.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is dropped; that does no
                // harm because 0x2 by itself makes executeBindings refresh everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this stays true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Passing an object of the wrong type for BR.item throws ClassCastException; any other
            // id returns false and changes nothing.
            case BR.item :
                setItem((net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setItem(DomainSelectViewModel Item) {
        // The model is assigned before the bit is set, so a pass that sees the bit also sees the
        // new model. Null is accepted and shows the defaults.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the variable changed, then schedules a pass
        // rather than binding right away.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public DomainSelectViewModel getItem() {
        return item;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a count of zero observed fields, so there are no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setItem that arrives during this
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemId = 0;
        boolean itemIsSelected = false;
        int itemIsSelectedTextColorRes = 0;
        Drawable itemIsSelectedTagViewAndroidDrawableBgTagMineSelectedTagViewAndroidDrawableBgTagDefault = null;
        net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel item = this.item;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the defaults stay in place: null text, id 0, and unselected
            // styling.
            if (item != null) {
                 // read item.title
                itemTitle = item.getTitle();
                 // read item.isSelected
                itemIsSelected = item.isSelected();
                 // read item.id
                itemId = item.getId();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // For example, a selected item gets selector_tag_text_selected with
            // bg_tag_mine_selected, and an unselected one gets selector_tag_text with
            // bg_tag_default.
            if(itemIsSelected) {
                    itemIsSelectedTextColorRes = R.color.selector_tag_text_selected;
            }
            else {
                    itemIsSelectedTextColorRes = R.color.selector_tag_text;
            }
            if(itemIsSelected) {
                    itemIsSelectedTagViewAndroidDrawableBgTagMineSelectedTagViewAndroidDrawableBgTagDefault = getDrawableFromResource(tagView, R.drawable.bg_tag_mine_selected);
            }
            else {
                    itemIsSelectedTagViewAndroidDrawableBgTagMineSelectedTagViewAndroidDrawableBgTagDefault = getDrawableFromResource(tagView, R.drawable.bg_tag_default);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.tagView, itemIsSelectedTagViewAndroidDrawableBgTagMineSelectedTagViewAndroidDrawableBgTagDefault);
            // The id is stored as an Integer tag; for example, id 7 becomes Integer 7, and with no
            // item the tag is 0.
            this.tagView.setTag(Integer.valueOf(itemId));
            TextViewBindingAdapter.setText(this.tagView, itemTitle);
            // Resolves the chosen color resource through tagView's resources at bind time.
            this.tagView.setTextColor(getColorFromResource(tagView, itemIsSelectedTextColorRes));
        }
    }

    public static ItemProfileDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that is set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProfileDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProfileDomainBinding>inflate(inflater, net.zenvevik.rockit.R.layout.item_profile_domain, root, attachToRoot, bindingComponent);
    }
    public static ItemProfileDomainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProfileDomainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the root-tag check.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.item_profile_domain, null, false), bindingComponent);
    }
    public static ItemProfileDomainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProfileDomainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other view, including one with no tag,
        // throws, and the exception message shows the tag that was found.
        if (!"layout/item_profile_domain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileDomainBinding(bindingComponent, view);
    }
}
