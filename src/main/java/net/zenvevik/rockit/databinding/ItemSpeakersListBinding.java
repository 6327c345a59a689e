/*
 * Shows an Attendee in a row by reading item.profile and filling a picture, a display name, a job
 * title and a company. The inflate and bind factories confirm the root layout tag before
 * constructing, and the constructor marks the binding fully dirty. setItem stores the attendee and
 * requests a pass. executeBindings reads and clears the flags under the lock, walks item then
 * profile with null checks, and writes all four views when the item bit or the full-rebind bit is
 * set. The picture is handed to BindingAdapters.setPictureUrl along with a placeholder drawable.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class ItemSpeakersListBinding extends ViewDataBinding {
    
    /**
     * Both are null because there are no includes or id-only views; all five views are found by
     * binding tags.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout container;
    private final CircleImageView pictureView;
    private final ExTextView nameView;
    private final ExTextView jobTitleView;
    private final ExTextView companyView;
    // variables
    private Attendee item;
    // bit 0x1: item changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemSpeakersListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Captures five bound views by binding index: 0 is the container, 1 the picture, 2 the
        // name, 3 the job title and 4 the company.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Each setTag(null) clears the locating marker tag after the view has been captured.
        this.container.setTag(null);
        this.pictureView = (CircleImageView) bindings[1];
        this.pictureView.setTag(null);
        this.nameView = (ExTextView) bindings[2];
        this.nameView.setTag(null);
        this.jobTitleView = (ExTextView) bindings[3];
        this.jobTitleView.setTag(null);
        this.companyView = (ExTextView) bindings[4];
        this.companyView.setTag(null);
        // Registers this binding on the root so the runtime can look it up.
        setRootTag(root);
        // The first pass runs even before setItem and shows the empty-profile values.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is discarded; 0x2 already
                // causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass zeroes the flags.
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
            // A value that is not an Attendee throws ClassCastException; other ids return false.
            case BR.item :
                setItem((net.zenvevik.rockit.models.Attendee) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setItem(Attendee Item) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // attendee; null is allowed.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then defers the view work to a scheduled pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public Attendee getItem() {
        return item;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super constructor was given a count of zero, so this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any setItem that arrives
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileImageUrl = null;
        Profile itemProfile = null;
        java.lang.String itemProfileCompany = null;
        java.lang.String itemProfileDisplayName = null;
        java.lang.String itemProfileJobTitle = null;
        Attendee item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // This is a two-step null guard: an attendee that is null, or one whose profile is
            // null, leaves the URL, name, job title and company all null.
            if (item != null) {
                 // read item.profile
                itemProfile = item.getProfile();
            }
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
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved through pictureView's resources on every pass
            // and passed along with the URL, which may be null.
            BindingAdapters.setPictureUrl(this.pictureView, itemProfileImageUrl, getDrawableFromResource(pictureView, R.drawable.ph_user_round));
            // These call TextView.setText directly on every pass, without TextViewBindingAdapter's
            // unchanged-text check; a null value shows as empty text.
            this.nameView.setText(itemProfileDisplayName);
            this.jobTitleView.setText(itemProfileJobTitle);
            this.companyView.setText(itemProfileCompany);
        }
    }

    public static ItemSpeakersListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpeakersListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root only
        // when requested.
        return DataBindingUtil.<ItemSpeakersListBinding>inflate(inflater, net.zenvevik.rockit.R.layout.item_speakers_list, root, attachToRoot, bindingComponent);
    }
    public static ItemSpeakersListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpeakersListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the root-tag check.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.item_speakers_list, null, false), bindingComponent);
    }
    public static ItemSpeakersListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpeakersListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout tag, including an untagged view, causes a
        // throw that shows the tag found.
        if (!"layout/item_speakers_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpeakersListBinding(bindingComponent, view);
    }
}
