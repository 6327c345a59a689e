/*
 * Binds the startup details header layout to a StartupDetailsWrapper: the wrapper's view model
 * fills the name, description and logo and decides which of the four link buttons show, and the
 * wrapper's fragment receives the button clicks. setItem and change notifications from the two
 * observed objects set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the view groups whose mask they hit. Clicks
 * go through four small listener classes, each cached once and pointed at the current fragment
 * whenever the listener group is rebound. The static inflate and bind methods create instances and
 * accept only a view inflated from item_startup_details_header.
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

public class ItemStartupDetailsHeaderBinding extends ViewDataBinding{

    /**
     * No included layouts and no id-only views are passed to mapBindings, so all eight bound views
     * are found through their tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final net.zenvevik.ui.views.CircleImageView facebookButton;
    @NonNull
    private final net.zenvevik.ui.views.CircleImageView twitterButton;
    @NonNull
    private final net.zenvevik.ui.views.CircleImageView websiteButton;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView nameView;
    @NonNull
    private final net.zenvevik.ui.views.CircleImageView linkedInButton;
    @NonNull
    private final net.zenvevik.ui.views.ExImageView logoImage;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView descriptionView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the invalidate-all
     * bit 0x10, which lies inside every mask tested in executeBindings, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private net.zenvevik.rockit.ui.startup.StartupDetailsAdapter.StartupDetailsWrapper mItem;
    /**
     * One cached listener per link button, created the first time it is needed and then reused;
     * each rebind only points it at the current fragment through setValue.
     */
    private net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding.OnClickListenerImpl mItemFragmentGoToWebsiteAndroidViewViewOnClickListener;
    private net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding.OnClickListenerImpl1 mItemFragmentGoToLinkedInAndroidViewViewOnClickListener;
    private net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding.OnClickListenerImpl2 mItemFragmentGoToFacebookAndroidViewViewOnClickListener;
    private net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding.OnClickListenerImpl3 mItemFragmentGoToTwitterAndroidViewViewOnClickListener;


    public ItemStartupDetailsHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed object slots: slot 0 holds the fragment and slot 1 the
        // view model, matching the ids onFieldChange switches on.
        super(bindingComponent, root, 2);

        // Collects the 8 views of this layout into bindings, indexed as the fields below read
        // them, with the root LinearLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate each view; setRootTag below stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.nameView = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.nameView.setTag(null);
        this.linkedInButton = (net.zenvevik.ui.views.CircleImageView) bindings[2];
        this.linkedInButton.setTag(null);
        this.twitterButton = (net.zenvevik.ui.views.CircleImageView) bindings[3];
        this.twitterButton.setTag(null);
        this.facebookButton = (net.zenvevik.ui.views.CircleImageView) bindings[4];
        this.facebookButton.setTag(null);
        this.websiteButton = (net.zenvevik.ui.views.CircleImageView) bindings[5];
        this.websiteButton.setTag(null);
        this.logoImage = (net.zenvevik.ui.views.ExImageView) bindings[6];
        this.logoImage.setTag(null);
        this.descriptionView = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are filled even if setItem is never
        // called; with a null item, texts and listeners become null and setVisible receives false
        // for all four buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the invalidate-all bit alone already hits every
            // mask, so keeping other pending bits would change nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem, a field change or invalidateAll, counts as
            // pending until executeBindings clears the flags.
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
            // Only the item variable belongs to this layout; any other id returns false so the
            // caller can tell the variable was not applied, and a value of another type fails the
            // cast.
            case BR.item :
                setItem((net.zenvevik.rockit.ui.startup.StartupDetailsAdapter.StartupDetailsWrapper) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable net.zenvevik.rockit.ui.startup.StartupDetailsAdapter.StartupDetailsWrapper Item) {
        // The item bit 0x4 is part of all three view masks in executeBindings (0x15, 0x16, 0x1e),
        // so a new item refreshes texts, logo, listeners and button visibility together.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public net.zenvevik.rockit.ui.startup.StartupDetailsAdapter.StartupDetailsWrapper getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to its handler; true marks the binding for a
        // rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFragment((net.zenvevik.rockit.ui.startup.StartupDetailsFragment) object, fieldId);
            case 1 :
                return onChangeItemViewModel((net.zenvevik.rockit.ui.startup.StartupDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFragment(net.zenvevik.rockit.ui.startup.StartupDetailsFragment ItemFragment, int fieldId) {
        switch (fieldId) {
            // Any change on the fragment sets 0x1, which only the listener mask 0x15 contains, so
            // just the four click listeners are rebuilt.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModel(net.zenvevik.rockit.ui.startup.StartupDetailsViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x2, which is in both 0x1e and 0x16, so texts, logo and
            // visibility refresh while the listeners stay as they are.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A startup change sets 0x8, which lies in 0x1e but not in 0x16: name, description and
            // logo are reread while the four visibility flags keep their earlier values.
            case BR.startup: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // set writes fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null or false, so a null item, fragment, view model or startup leaves the
        // views with null text, no listeners and false visibility.
        boolean itemViewModelHasLinkedIn = false;
        java.lang.String itemViewModelStartupName = null;
        net.zenvevik.rockit.ui.startup.StartupDetailsFragment itemFragment = null;
        android.view.View.OnClickListener itemFragmentGoToFacebookAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemFragmentGoToWebsiteAndroidViewViewOnClickListener = null;
        net.zenvevik.rockit.ui.startup.StartupDetailsViewModel itemViewModel = null;
        boolean itemViewModelHasFacebook = false;
        java.lang.String itemViewModelStartupImageUrl = null;
        boolean itemViewModelHasTwitter = false;
        android.view.View.OnClickListener itemFragmentGoToTwitterAndroidViewViewOnClickListener = null;
        java.lang.String itemViewModelStartupDescription = null;
        boolean itemViewModelHasWebsite = false;
        android.view.View.OnClickListener itemFragmentGoToLinkedInAndroidViewViewOnClickListener = null;
        net.zenvevik.rockit.models.Startup itemViewModelStartup = null;
        net.zenvevik.rockit.ui.startup.StartupDetailsAdapter.StartupDetailsWrapper item = mItem;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 combines fragment 0x1, item 0x4 and invalidate-all 0x10; the fragment is
            // reread only for these.
            if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.fragment
                    itemFragment = item.getFragment();
                }
                // Registers the current fragment in slot 0 so its notifications reach
                // onChangeItemFragment; this runs even when the fragment is null, replacing the
                // earlier registration.
                updateRegistration(0, itemFragment);


                // With a null fragment this block is skipped, the listener locals stay null, and
                // the buttons get null listeners below.
                if (itemFragment != null) {
                    // read item.fragment.goToFacebook
                    itemFragmentGoToFacebookAndroidViewViewOnClickListener = (((mItemFragmentGoToFacebookAndroidViewViewOnClickListener == null) ? (mItemFragmentGoToFacebookAndroidViewViewOnClickListener = new net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding.OnClickListenerImpl2()) : mItemFragmentGoToFacebookAndroidViewViewOnClickListener).setValue(itemFragment));
                    // read item.fragment.goToWebsite
                    itemFragmentGoToWebsiteAndroidViewViewOnClickListener = (((mItemFragmentGoToWebsiteAndroidViewViewOnClickListener == null) ? (mItemFragmentGoToWebsiteAndroidViewViewOnClickListener = new net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding.OnClickListenerImpl()) : mItemFragmentGoToWebsiteAndroidViewViewOnClickListener).setValue(itemFragment));
                    // read item.fragment.goToTwitter
                    itemFragmentGoToTwitterAndroidViewViewOnClickListener = (((mItemFragmentGoToTwitterAndroidViewViewOnClickListener == null) ? (mItemFragmentGoToTwitterAndroidViewViewOnClickListener = new net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding.OnClickListenerImpl3()) : mItemFragmentGoToTwitterAndroidViewViewOnClickListener).setValue(itemFragment));
                    // read item.fragment.goToLinkedIn
                    itemFragmentGoToLinkedInAndroidViewViewOnClickListener = (((mItemFragmentGoToLinkedInAndroidViewViewOnClickListener == null) ? (mItemFragmentGoToLinkedInAndroidViewViewOnClickListener = new net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding.OnClickListenerImpl1()) : mItemFragmentGoToLinkedInAndroidViewViewOnClickListener).setValue(itemFragment));
                }
            }


            // Mask 0x1e combines view model 0x2, item 0x4, startup 0x8 and invalidate-all 0x10.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (item != null) {
                        // read item.viewModel
                        itemViewModel = item.getViewModel();
                    }
                    // Observing slot 1 is what lets whole-object and startup changes reach
                    // onChangeItemViewModel.
                    updateRegistration(1, itemViewModel);
                    // Visibility is read only for 0x16, which leaves out the startup bit; for
                    // example flags of 0x8 alone skip these four calls.
                    if ((dirtyFlags & 0x16L) != 0) {

                            if (itemViewModel != null) {
                                // read item.viewModel.hasLinkedIn
                                itemViewModelHasLinkedIn = itemViewModel.hasLinkedIn();
                                // read item.viewModel.hasTwitter
                                itemViewModelHasTwitter = itemViewModel.hasTwitter();
                                // read item.viewModel.hasFacebook
                                itemViewModelHasFacebook = itemViewModel.hasFacebook();
                                // read item.viewModel.hasWebsite
                                itemViewModelHasWebsite = itemViewModel.hasWebsite();
                            }
                        }


                        if (itemViewModel != null) {
                            // read item.viewModel.startup
                            itemViewModelStartup = itemViewModel.getStartup();
                        }


                        // The three startup values are read together, so a null startup clears
                        // name, description and logo URL at once.
                        if (itemViewModelStartup != null) {
                            // read item.viewModel.startup.name
                            itemViewModelStartupName = itemViewModelStartup.getName();
                            // read item.viewModel.startup.description
                            itemViewModelStartupDescription = itemViewModelStartup.getDescription();
                            // read item.viewModel.startup.imageUrl
                            itemViewModelStartupImageUrl = itemViewModelStartup.getImageUrl();
                        }
                    }
        }
                // Written under the same 0x1e mask they were read under, so the locals used here
                // always hold values from this pass.
                if ((dirtyFlags & 0x1eL) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemViewModelStartupName);
                    // The drawable resource is fetched on each pass and handed to the adapter
                    // together with the URL, which may be null.
                    net.zenvevik.rockit.bindsuport.BindingAdapters.setImageFitUrl(this.logoImage, itemViewModelStartupImageUrl, getDrawableFromResource(logoImage, R.drawable.ph_logo_spotlight));
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemViewModelStartupDescription);
                }
                // Flags of 0x1 alone, a fragment change, take only this branch.
                if ((dirtyFlags & 0x15L) != 0) {

                    // A null listener here removes any earlier one, so clicks on a button stop
                    // when the fragment is gone.
                    this.linkedInButton.setOnClickListener(itemFragmentGoToLinkedInAndroidViewViewOnClickListener);
                    this.twitterButton.setOnClickListener(itemFragmentGoToTwitterAndroidViewViewOnClickListener);
                    this.facebookButton.setOnClickListener(itemFragmentGoToFacebookAndroidViewViewOnClickListener);
                    this.websiteButton.setOnClickListener(itemFragmentGoToWebsiteAndroidViewViewOnClickListener);
                }
                // Runs for 0x16; a startup-only change (0x8) does not reach these calls.
                if ((dirtyFlags & 0x16L) != 0) {

                    net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.linkedInButton, itemViewModelHasLinkedIn);
                    net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.twitterButton, itemViewModelHasTwitter);
                    net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.facebookButton, itemViewModelHasFacebook);
                    net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.websiteButton, itemViewModelHasWebsite);
                }
    }
    @NonNull
    public static ItemStartupDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attached or not, and hands the result back as this
        // binding type.
        return DataBindingUtil.<ItemStartupDetailsHeaderBinding>inflate(inflater, R.layout.item_startup_details_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStartupDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.item_startup_details_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStartupDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartupDetailsHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is this layout's marker; any other view throws
        // RuntimeException naming the tag found.
        if (!"layout/item_startup_details_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStartupDetailsHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.fragment
        flag 1 (0x2L): item.viewModel
        flag 2 (0x4L): item
        flag 3 (0x8L): item.viewModel field 57
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to, set by the last setValue.
         */
        private net.zenvevik.rockit.ui.startup.StartupDetailsFragment value;
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.startup.StartupDetailsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's goToWebsite.
            this.value.goToWebsite(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.startup.StartupDetailsFragment value;
        public OnClickListenerImpl3 setValue(net.zenvevik.rockit.ui.startup.StartupDetailsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's goToTwitter.
            this.value.goToTwitter(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.startup.StartupDetailsFragment value;
        public OnClickListenerImpl1 setValue(net.zenvevik.rockit.ui.startup.StartupDetailsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's goToLinkedIn.
            this.value.goToLinkedIn(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.startup.StartupDetailsFragment value;
        public OnClickListenerImpl2 setValue(net.zenvevik.rockit.ui.startup.StartupDetailsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's goToFacebook.
            this.value.goToFacebook(arg0); 
        }
    }
}
