/*
 * Connects the settings screen layout to a settings fragment and a settings view model. The
 * fragment supplies the click handlers for the two switches, and the view model supplies the app
 * name, app version, login state, both subscription states and the logout action. Each setter and
 * each property-change callback only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and pushes just the affected values into the views. The
 * static inflate and bind methods are the entry points, and every one of them ends in the
 * constructor, which starts with a full refresh.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.bindsuport.BindingAdapters;

public class FragmentSettingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchFirebase;
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchMessages;
    // variables
    private net.zenvevik.rockit.ui.settings.SettingsFragment mFragment;
    private net.zenvevik.rockit.ui.settings.SettingsViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mFragmentFirebaseClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentLayerClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelLogoutAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 fragment replaced, 0x2 view model replaced, 0x4 firebaseSubscribed, 0x8
     * userLoggedIn, 0x10 appName, 0x20 appVersion, 0x40 refresh everything. The constructor
     * overwrites the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observed slots: slot 0 holds the fragment and slot 1 the view
        // model, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 8 tagged views of the layout into an array indexed by their tag number, so
        // bindings[1] is the Firebase switch and bindings[4] is the messages switch.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag once the view has been captured, so the tag is not mistaken for a
        // binding tag later.
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.switchFirebase = (android.support.v7.widget.SwitchCompat) bindings[1];
        this.switchFirebase.setTag(null);
        this.switchMessages = (android.support.v7.widget.SwitchCompat) bindings[4];
        this.switchMessages.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills all views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs because 0x40 is part of every mask in executeBindings,
                // which already makes every view refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment :
                setFragment((net.zenvevik.rockit.ui.settings.SettingsFragment) variable);
                break;
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.settings.SettingsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
    }
    return variableSet;
}

    public void setFragment(@Nullable net.zenvevik.rockit.ui.settings.SettingsFragment Fragment) {
        // Moves property-change observation in slot 0 to the new fragment, so later notifications
        // from it reach onFieldChange with localFieldId 0.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.settings.SettingsFragment getFragment() {
        return mFragment;
    }
    public void setViewModel(@Nullable net.zenvevik.rockit.ui.settings.SettingsViewModel ViewModel) {
        // Re-registers slot 1 on the new view model, and then 0x2 forces every view-model-driven
        // view to reload from it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.settings.SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id given in updateRegistration. A true result tells the base
        // class the change touched a bound value, and unknown slots yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.rockit.ui.settings.SettingsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.rockit.ui.settings.SettingsFragment Fragment, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.settings.SettingsViewModel ViewModel, int fieldId) {
        // Translates each view model property id into its own dirty bit, so only the views reading
        // that property are refreshed. BR._all falls back to 0x2, the same as replacing the view
        // model.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.appName: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.appVersion: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.firebaseSubscribed: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.userLoggedIn: {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppName = null;
        android.view.View.OnClickListener fragmentFirebaseClickedAndroidViewViewOnClickListener = null;
        boolean viewModelUserLoggedIn = false;
        boolean viewModelFirebaseSubscribed = false;
        boolean viewModelLayerSubscribed = false;
        net.zenvevik.rockit.ui.settings.SettingsFragment Fragment = mFragment;
        android.view.View.OnClickListener fragmentLayerClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAppVersion = null;
        android.view.View.OnClickListener viewModelLogoutAndroidViewViewOnClickListener = null;
        net.zenvevik.rockit.ui.settings.SettingsViewModel ViewModel = mViewModel;

        // 0x41 means the fragment was replaced or everything is refreshed. With a null fragment
        // both listeners stay null and the switches lose their click handlers.
        if ((dirtyFlags & 0x41L) != 0) {

                if (Fragment != null) {
                    // read fragment::firebaseClicked
                    if (mFragmentFirebaseClickedAndroidViewViewOnClickListener == null) {
                        mFragmentFirebaseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Reuses one listener object and swaps its target. setValue returns null for a
                    // null target, so a null is installed instead of a listener that would fail.
                    fragmentFirebaseClickedAndroidViewViewOnClickListener = mFragmentFirebaseClickedAndroidViewViewOnClickListener.setValue(Fragment);
                    // read fragment::layerClicked
                    if (mFragmentLayerClickedAndroidViewViewOnClickListener == null) {
                        mFragmentLayerClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentLayerClickedAndroidViewViewOnClickListener = mFragmentLayerClickedAndroidViewViewOnClickListener.setValue(Fragment);
                }
        }
        // 0x7e covers every bit except the fragment bit, so replacing only the fragment skips all
        // view model reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            if (((dirtyFlags & 0x52L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.appName
                        viewModelAppName = ViewModel.getAppName();
                    }
            }
            if (((dirtyFlags & 0x4aL) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.userLoggedIn
                        viewModelUserLoggedIn = ViewModel.isUserLoggedIn();
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.firebaseSubscribed
                        viewModelFirebaseSubscribed = ViewModel.isFirebaseSubscribed();
                    }
            }
            // layerSubscribed and logout have no bit of their own. They are re-read only when the
            // view model is replaced or everything is refreshed (0x42).
            if (((dirtyFlags & 0x42L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.layerSubscribed
                        viewModelLayerSubscribed = ViewModel.isLayerSubscribed();
                    }
                    if (ViewModel != null) {
                        // read viewModel::logout
                        if (mViewModelLogoutAndroidViewViewOnClickListener == null) {
                            mViewModelLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelLogoutAndroidViewViewOnClickListener = mViewModelLogoutAndroidViewViewOnClickListener.setValue(ViewModel);
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = ViewModel.getAppVersion();
                    }
            }
        }
        // For example, a userLoggedIn notification sets only 0x8. Then 0x8 & 0x4a is nonzero, so
        // these three visibilities update, while 0x8 & 0x52, 0x62, 0x42 and 0x46 are all zero, so
        // nothing else is touched.
        if ((dirtyFlags & 0x4aL) != 0) {

            BindingAdapters.setVisible(this.mboundView2, viewModelUserLoggedIn);
            BindingAdapters.setVisible(this.mboundView3, viewModelUserLoggedIn);
            BindingAdapters.setVisible(this.mboundView7, viewModelUserLoggedIn);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelAppName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelAppVersion);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView7.setOnClickListener(viewModelLogoutAndroidViewViewOnClickListener);
            // With a null view model, viewModelLayerSubscribed keeps its default, so the switch is
            // unchecked and the logout view gets a null listener.
            this.switchMessages.setChecked(viewModelLayerSubscribed);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.switchFirebase.setChecked(viewModelFirebaseSubscribed);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.switchFirebase.setOnClickListener(fragmentFirebaseClickedAndroidViewViewOnClickListener);
            this.switchMessages.setOnClickListener(fragmentLayerClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.settings.SettingsFragment value;
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.settings.SettingsFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's firebaseClicked. A listener is only
            // installed while value is non-null.
            this.value.firebaseClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.settings.SettingsFragment value;
        public OnClickListenerImpl1 setValue(net.zenvevik.rockit.ui.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.layerClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.settings.SettingsViewModel value;
        public OnClickListenerImpl2 setValue(net.zenvevik.rockit.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0); 
        }
    }
    // Inflate / Binding inflation
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, net.zenvevik.rockit.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds through the tag check below.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.fragment_settings, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise the view does not come from this
        // layout and binding fails with a RuntimeException.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
}
