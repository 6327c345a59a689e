/*
 * Fills a speaker row with the avatar, display name and a "job title, company" line from an
 * Attendee's profile. setItem and invalidateAll set dirty bits and schedule a rebind, and
 * executeBindings reads the profile and writes all three views in one pass. The attendee is not
 * observed, so changes inside it or its profile show only after setItem is called again. Instances
 * come from the static inflate and bind factories, which check the root tag before constructing.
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
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Profile;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemEventSpeakerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ExTextView jobTitleText;
    public final CircleImageView circleImage;
    public final ExTextView name;
    // variables
    private Attendee mItem;
    /**
     * Bit 0x1 marks a new attendee and 0x2 a full invalidation; -1 keeps bindings pending until
     * the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemEventSpeakerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: neither the attendee nor its profile is watched for changes.
        super(bindingComponent, root, 0);
        // Four bound views indexed by binding tag number, with the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circleImage = ((CircleImageView) bindings[1]);
        this.circleImage.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.jobTitleText = ((ExTextView) bindings[3]);
        this.jobTitleText.setTag(null);
        this.name = ((ExTextView) bindings[2]);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, so the first pass writes placeholders and empty text even
            // with no attendee set.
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
                setItem((Attendee) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * No updateRegistration call: the attendee is only stored, and the binding never hears about
     * later changes to it.
     */
    public void setItem(Attendee Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public Attendee getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock so a setItem arriving mid-pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileImageUrl = null;
        java.lang.String itemProfileDisplayName = null;
        java.lang.String itemProfileJobTitleAndCompany = null;
        Profile itemProfile = null;
        Attendee item = mItem;
        java.lang.String itemProfileCompany = null;
        java.lang.String itemProfileJobTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null attendee gives a null profile, which leaves every profile value null below.
            itemProfile = item != null ? item.getProfile() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemProfile != null) {
                itemProfileImageUrl = itemProfile.getImageUrl();
                itemProfileCompany = itemProfile.getCompany();
                itemProfileDisplayName = itemProfile.getDisplayName();
                itemProfileJobTitle = itemProfile.getJobTitle();
            }
            // A missing part is left out with the separator: job title "Engineer" with no company
            // yields "Engineer", and a missing profile an empty line.
            itemProfileJobTitleAndCompany = (itemProfileJobTitle != null ? itemProfileJobTitle : "")
                    + (itemProfileJobTitle == null || itemProfileCompany == null ? "" : ", ") + (itemProfileCompany != null ? itemProfileCompany : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null image URL is passed on as is, together with the ph_user_round drawable, to
            // the project's setPictureUrl adapter.
            BindingAdapters.setPictureUrl(this.circleImage, itemProfileImageUrl, getDrawableFromResource(circleImage, R.drawable.ph_user_round));
            TextViewBindingAdapter.setText(this.jobTitleText, itemProfileJobTitleAndCompany);
            // A null display name leaves the name view empty.
            TextViewBindingAdapter.setText(this.name, itemProfileDisplayName);
        }
    }

    public static ItemEventSpeakerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventSpeakerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the row and optionally attaches it; the
        // parentless overloads go through bind.
        return DataBindingUtil.<ItemEventSpeakerBinding>inflate(inflater, R.layout.item_event_speaker, root, attachToRoot, bindingComponent);
    }

    public static ItemEventSpeakerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventSpeakerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_event_speaker, null, false), bindingComponent);
    }

    public static ItemEventSpeakerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventSpeakerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_event_speaker carries this tag; binding any other view
        // throws a RuntimeException.
        if (!"layout/item_event_speaker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEventSpeakerBinding(bindingComponent, view);
    }
}
