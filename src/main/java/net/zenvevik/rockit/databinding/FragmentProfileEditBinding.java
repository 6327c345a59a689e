/*
 * Connects the profile editing layout to a ProfileFragment host and a ProfileViewModel. It pushes
 * profile text, image, loading and save-button state into the views, and routes text edits and
 * clicks back to the host. Setting either variable, or an observed property change on one, sets
 * bits in a single shared dirty-flag word under the object's lock and requests a rebind.
 * executeBindings later takes and clears that word, reads only the values whose bits are set, and
 * updates only the views that depend on them. Instances come from the static inflate and bind
 * methods, which expect the view tree of the fragment_profile_edit layout.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.profile.ProfileViewModel;
import net.zenvevik.rockit.ui.profile.editProfile.ProfileFragment;

/**
 * Dirty bits used throughout: 0x1 host, 0x2 viewModel, 0x4 host.addPhotoClickListener, 0x8
 * loading, 0x10 localProfileImage, 0x20 profileImageLoading, 0x40 profile, 0x80 dirtyData, and
 * 0x100 for a full pass, which every mask in executeBindings includes.
 */
public class FragmentProfileEditBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions take slots 15 and 16 of the bindings array,
     * after the bound views at indexes 0 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.plus, 16);
    }
    // views
    @NonNull
    public final net.zenvevik.ui.views.ExEditText bio;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView btnSave;
    @NonNull
    public final net.zenvevik.ui.views.ProgressRelativeLayout circleImage;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText company;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText country;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText facebook;
    @NonNull
    public final net.zenvevik.ui.views.CircleImageView imgUrl;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText linkedin;
    // variables
    @Nullable
    private ProfileFragment mHost;
    @Nullable
    private ProfileViewModel mViewModel;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText name;
    @NonNull
    public final net.zenvevik.ui.views.ExImageView plus;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText position;
    @NonNull
    public final net.zenvevik.ui.views.ProgressLinearLayout progressLinearLayout;
    @NonNull
    public final net.zenvevik.ui.views.ProgressScrollView scrollView;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText twitter;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText website;
    // OnClickListener
    private OnClickListenerImpl mHostOnSaveClickListener;
    /**
     * Root of the layout at index 0, held only so its tag can be reset.
     */
    @NonNull
    private final net.zenvevik.ui.views.ProgressLinearLayout mboundView0;
    /**
     * Inner layout whose loading state follows viewModel.loading.
     */
    @NonNull
    private final net.zenvevik.ui.views.ProgressLinearLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100 straight
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    public FragmentProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: 0 for the host and 1 for the view model,
        // matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        // Walks root once and fills 17 slots, indexes 0 to 16, from the bound tags and the
        // sViewsWithIds table.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bio = (net.zenvevik.ui.views.ExEditText) bindings[9];
        // Clears the tag on each view that has expressions; plus and scrollView have none, so they
        // are only looked up and their tags are left alone.
        this.bio.setTag(null);
        this.btnSave = (net.zenvevik.ui.views.ExTextView) bindings[14];
        this.btnSave.setTag(null);
        this.circleImage = (net.zenvevik.ui.views.ProgressRelativeLayout) bindings[2];
        this.circleImage.setTag(null);
        this.company = (net.zenvevik.ui.views.ExEditText) bindings[6];
        this.company.setTag(null);
        this.country = (net.zenvevik.ui.views.ExEditText) bindings[8];
        this.country.setTag(null);
        this.facebook = (net.zenvevik.ui.views.ExEditText) bindings[12];
        this.facebook.setTag(null);
        this.imgUrl = (net.zenvevik.ui.views.CircleImageView) bindings[3];
        this.imgUrl.setTag(null);
        this.linkedin = (net.zenvevik.ui.views.ExEditText) bindings[10];
        this.linkedin.setTag(null);
        this.mboundView0 = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (net.zenvevik.ui.views.ExEditText) bindings[5];
        this.name.setTag(null);
        this.plus = (net.zenvevik.ui.views.ExImageView) bindings[16];
        this.position = (net.zenvevik.ui.views.ExEditText) bindings[7];
        this.position.setTag(null);
        this.progressLinearLayout = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[4];
        this.progressLinearLayout.setTag(null);
        this.scrollView = (net.zenvevik.ui.views.ProgressScrollView) bindings[15];
        this.twitter = (net.zenvevik.ui.views.ExEditText) bindings[11];
        this.twitter.setTag(null);
        this.website = (net.zenvevik.ui.views.ExEditText) bindings[13];
        this.website.setTag(null);
        // Attaches this binding to root so it can be found from the view afterwards.
        setRootTag(root);
        // Queues a first full pass so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x100 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or observed change until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell this layout has no such variable; a
        // value of the wrong type for a known id fails the cast instead.
        boolean variableSet = true;
        // 31: host
        if (BR.host == variableId) {
            setHost((ProfileFragment) variable);
        }
        // 64: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable ProfileFragment Host) {
        // Moves the property listener in slot 0 to the new fragment so later notifications from it
        // reach onChangeHost; a null host only drops the old registration.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        // Only requests a pass; the views change when executeBindings runs, not here.
        super.requestRebind();
    }
    @Nullable
    public ProfileFragment getHost() {
        return mHost;
    }
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Moves the listener in slot 1 to the new view model, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((ProfileFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change or addPhotoClickListener is observed. A change to any other host
     * property, onSaveClickListener included, returns false and updates nothing until the host is
     * set again.
     */
    private boolean onChangeHost(ProfileFragment Host, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // addPhotoClickListener
            case BR.addPhotoClickListener: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each observed property sets its own bit, so executeBindings rereads only that value. For
     * example, a loading change gives dirtyFlags 0x8; 0x8 & 0x1fa and 0x8 & 0x10a are non-zero
     * while every other mask gives zero, so only mboundView1.setLoading runs. Unlisted ids return
     * false.
     */
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // dirtyData
            case BR.dirtyData: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // loading
            case BR.loading: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // localProfileImage
            case BR.localProfileImage: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // profile
            case BR.profile: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // profileImageLoading
            case BR.profileImageLoading: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing host, view model, profile or social
        // media record binds null text, false flags and null listeners.
        java.lang.String viewModelProfileBio = null;
        android.view.View.OnClickListener hostAddPhotoClickListener = null;
        java.lang.String viewModelProfileSocialMediaFacebookId = null;
        java.lang.String viewModelLocalProfileImage = null;
        net.zenvevik.rockit.models.Profile viewModelProfile = null;
        java.lang.String viewModelProfileCompany = null;
        java.lang.String viewModelProfileDisplayName = null;
        java.lang.String viewModelProfileJobTitle = null;
        java.lang.String viewModelProfileSocialMediaTwitterHandle = null;
        boolean viewModelLoading = false;
        java.lang.String viewModelProfileCountry = null;
        boolean viewModelHasLocalProfileImage = false;
        boolean viewModelDirtyData = false;
        java.lang.String viewModelProfileSocialMediaLinkedinId = null;
        net.zenvevik.rockit.models.SocialMedia viewModelProfileSocialMedia = null;
        ProfileFragment host = mHost;
        boolean viewModelProfileImageLoading = false;
        ProfileViewModel viewModel = mViewModel;
        android.view.View.OnClickListener hostOnSaveClickListener = null;
        java.lang.String viewModelProfileSocialMediaWebsite = null;

        // Entered when the host was replaced (0x1), its addPhotoClickListener changed (0x4), or a
        // full pass was requested (0x100).
        if ((dirtyFlags & 0x105L) != 0) {


                if (host != null) {
                    // read host::addPhotoClickListener
                    hostAddPhotoClickListener = host.addPhotoClickListener;
                }
                // The save listener is rebuilt only when the host itself is replaced or on a full
                // pass, not for 0x4 alone.
                if ((dirtyFlags & 0x101L) != 0) {
                        if (host != null) {
                            // read host::onSaveClickListener
                            if (mHostOnSaveClickListener == null) { mHostOnSaveClickListener = (new OnClickListenerImpl()); }
                            // setValue returns null for a null host, so the button is then left
                            // with no listener.
                            hostOnSaveClickListener = mHostOnSaveClickListener.setValue(host);
                        }
                }
        }
        // 0x1fa is the union of every view-model mask below, so this whole block is skipped when
        // only host bits (0x1 or 0x4) are set.
        if ((dirtyFlags & 0x1faL) != 0) {


                if ((dirtyFlags & 0x122L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profileImageLoading
                            viewModelProfileImageLoading = viewModel.isProfileImageLoading();
                        }
                }
                if ((dirtyFlags & 0x10aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                }
                // Profile and social media are read together because all nine text fields depend
                // on bit 0x40. A null profile gives all nine null text; a profile with null
                // socialMedia gives the four social fields null.
                if ((dirtyFlags & 0x142L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profile
                            viewModelProfile = viewModel.getProfile();
                        }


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


                        if (viewModelProfileSocialMedia != null) {
                            // read viewModel.profile.socialMedia.website
                            viewModelProfileSocialMediaWebsite = viewModelProfileSocialMedia.getWebsite();
                            // read viewModel.profile.socialMedia.facebookId
                            viewModelProfileSocialMediaFacebookId = viewModelProfileSocialMedia.getFacebookId();
                            // read viewModel.profile.socialMedia.linkedinId
                            viewModelProfileSocialMediaLinkedinId = viewModelProfileSocialMedia.getLinkedinId();
                            // read viewModel.profile.socialMedia.twitterHandle
                            viewModelProfileSocialMediaTwitterHandle = viewModelProfileSocialMedia.getTwitterHandle();
                        }
                }
                if ((dirtyFlags & 0x112L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.localProfileImage
                            viewModelLocalProfileImage = viewModel.getLocalProfileImage();
                        }
                        // read !Strings.isNullOrEmpty(viewModel.localProfileImage)
                        viewModelHasLocalProfileImage = !net.zenvevik.core.util.Strings.isNullOrEmpty(viewModelLocalProfileImage);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dirtyData
                            viewModelDirtyData = viewModel.isDirtyData();
                        }
                }
        }
        // Rewrites all nine fields whenever the profile or the whole view model changes, replacing
        // whatever the user had typed with the profile's values.
        if ((dirtyFlags & 0x142L) != 0) {

            TextViewBindingAdapter.setText(this.bio, viewModelProfileBio);
            TextViewBindingAdapter.setText(this.company, viewModelProfileCompany);
            TextViewBindingAdapter.setText(this.country, viewModelProfileCountry);
            TextViewBindingAdapter.setText(this.facebook, viewModelProfileSocialMediaFacebookId);
            TextViewBindingAdapter.setText(this.linkedin, viewModelProfileSocialMediaLinkedinId);
            TextViewBindingAdapter.setText(this.name, viewModelProfileDisplayName);
            TextViewBindingAdapter.setText(this.position, viewModelProfileJobTitle);
            TextViewBindingAdapter.setText(this.twitter, viewModelProfileSocialMediaTwitterHandle);
            TextViewBindingAdapter.setText(this.website, viewModelProfileSocialMediaWebsite);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Registers the host as a text watcher on all nine editable fields, so every edit
            // reaches it; this repeats on each host change or full pass.
            this.bio.addTextChangedListener(host);
            this.btnSave.setOnClickListener(hostOnSaveClickListener);
            this.company.addTextChangedListener(host);
            this.country.addTextChangedListener(host);
            this.facebook.addTextChangedListener(host);
            this.linkedin.addTextChangedListener(host);
            this.name.addTextChangedListener(host);
            this.position.addTextChangedListener(host);
            this.twitter.addTextChangedListener(host);
            this.website.addTextChangedListener(host);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The save button's visibility follows viewModel.dirtyData, reread only for bits 0x2,
            // 0x80 or 0x100.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.btnSave, viewModelDirtyData);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Tapping the photo area runs the host's addPhotoClickListener, which is reread on a
            // 0x4 change without a new host.
            this.circleImage.setOnClickListener(hostAddPhotoClickListener);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Loads the locally chosen image path into imgUrl; the progress layout's setInvisible
            // flag is the negation of Strings.isNullOrEmpty on that same path.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setImageUrl(this.imgUrl, viewModelLocalProfileImage);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setInvisible(this.progressLinearLayout, viewModelHasLocalProfileImage);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The same profileImageLoading value drives both imgUrl's setInvisible flag and the
            // progress layout's setLoading, so the two change together.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setInvisible(this.imgUrl, viewModelProfileImageLoading);
            this.progressLinearLayout.setLoading(viewModelProfileImageLoading);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // The inner layout's loading state is updated only for bits 0x2, 0x8 or 0x100.
            this.mboundView1.setLoading(viewModelLoading);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public OnClickListenerImpl setValue(ProfileFragment value) {
            this.value = value;
            // Returning null for a null host lets the caller store the host and clear the button
            // listener with one call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the stored fragment.
            this.value.onSaveClickListener(arg0); 
        }
    }
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_profile_edit and returns the binding for its root, with the chosen
        // component.
        return DataBindingUtil.<FragmentProfileEditBinding>inflate(inflater, R.layout.fragment_profile_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return bind(inflater.inflate(R.layout.fragment_profile_edit, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProfileEditBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying the fragment_profile_edit root tag; any other tag, null
        // included, throws before a binding is built.
        if (!"layout/fragment_profile_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding, which maps the views and queues the first full pass.
        return new FragmentProfileEditBinding(bindingComponent, view);
    }
}
