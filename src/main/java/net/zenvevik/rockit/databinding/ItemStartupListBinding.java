/*
 * Binds a startup list row to a Startup, writing its name, description and image URL into the
 * title, description and image views. setItem and invalidateAll set the only two dirty bits.
 * executeBindings takes and clears them under the lock and, when either is set, rereads all three
 * values and writes all three views. No objects are observed, and the static inflate and bind
 * methods create instances, accepting only a view inflated from item_startup_list.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;

public class ItemStartupListBinding extends ViewDataBinding{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Public fields, reachable by callers holding the binding; the root layout stays private.
     */
    @NonNull
    public final net.zenvevik.ui.views.ExImageView ivStartupImageProfile;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvStartupDescription;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvStartupTitle;

    private long mDirtyFlags = -1;
    @Nullable
    private net.zenvevik.rockit.models.Startup mItem;


    public ItemStartupListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: a Startup changed in place is not redrawn until setItem or
        // invalidateAll is called.
        super(bindingComponent, root, 0);

        // Gathers the 4 views of the layout by index, index 0 being the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivStartupImageProfile = (net.zenvevik.ui.views.ExImageView) bindings[1];
        this.ivStartupImageProfile.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStartupDescription = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.tvStartupDescription.setTag(null);
        this.tvStartupTitle = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.tvStartupTitle.setTag(null);
        setRootTag(root);
        // The first pass with no item set writes null texts and passes a null image URL to the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough, since executeBindings tests only the combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false; a value that is not a Startup fails the cast.
            case BR.item :
                setItem((net.zenvevik.rockit.models.Startup) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable net.zenvevik.rockit.models.Startup Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so setting any item, null included, rewrites all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public net.zenvevik.rockit.models.Startup getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this binding has no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so bits set during the pass start another
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        net.zenvevik.rockit.models.Startup item = mItem;
        java.lang.String itemDescription = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the three values stay null and are written to the views as
                // null.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.name
                    itemName = item.getName();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable resource as the details header logo is passed with the URL to
            // setImageFitUrl.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setImageFitUrl(this.ivStartupImageProfile, itemImageUrl, getDrawableFromResource(ivStartupImageProfile, R.drawable.ph_logo_spotlight));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartupDescription, itemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartupTitle, itemName);
        }
    }
    @NonNull
    public static ItemStartupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStartupListBinding>inflate(inflater, R.layout.item_startup_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStartupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_startup_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStartupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is this layout's marker; any other view throws
        // RuntimeException naming the tag found.
        if (!"layout/item_startup_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStartupListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
