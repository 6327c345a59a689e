/*
 * Connects the fragment_edit_profile layout to a ProfileViewModel so that the root
 * ProgressLinearLayout shows the model's loading state. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and pushes getLoading() into the root view when any view-model related
 * bit is set. The fragment is only stored and returned, while the tab strip, pager and shadow
 * views are public fields that get no bound values here. Every static bind and inflate path ends
 * in the constructor, which maps the views and marks everything dirty.
 */
package net.zenvevik.rockit.databinding;

import android.view.View;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.profile.ProfileViewModel;
import net.zenvevik.rockit.ui.profile.editProfile.EditProfileFragment;

public class FragmentEditProfileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array; slot 0 is the tagged root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_profile, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.toolbar_shadow, 3);
    }
    private final net.zenvevik.ui.views.ProgressLinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tabProfile;
    public final android.view.View toolbarShadow;
    public final android.support.v4.view.ViewPager viewPager;
    private EditProfileFragment mFragment;
    private ProfileViewModel mViewModel;

    // bit 0: fragment, bit 1: viewModel, bit 2: viewModel.loading, bit 3: invalidate all
    private long mDirtyFlags = -1L;
    
    public FragmentEditProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, 0 for the fragment and 1 for the view model,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 4 views into one array: slot 0 comes from the root's binding tag and slots
        // 1 to 3 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[0];
        // Clears the binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.tabProfile = (android.support.design.widget.TabLayout) bindings[1];
        this.toolbarShadow = (android.view.View) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass pushes the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; bit 3 alone is enough because
                // executeBindings treats it like a view-model change.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's invalidate-all bit, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can tell that the
        // variable was ignored.
        switch(variableId) {
        
            case BR.fragment :
                setFragment((net.zenvevik.rockit.ui.profile.editProfile.EditProfileFragment) variable);
                break;
        
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.profile.ProfileViewModel) variable);
                break;
        
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
        public void setFragment(EditProfileFragment Fragment) {
        this.mFragment = Fragment;
        // not used, ensure this is not dirty
        }
        public EditProfileFragment getFragment() {
        return this.mFragment;
        }
        public void setViewModel(ProfileViewModel ViewModel) {
        // Registers the model in slot 1 so that its property notifications come back through
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        }
        public ProfileViewModel getViewModel() {
        return this.mViewModel;
        }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by slot number; the return value reports whether a dirty bit was
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((EditProfileFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(EditProfileFragment Fragment, int fieldId) {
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
     * Only whole-object changes and loading changes matter; any other property id returns false
     * and leaves the flags untouched.
     */
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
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
        // Takes and clears the flags in one locked step, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        ProfileViewModel viewModel = mViewModel;
        // 0xe covers bits 1 to 3. For example, a loading change sets 0x4, and 0x4 & 0xe is 4, so
        // the value is re-read; a lone fragment bit 0x1 gives 0 and skips the work.
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model, loading stays false, so the root is given the not-loading state.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setLoading(viewModelLoading);
        }
    }
    public static FragmentEditProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEditProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentEditProfileBinding>inflate(inflater, net.zenvevik.rockit.R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    public static FragmentEditProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEditProfileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag through bind.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.fragment_edit_profile, null, false), bindingComponent);
    }
    public static FragmentEditProfileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEditProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so a binding is never built over
        // another layout's views.
        if (!"layout/fragment_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEditProfileBinding(bindingComponent, view);
    }

}
