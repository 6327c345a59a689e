/*
 * Shows one DomainSelectViewModel as a single ExTextView tag. It uses the item's alternate title
 * as the text, stores the item id in the view tag, and lets the selected flag choose a background
 * drawable and a text color. The inflate and bind factories verify the root view's layout tag and
 * then construct the binding, which marks itself fully dirty. setItem records the model, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the flags under the lock
 * and updates the view only when the item bit or the full-rebind bit is present.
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

public class ItemProfileInterestDomainBinding extends ViewDataBinding {
    
    /**
     * These are null because the layout has no includes and no plain-id views, so views are
     * located only by their binding tags.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ExTextView tagView;
    // variables
    private DomainSelectViewModel item;
    // bit 0x1: item changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemProfileInterestDomainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the single bound view; slot 0 is the tag text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.tagView = (ExTextView) bindings[0];
        // Clears the locating marker tag so the view's tag can carry the item id later.
        this.tagView.setTag(null);
        // Registers this binding on the root view so the runtime can find it from the view.
        setRootTag(root);
        // The first pass therefore runs even without setItem and shows the null-item defaults.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing, so a pending item bit is lost; the 0x2
                // bit alone already makes executeBindings rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, which is true from construction until the first
            // pass clears the flags.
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
            // A value of the wrong class for BR.item throws ClassCastException; unknown ids return
            // false and leave the binding unchanged.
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
        // The field is written before the bit is set, so any pass that observes the bit reads the
        // new model; null is allowed.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding of the change, then defers the view update to a
        // scheduled pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public DomainSelectViewModel getItem() {
        return item;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because the super constructor was given a count of zero,
        // so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setItem that arrives
        // mid-pass sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemId = 0;
        boolean itemIsSelected = false;
        int itemIsSelectedTextColorRes = 0;
        Drawable itemIsSelectedTagViewAndroidDrawableBgTagOthersSelectedTagViewAndroidDrawableBgTagDefault = null;
        net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel item = this.item;
        java.lang.String itemAltTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves null text, id 0 and the unselected look.
            if (item != null) {
                 // read item.altTitle
                itemAltTitle = item.getAltTitle();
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
            // bg_tag_others_selected, and an unselected one gets selector_tag_text with
            // bg_tag_default.
            if(itemIsSelected) {
                    itemIsSelectedTextColorRes = R.color.selector_tag_text_selected;
            }
            else {
                    itemIsSelectedTextColorRes = R.color.selector_tag_text;
            }
            if(itemIsSelected) {
                    itemIsSelectedTagViewAndroidDrawableBgTagOthersSelectedTagViewAndroidDrawableBgTagDefault = getDrawableFromResource(tagView, R.drawable.bg_tag_others_selected);
            }
            else {
                    itemIsSelectedTagViewAndroidDrawableBgTagOthersSelectedTagViewAndroidDrawableBgTagDefault = getDrawableFromResource(tagView, R.drawable.bg_tag_default);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.tagView, itemIsSelectedTagViewAndroidDrawableBgTagOthersSelectedTagViewAndroidDrawableBgTagDefault);
            // The tag is set on every pass; for example, id 12 is stored as Integer 12, and 0 when
            // there is no item.
            this.tagView.setTag(Integer.valueOf(itemId));
            // Shows altTitle, not title; a null altTitle shows as empty text.
            TextViewBindingAdapter.setText(this.tagView, itemAltTitle);
            // The color resource is looked up through tagView's resources each time the binding
            // runs.
            this.tagView.setTextColor(getColorFromResource(tagView, itemIsSelectedTextColorRes));
        }
    }

    public static ItemProfileInterestDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProfileInterestDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root only
        // when asked.
        return DataBindingUtil.<ItemProfileInterestDomainBinding>inflate(inflater, net.zenvevik.rockit.R.layout.item_profile_interest_domain, root, attachToRoot, bindingComponent);
    }
    public static ItemProfileInterestDomainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProfileInterestDomainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the root-tag check in bind.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.item_profile_interest_domain, null, false), bindingComponent);
    }
    public static ItemProfileInterestDomainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProfileInterestDomainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout tag, including a view with no tag,
        // by throwing with the actual tag in the message.
        if (!"layout/item_profile_interest_domain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileInterestDomainBinding(bindingComponent, view);
    }
}
