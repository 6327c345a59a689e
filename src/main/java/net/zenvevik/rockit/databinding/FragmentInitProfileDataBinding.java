/*
 * Connects the views of a profile-setup screen to a host controller and a profile view model
 * through Android data binding. The constructor maps the inflated layout's views into fields and
 * then marks everything dirty. After that, each call to setHost or setViewModel, and each change
 * notice from either object, sets bits in mDirtyFlags. executeBindings takes and clears those
 * bits, reads only the values behind the set bits, and pushes them to the views. The host supplies
 * three click actions and the view model supplies profile text, a local image path and two loading
 * states.
 */
package net.zenvevik.rockit.databinding;

import net.zenvevik.core.util.Strings;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;

public class FragmentInitProfileDataBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout IDs of views that have no binding expressions to their slots in the array from
     * mapBindings; slots 16 to 20 follow slots 0 to 15 of the bound views, which makes the 21
     * slots mapBindings is asked for.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block and shared by every instance, since the slot layout
        // never changes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.fl_button_box, 17);
        sViewsWithIds.put(R.id.empty, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.plus, 20);
    }
    // views
    public final net.zenvevik.ui.views.ExEditText bio;
    public final net.zenvevik.ui.views.ExTextView btnContinue;
    public final net.zenvevik.ui.views.ProgressRelativeLayout circleImage;
    public final net.zenvevik.ui.views.ExEditText company;
    public final net.zenvevik.ui.views.ExEditText country;
    /**
     * Like flButtonBox, plus, scrollView and title, this view is found only by ID, keeps its tag,
     * and is never written by executeBindings.
     */
    public final android.view.View empty;
    public final net.zenvevik.ui.views.ExEditText facebook;
    public final net.zenvevik.ui.views.ExTextView flButtonBox;
    public final android.widget.ImageButton imageButton;
    public final net.zenvevik.ui.views.CircleImageView imgUrl;
    public final net.zenvevik.ui.views.ExEditText linkedin;
    /**
     * The root view, kept private because no binding writes to it; its tag is still cleared so the
     * binding can attach its own root tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the view model's general loading state in executeBindings, separate from the
     * image-loading state sent to progressLinearLayout.
     */
    private final net.zenvevik.ui.views.ProgressLinearLayout mboundView2;
    public final net.zenvevik.ui.views.ExEditText name;
    public final net.zenvevik.ui.views.ExImageView plus;
    public final net.zenvevik.ui.views.ExEditText position;
    public final net.zenvevik.ui.views.ProgressLinearLayout progressLinearLayout;
    public final net.zenvevik.ui.views.ProgressScrollView scrollView;
    public final net.zenvevik.ui.views.ExTextView title;
    public final net.zenvevik.ui.views.ExEditText twitter;
    public final net.zenvevik.ui.views.ExEditText website;
    // variables
    private net.zenvevik.rockit.ui.profile.initProfile.InitProfileController mHost;
    /**
     * Registered as observable slot 1; its notices arrive with localFieldId 1.
     */
    private net.zenvevik.rockit.ui.profile.ProfileViewModel mViewModel;
    /**
     * One listener object is created lazily and reused across rebinds, and setValue points it at
     * the current host, so the logout listener is not rebuilt on each pass.
     */
    private OnClickListenerImpl mHostOnLogoutClickedAndroidViewViewOnClickListener;

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen; any nonzero bit means a rebind is pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    public FragmentInitProfileDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observable slots, matching the two updateRegistration indices 0
        // and 1.
        super(bindingComponent, root, 2);
        // Walks the root view tree into a 21-slot array: tagged bound views land at their tag
        // index and untagged views at the slot given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bio = (net.zenvevik.ui.views.ExEditText) bindings[10];
        // The binding tag is cleared once the view is mapped.
        this.bio.setTag(null);
        this.btnContinue = (net.zenvevik.ui.views.ExTextView) bindings[15];
        this.btnContinue.setTag(null);
        this.circleImage = (net.zenvevik.ui.views.ProgressRelativeLayout) bindings[3];
        this.circleImage.setTag(null);
        this.company = (net.zenvevik.ui.views.ExEditText) bindings[7];
        this.company.setTag(null);
        this.country = (net.zenvevik.ui.views.ExEditText) bindings[9];
        this.country.setTag(null);
        this.empty = (android.view.View) bindings[18];
        this.facebook = (net.zenvevik.ui.views.ExEditText) bindings[13];
        this.facebook.setTag(null);
        this.flButtonBox = (net.zenvevik.ui.views.ExTextView) bindings[17];
        this.imageButton = (android.widget.ImageButton) bindings[1];
        this.imageButton.setTag(null);
        this.imgUrl = (net.zenvevik.ui.views.CircleImageView) bindings[4];
        this.imgUrl.setTag(null);
        this.linkedin = (net.zenvevik.ui.views.ExEditText) bindings[11];
        this.linkedin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.name = (net.zenvevik.ui.views.ExEditText) bindings[6];
        this.name.setTag(null);
        this.plus = (net.zenvevik.ui.views.ExImageView) bindings[20];
        this.position = (net.zenvevik.ui.views.ExEditText) bindings[8];
        this.position.setTag(null);
        this.progressLinearLayout = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[5];
        this.progressLinearLayout.setTag(null);
        this.scrollView = (net.zenvevik.ui.views.ProgressScrollView) bindings[16];
        this.title = (net.zenvevik.ui.views.ExTextView) bindings[19];
        this.twitter = (net.zenvevik.ui.views.ExEditText) bindings[12];
        this.twitter.setTag(null);
        this.website = (net.zenvevik.ui.views.ExEditText) bindings[14];
        this.website.setTag(null);
        // Marks the root so this binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; until host and viewModel are set, that pass writes null
        // text and null listeners.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((net.zenvevik.rockit.ui.profile.initProfile.InitProfileController) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.rockit.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(net.zenvevik.rockit.ui.profile.initProfile.InitProfileController Host) {
        // Moves the change listener from the previous host to this one before the field is stored,
        // so later host property changes reach onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0 is in every host mask (0x10d, 0x109, 0x105, 0x101), so a new host refreshes
            // all three click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.profile.initProfile.InitProfileController getHost() {
        return mHost;
    }
    public void setViewModel(net.zenvevik.rockit.ui.profile.ProfileViewModel ViewModel) {
        // Observes the new view model at slot 1, dropping the listener on the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in every view-model mask, so replacing the view model rereads profile,
            // image and both loading states.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((net.zenvevik.rockit.ui.profile.initProfile.InitProfileController) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a host property change into a dirty bit. BR._all marks the whole host, and each known
     * listener property marks only its own bit. For example, a change to continueClickListener
     * sets 0x8, which matches only the 0x10d and 0x109 masks, so only btnContinue gets a new
     * listener. Any other property returns false.
     */
    private boolean onChangeHost(net.zenvevik.rockit.ui.profile.initProfile.InitProfileController Host, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.addPhotoClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.continueClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property to its own bit, from 0x10 for loading through 0x80 for
     * profile, so a change rereads only the views that depend on it. Unlisted properties return
     * false and cause no rebind.
     */
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.profile.ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.localProfileImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.profileImageLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.profile) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or false, and these defaults reach the views when the host,
        // view model, profile or social media object is null, which clears the text and listeners.
        java.lang.String viewModelProfileDisplayName = null;
        java.lang.String viewModelProfileCountry = null;
        java.lang.String viewModelProfileCompany = null;
        boolean viewModelLoading = false;
        java.lang.String viewModelProfileBio = null;
        java.lang.String viewModelProfileSocialMediaFacebookId = null;
        java.lang.String viewModelProfileSocialMediaLinkedinId = null;
        java.lang.String viewModelProfileJobTitle = null;
        net.zenvevik.rockit.models.Profile viewModelProfile = null;
        java.lang.String viewModelLocalProfileImage = null;
        java.lang.String viewModelProfileSocialMediaTwitterHandle = null;
        net.zenvevik.rockit.models.SocialMedia viewModelProfileSocialMedia = null;
        boolean viewModelProfileImageLoading = false;
        boolean viewModelHasLocalProfileImage = false;
        java.lang.String viewModelProfileSocialMediaWebsite = null;
        android.view.View.OnClickListener hostContinueClickListener = null;
        // Reads both variables once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        net.zenvevik.rockit.ui.profile.initProfile.InitProfileController host = mHost;
        net.zenvevik.rockit.ui.profile.ProfileViewModel viewModel = mViewModel;
        android.view.View.OnClickListener hostAddPhotoClickListener = null;
        android.view.View.OnClickListener hostOnLogoutClickedAndroidViewViewOnClickListener = null;

        // 0x10d joins bits 0, 2, 3 and 8, which covers every host-related change.
        if ((dirtyFlags & 0x10dL) != 0) {


            if ((dirtyFlags & 0x109L) != 0) {
                    if (host != null) {
                        // read host.continueClickListener
                        hostContinueClickListener = host.continueClickListener;
                    }
            }
            // 0x101 leaves out the listener property bits, because the logout listener depends on
            // the host object and not on any host property.
            if ((dirtyFlags & 0x101L) != 0) {
                    if (host != null) {
                        // reuse a single listener instance for host::onLogoutClicked
                        hostOnLogoutClickedAndroidViewViewOnClickListener = (((mHostOnLogoutClickedAndroidViewViewOnClickListener == null) ? (mHostOnLogoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHostOnLogoutClickedAndroidViewViewOnClickListener).setValue(host));
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (host != null) {
                        // read host.addPhotoClickListener
                        hostAddPhotoClickListener = host.addPhotoClickListener;
                    }
            }
        }
        // 0x1f2 joins bits 1 and 4 to 8, which covers every view-model-related change.
        if ((dirtyFlags & 0x1f2L) != 0) {


            // A change to the view model or to its profile rereads all nine text values together,
            // because they all come from the same profile object.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.profile
                    viewModelProfile = viewModel != null ? viewModel.getProfile() : null;


                    if (viewModelProfile != null) {
                        // read viewModel.profile.displayName
                        viewModelProfileDisplayName = viewModelProfile.getDisplayName();
                        // read viewModel.profile.country
                        viewModelProfileCountry = viewModelProfile.getCountry();
                        // read viewModel.profile.company
                        viewModelProfileCompany = viewModelProfile.getCompany();
                        // read viewModel.profile.jobTitle
                        viewModelProfileJobTitle = viewModelProfile.getJobTitle();
                        // read viewModel.profile.bio
                        viewModelProfileBio = viewModelProfile.getBio();
                        // read viewModel.profile.socialMedia
                        viewModelProfileSocialMedia = viewModelProfile.getSocialMedia();
                    }


                    // A profile without social media leaves the facebook, linkedin, twitter and
                    // website fields null, which empties those four views.
                    if (viewModelProfileSocialMedia != null) {
                        // read viewModel.profile.socialMedia.facebookId
                        viewModelProfileSocialMediaFacebookId = viewModelProfileSocialMedia.getFacebookId();
                        // read viewModel.profile.socialMedia.linkedinId
                        viewModelProfileSocialMediaLinkedinId = viewModelProfileSocialMedia.getLinkedinId();
                        // read viewModel.profile.socialMedia.twitterHandle
                        viewModelProfileSocialMediaTwitterHandle = viewModelProfileSocialMedia.getTwitterHandle();
                        // read viewModel.profile.socialMedia.website
                        viewModelProfileSocialMediaWebsite = viewModelProfileSocialMedia.getWebsite();
                    }
            }


            if ((dirtyFlags & 0x142L) != 0) {


                    // read viewModel.profileImageLoading
                    viewModelProfileImageLoading = (viewModel != null) ? viewModel.isProfileImageLoading() : false;
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : false;
            }
            // The path and its has-image flag are updated together. For example, a path of ""
            // gives false, the same as a null path.
            if ((dirtyFlags & 0x122L) != 0) {


                    // read viewModel.localProfileImage
                    viewModelLocalProfileImage = viewModel != null ? viewModel.getLocalProfileImage() : null;
                    // read !Strings.isNullOrEmpty(viewModel.localProfileImage)
                    viewModelHasLocalProfileImage = !Strings.isNullOrEmpty(viewModelLocalProfileImage);
            }
        }

        // Writes all nine text views even when only one value changed, since the profile bit does
        // not track single fields.
        if ((dirtyFlags & 0x182L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.bio, viewModelProfileBio);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.company, viewModelProfileCompany);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.country, viewModelProfileCountry);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.facebook, viewModelProfileSocialMediaFacebookId);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.linkedin, viewModelProfileSocialMediaLinkedinId);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelProfileDisplayName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.position, viewModelProfileJobTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.twitter, viewModelProfileSocialMediaTwitterHandle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.website, viewModelProfileSocialMediaWebsite);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // When the host is null the listener is null here, which removes any earlier click
            // handler.
            this.btnContinue.setOnClickListener(hostContinueClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.circleImage.setOnClickListener(hostAddPhotoClickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Receives null when the host is null, because setValue is never reached in that case.
            this.imageButton.setOnClickListener(hostOnLogoutClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The same path change drives both the image view and the progress layout's
            // visibility.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setImageUrl(this.imgUrl, viewModelLocalProfileImage);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setInvisible(this.progressLinearLayout, viewModelHasLocalProfileImage);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // A single image-loading flag drives both the image's visibility and the progress
            // layout's loading state.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setInvisible(this.imgUrl, viewModelProfileImageLoading);
            this.progressLinearLayout.setLoading(viewModelProfileImageLoading);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.mboundView2.setLoading(viewModelLoading);
        }
    }

    public static FragmentInitProfileDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInitProfileDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_init_profile_data through DataBindingUtil.
        return android.databinding.DataBindingUtil.<FragmentInitProfileDataBinding>inflate(inflater, R.layout.fragment_init_profile_data, root, attachToRoot, bindingComponent);
    }
    public static FragmentInitProfileDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInitProfileDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root tag
        // check still runs.
        return bind(inflater.inflate(R.layout.fragment_init_profile_data, null, false), bindingComponent);
    }
    public static FragmentInitProfileDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInitProfileDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. For example, a view from
        // another layout throws a RuntimeException instead of being cast into the wrong fields.
        if (!"layout/fragment_init_profile_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInitProfileDataBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.profile.initProfile.InitProfileController value;
        /**
         * Returns null for a null controller, so the view ends up with no listener; otherwise it
         * returns itself, ready to pass to setOnClickListener.
         */
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.profile.initProfile.InitProfileController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller stored by the latest setValue call.
            this.value.onLogoutClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): host.addPhotoClickListener
        flag 3 (0x8L): host.continueClickListener
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.localProfileImage
        flag 6 (0x40L): viewModel.profileImageLoading
        flag 7 (0x80L): viewModel.profile
        flag 8 (0x100L): null
    flag mapping end*/
}
