/*
 * Connects the fragment_login layout to a LoginFragment and a LoginViewModel. Three text views
 * forward clicks to the fragment's login, forgot and skip handlers. The root progress layout shows
 * the view model's loading state, and one text view shows its skip-login text. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. The three listener classes are
 * created once and pointed at the current fragment on each pass, and instances come from the
 * static inflate and bind methods, which require the layout's root tag.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.login.LoginFragment;
import net.zenvevik.rockit.ui.login.LoginViewModel;
import net.zenvevik.rockit.ui.views.ResizableLinearLayout;
import net.zenvevik.ui.views.ExEditText;
import net.zenvevik.ui.views.ExTextView;
import net.zenvevik.ui.views.ProgressFrameLayout;

public class FragmentLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.resizable_layout, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.et_pass, 6);
    }

    public final ExEditText etEmail;
    public final ExEditText etPass;
    public final ExTextView exTextView;
    @NonNull
    private final ProgressFrameLayout mboundView0;
    @NonNull
    private final ExTextView mboundView1;
    @NonNull
    private final ExTextView mboundView3;
    public final ResizableLinearLayout resizableLayout;
    /**
     * The listener objects are kept between passes, so a rebind only swaps the fragment they call
     * instead of allocating new objects.
     */
    private OnClickListenerImpl mFragmentOnSkipClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnForgotClickAndroidViewViewOnClickListener;
    private LoginFragment mFragment;
    private LoginViewModel mViewModel;
    /**
     * Bit set of pending work: 0x1 means the fragment changed, 0x2 the view model changed, 0x4
     * loading changed, 0x8 skipLoginText changed, and 0x10 a full invalidation. It starts at -1 so
     * everything is pending until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 for the fragment and id 1 for the view model.
        super(bindingComponent, root, 2);
        // Seven slots, one for each view the binding tracks, indexed by the sViewsWithIds values
        // or the layout's binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etEmail = (ExEditText) bindings[5];
        this.etPass = (ExEditText) bindings[6];
        this.exTextView = (ExTextView) bindings[2];
        this.exTextView.setTag(null);
        this.mboundView0 = (ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.resizableLayout = (ResizableLinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of each of the masks 0x11, 0x1a and 0x16 in executeBindings, so a full
            // invalidation rebinds the listeners, the loading state and the text.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; a wrong-typed value for a known id throws
        // ClassCastException at the cast.
        switch (variableId) {
            case BR.fragment:
                setFragment((LoginFragment) variable);
                break;
            case BR.viewModel:
                setViewModel((LoginViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable LoginFragment Fragment) {
        // Re-targets observation from the old fragment to this one under local id 0, so its change
        // events reach onFieldChange.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public LoginFragment getFragment() {
        return mFragment;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Re-targets observation to this view model under local id 1; its loading and
        // skipLoginText changes then set bits 0x4 and 0x8.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragment((LoginFragment) object, fieldId);
            case 1:
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragment(LoginFragment Fragment, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties marks the fragment dirty; any other field id returns
            // false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A loading change sets only 0x4, so the next pass updates the progress layout without
            // rereading the text or the listeners.
            case BR.loading: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A skip-text change sets only 0x8, which touches the skip text view alone.
            case BR.skipLoginText: {
                synchronized (this) {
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
        // Takes and clears the flags in one locked step, so changes arriving during the pass are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelSkipLoginText = null;
        android.view.View.OnClickListener fragmentOnSkipClickAndroidViewViewOnClickListener = null;
        boolean viewModelLoading = false;
        android.view.View.OnClickListener fragmentOnLoginClickAndroidViewViewOnClickListener = null;
        net.zenvevik.rockit.ui.login.LoginFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnForgotClickAndroidViewViewOnClickListener = null;
        net.zenvevik.rockit.ui.login.LoginViewModel viewModel = mViewModel;


        // 0x11 is the fragment bit or a full invalidation. Each listener is created on first use
        // and then pointed at the current fragment. With a null fragment this block is skipped,
        // the locals stay null, and the views below are given null click listeners.
        if ((dirtyFlags & 0x11L) != 0 && fragment != null) {

                    // read fragment::onSkipClick
                    fragmentOnSkipClickAndroidViewViewOnClickListener = (((mFragmentOnSkipClickAndroidViewViewOnClickListener == null) ? (mFragmentOnSkipClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSkipClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onLoginClick
                    fragmentOnLoginClickAndroidViewViewOnClickListener = (((mFragmentOnLoginClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnLoginClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onForgotClick
                    fragmentOnForgotClickAndroidViewViewOnClickListener = (((mFragmentOnForgotClickAndroidViewViewOnClickListener == null) ? (mFragmentOnForgotClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnForgotClickAndroidViewViewOnClickListener).setValue(fragment));
        }
        // 0x1e covers every bit related to the view model; the inner masks split it so that a
        // loading change does not reread the text, and the reverse.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is the view model replaced (0x2), the text changed (0x8) or a full invalidation
            // (0x10). For example, flags 0x4 from a loading change give 0x4 & 0x1a = 0, so
            // getSkipLoginText is not called.
            if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                    // read viewModel.skipLoginText
                    viewModelSkipLoginText = viewModel.getSkipLoginText();
            }
            // 0x16 is the view model replaced, loading changed or a full invalidation; a null view
            // model leaves loading false.
            if ((dirtyFlags & 0x16L) != 0 && viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {

                // The login handler goes on the view in slot 2, the forgot handler on slot 1, and
                // the skip handler on slot 3, the same view that shows the skip text.
                this.exTextView.setOnClickListener(fragmentOnLoginClickAndroidViewViewOnClickListener);
                this.mboundView1.setOnClickListener(fragmentOnForgotClickAndroidViewViewOnClickListener);
                this.mboundView3.setOnClickListener(fragmentOnSkipClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // Shows not-loading whenever the view model is null.
                this.mboundView0.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Clears the skip text when there is no view model, since the local then stays
                // null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSkipLoginText);
        }
    }

    @NonNull
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_login has this tag; anything else throws instead of
        // binding the wrong views.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }

    /**
     * Calls onSkipClick on whichever fragment setValue stored most recently; a single instance is
     * reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LoginFragment value;

        /**
         * Returns null for a null fragment, so the view is given no listener instead of one that
         * holds no target.
         */
        public OnClickListenerImpl setValue(LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipClick(arg0);
        }
    }

    /**
     * Same pattern as the skip listener, but calls onLoginClick on the stored fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LoginFragment value;

        public OnClickListenerImpl1 setValue(LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }

    /**
     * Same pattern again, calling onForgotClick on the stored fragment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private LoginFragment value;

        public OnClickListenerImpl2 setValue(LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotClick(arg0);
        }
    }
}
