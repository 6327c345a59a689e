/*
 * Binds the startup founder row to an Attendee: the attendee's profile supplies the picture URL,
 * the display name and a job line built from job title and company. No objects are observed, so
 * only setItem and invalidateAll set dirty bits. executeBindings takes and clears them under the
 * lock and, when either bit is set, rereads the whole profile and writes all three views. The
 * static inflate and bind methods create instances and accept only a view inflated from
 * item_startup_founder.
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

public class ItemStartupFounderBinding extends ViewDataBinding{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Public, unlike the root and job title view, so callers holding the binding can reach the
     * name and picture views directly.
     */
    @NonNull
    public final net.zenvevik.ui.views.ExTextView name;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView jobTitleView;
    @NonNull
    public final net.zenvevik.ui.views.CircleImageView circleImage;

    private long mDirtyFlags = -1;
    @Nullable
    private net.zenvevik.rockit.models.Attendee mItem;


    public ItemStartupFounderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots; nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);

        // Gathers the 4 views of the layout by index, index 0 being the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circleImage = (net.zenvevik.ui.views.CircleImageView) bindings[1];
        this.circleImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.jobTitleView = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.jobTitleView.setTag(null);
        this.name = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even with no item; a null item leaves
        // the name null and the picture adapter gets a null URL.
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
            // Any other id returns false; a value that is not an Attendee fails the cast.
            case BR.item :
                setItem((net.zenvevik.rockit.models.Attendee) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable net.zenvevik.rockit.models.Attendee Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in mask 0x3, so any item set, even the same one again, triggers a full
            // reread of the profile.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public net.zenvevik.rockit.models.Attendee getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside an Attendee or its profile are not shown until
        // setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the views are written start
            // another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The job line, built in two steps below; for example jobTitle null and company "Acme"
        // give an empty first part, no separator, then "Acme".
        java.lang.String itemProfileJobTitleJavaLangStringItemProfileCompany = null;
        net.zenvevik.rockit.models.Attendee item = mItem;
        java.lang.String itemProfileDisplayName = null;
        java.lang.String itemProfileCompany = null;
        java.lang.String itemProfileImageUrl = null;
        net.zenvevik.rockit.models.Profile itemProfile = null;
        java.lang.String itemProfileJobTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.profile
                    itemProfile = item.getProfile();
                }


                // A null item or profile skips these reads, leaving all four values null for the
                // views.
                if (itemProfile != null) {
                    // read item.profile.imageUrl
                    itemProfileImageUrl = itemProfile.getImageUrl();
                    // read item.profile.company
                    itemProfileCompany = itemProfile.getCompany();
                    // read item.profile.displayName
                    itemProfileDisplayName = itemProfile.getDisplayName();
                    // read item.profile.jobTitle
                    itemProfileJobTitle = itemProfile.getJobTitle();
                }


                // read item.profile.jobTitle + separator
                itemProfileJobTitleJavaLangStringItemProfileCompany = (itemProfileJobTitle != null ? itemProfileJobTitle : "")
                        + (itemProfileJobTitle == null || itemProfileCompany == null ? "" : ", ");


                // read item.profile.jobTitle + separator + item.profile.company
                itemProfileJobTitleJavaLangStringItemProfileCompany = (itemProfileJobTitleJavaLangStringItemProfileCompany) + (itemProfileCompany != null ? itemProfileCompany : "");
            }
        // A missing part is left out with the separator. For example, jobTitle "CEO" with company
        // "Acme" gives "CEO, Acme", while company null gives "CEO".
        if ((dirtyFlags & 0x3L) != 0) {

            // The round user drawable resource is passed along with the picture URL on every pass.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setPictureUrl(this.circleImage, itemProfileImageUrl, getDrawableFromResource(circleImage, R.drawable.ph_user_round));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleView, itemProfileJobTitleJavaLangStringItemProfileCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemProfileDisplayName);
        }
    }
    @NonNull
    public static ItemStartupFounderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupFounderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStartupFounderBinding>inflate(inflater, R.layout.item_startup_founder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStartupFounderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupFounderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_startup_founder, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStartupFounderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupFounderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_startup_founder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStartupFounderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
