/*
 * Binds the password-recovery layout to a forgot-password fragment and its view model. The
 * fragment supplies two click handlers, one on an image button and one on a text view, while the
 * view model's loading state chooses which child a ViewAnimator shows. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings clears the bits
 * under the lock and updates the views those bits cover. The email field and the resizable layout
 * are exposed as fields but never written here.
 */
package net.zenvevik.rockit.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import net.zenvevik.rockit.BR;

/**
 * Dirty bits: 0x1 fragment, 0x2 viewModel, 0x4 viewModel.loading and 0x8 full invalidation.
 */
public class FragmentRecoverPasswordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id instead of by binding tag; they take slots 4 and 5 of the bindings
        // array, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenvevik.rockit.R.id.resizable_layout, 4);
        sViewsWithIds.put(net.zenvevik.rockit.R.id.et_email, 5);
    }
    // views
    @NonNull
    public final net.zenvevik.ui.views.ExEditText etEmail;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    public final android.widget.ViewAnimator name;
    @NonNull
    public final android.widget.LinearLayout resizableLayout;
    // variables
    @Nullable
    private net.zenvevik.rockit.ui.forgotpass.ForgotPasswordViewModel mViewModel;
    @Nullable
    private net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment mFragment;
    // values
    @Nullable
    private OnClickListenerImpl mFragmentOnUpClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentRecoverPasswordAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecoverPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observable slots: 0 for the fragment and 1 for the view model.
        super(bindingComponent, root, 2);
        // Six slots in all: indices 0 to 3 hold tagged views and 4 and 5 the views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // No setTag(null) follows, as with resizableLayout: the view is found by id and no
        // expression binds it.
        this.etEmail = (net.zenvevik.ui.views.ExEditText) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name = (android.widget.ViewAnimator) bindings[2];
        this.name.setTag(null);
        this.resizableLayout = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, 0x9 and 0xe, so this one bit
                // refreshes the listeners and the animator.
                mDirtyFlags = 0x8L;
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
        switch(variableId) {
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.forgotpass.ForgotPasswordViewModel) variable);
                break;
            case BR.fragment :
                setFragment((net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable net.zenvevik.rockit.ui.forgotpass.ForgotPasswordViewModel viewModel) {
        // Slot 1 observes the view model, so its loading changes arrive through onFieldChange with
        // localFieldId 1.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public net.zenvevik.rockit.ui.forgotpass.ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
    public void setFragment(@Nullable net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment Fragment) {
        // The fragment is observed too, in slot 0, so a BR._all change on it reruns the listener
        // block.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment getFragment() {
        return mFragment;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.forgotpass.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-fragment change sets a bit; single property changes on the fragment are
     * ignored.
     */
    private boolean onChangeFragment(net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment Fragment, int fieldId) {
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
    /**
     * Only whole-object and loading changes are tracked; any other property id returns false and
     * schedules no rebind.
     */
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.forgotpass.ForgotPasswordViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.loading: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change flagged during the update starts
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment Fragment = mFragment;
        boolean viewModelLoading = false;
        net.zenvevik.rockit.ui.forgotpass.ForgotPasswordViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnUpClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentRecoverPasswordAndroidViewViewOnClickListener = null;
        int viewModelLoadingInt1Int0 = 0;

        // 0x9 is fragment or full invalidation; with a null fragment both listeners stay null,
        // which clears the two views' click listeners.
        if ((dirtyFlags & 0x9L) != 0) {

                if (Fragment != null) {
                    fragmentOnUpClickedAndroidViewViewOnClickListener = (((mFragmentOnUpClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnUpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnUpClickedAndroidViewViewOnClickListener).setValue(Fragment));
                }
                if (Fragment != null) {
                    fragmentRecoverPasswordAndroidViewViewOnClickListener = (((mFragmentRecoverPasswordAndroidViewViewOnClickListener == null) ? (mFragmentRecoverPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentRecoverPasswordAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        // 0xe is viewModel, loading or full invalidation; a null view model leaves loading false.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.loading ? 1 : 0
                viewModelLoadingInt1Int0 = ((viewModelLoading) ? (1) : (0));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both listeners depend only on the fragment, so they are replaced together under the
            // same mask.
            this.mboundView1.setOnClickListener(fragmentOnUpClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentRecoverPasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The child index is 1 while loading and 0 otherwise: loading true gives
            // setDisplayedChild(1), the animator's second child, and false goes back to the first.
            this.name.setDisplayedChild(viewModelLoadingInt1Int0);
        }
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRecoverPasswordBinding>inflate(inflater, net.zenvevik.rockit.R.layout.fragment_recover_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.fragment_recover_password, null, false), bindingComponent);
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root with exactly this tag is accepted; any other view fails fast with a
        // RuntimeException before views are cast.
        if (!"layout/fragment_recover_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding(bindingComponent, view);
    }
    /**
     * Sends clicks on the image button to the fragment's onUpClicked; one instance per binding is
     * retargeted on each bind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment value;
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment value) {
            this.value = value;
            // A null fragment yields null, so the caller's expression clears the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClicked(arg0);
        }
    }
    /**
     * A separate class for the recover handler, so it keeps its own reusable instance apart from
     * the up handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment value;
        public OnClickListenerImpl1 setValue(net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment value) {
            this.value = value;
            // Returns null for a null fragment, mirroring OnClickListenerImpl.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recoverPassword(arg0);
        }
    }
}
