/*
 * Binds the about layout's views to an AboutFragment so that tapping the text view calls the
 * fragment's getApp with the tapped view. The constructor maps the inflated view tree into fields
 * and then marks everything dirty. After that, setFragment or a change notification from the
 * registered fragment sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the instance lock and applies the click listener. The static inflate and
 * bind methods are the entry points, and bind rejects views whose tag does not match this layout.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;

public class FragmentAboutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id view sits at slot 2 of the bindings array, and slots 0 and 1 are the
        // tagged root and text view, so mapBindings is sized 3.
        sViewsWithIds.put(R.id.view, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    public final android.view.View view;
    // variables
    private net.zenvevik.rockit.ui.about.AboutFragment mFragment;
    private net.zenvevik.rockit.databinding.FragmentAboutBinding.OnClickListenerImpl mFragmentGetAppAndroidViewViewOnClickListener;

    public FragmentAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field: the fragment at local id 0, used by setFragment
        // and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers that mapBindings used to
        // find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.view = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag; executeBindings tests the mask 0x3, so this bit alone
                // rebinds the listener even when no fragment is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((net.zenvevik.rockit.ui.about.AboutFragment) variable);
            }
            else {
                // Unknown variable ids are not applied, and false tells the caller this binding
                // has no such variable.
                variableSet = false;
            }
            return variableSet;
    }

    public void setFragment(net.zenvevik.rockit.ui.about.AboutFragment Fragment) {
        // Registers the fragment as observed field 0 so that its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.about.AboutFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.rockit.ui.about.AboutFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.rockit.ui.about.AboutFragment Fragment, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the fragment dirty; other property ids return false
            // and leave the bindings as they are.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes that arrive while
            // the views are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.rockit.ui.about.AboutFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentGetAppAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the listener stays null, so the text view's click listener
                // is removed. Example: after setFragment(f) the flags are 0x1; 0x1 & 0x3 is
                // nonzero, so the cached listener is pointed at f.
                if (fragment != null) {
                    // read fragment::getApp(android.view.View)
                    if (this.mFragmentGetAppAndroidViewViewOnClickListener == null) {
                        // One listener instance is created and reused across passes, and setValue
                        // only retargets it.
                        this.mFragmentGetAppAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentGetAppAndroidViewViewOnClickListener = this.mFragmentGetAppAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(fragmentGetAppAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.about.AboutFragment value;
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.about.AboutFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener rather than
            // install one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getApp(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_about, null, false), bindingComponent);
    }
    public static FragmentAboutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only views inflated from fragment_about carry this tag; any other view, including one
        // with no tag, throws.
        if (!"layout/fragment_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutBinding(bindingComponent, view);
    }
}
