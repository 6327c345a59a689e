/*
 * Binds the layout _fuse_br_variables, whose only bound view is the root, to two untyped variables
 * named host and viewModel. The static inflate and bind overloads all lead either to
 * DataBindingUtil.inflate or to bind(View, DataBindingComponent), which checks the root's layout
 * tag and calls the constructor. The constructor invalidates the binding and requests a rebind,
 * but executeBindings just resets the dirty flags. The setters therefore only store values, which
 * nothing here pushes into a view.
 */
package net.zenvevik.fuse.databinding.databinding;

import android.view.View;

import net.zenvevik.fuse.databinding.BR;

public class FuseBrVariablesBinding extends android.databinding.ViewDataBinding {
    /**
     * Null: the layout includes no other layouts and has no id'd views, so mapBindings collects
     * only the root.
     */
    private  static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View mboundView0;
    private java.lang.Object mHost;
    private java.lang.Object mViewModel;

    public FuseBrVariablesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root is the only bound view; it lands at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.view.View) bindings[0];
        // Drops the layout tag checked in bind before setRootTag stores this binding against the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() and before this line, so the all-ones mDirtyFlags
        // value is overwritten with 0x4 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 discards any other set bits; only zero versus nonzero
                // matters to hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs; setHost and setViewModel
            // never set a flag, so they alone don't make a binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: variableId 31 (BR.host) calls setHost and returns true; an id such as 34
        // (BR.item) hits the default and returns false.
        switch (variableId) {
            case BR.host :
                setHost(variable);
                break;
            case BR.viewModel :
                setViewModel(variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHost(Object host) {
        // Stores the reference only; it marks nothing dirty and requests no rebind.
        this.mHost = host;
    }
    public Object getHost() {
        return mHost;
    }
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local field ids passed to super, no observable field is registered, so every
        // change is reported as unhandled.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, matching the lock in invalidateAll; the
        // copy is then unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FuseBrVariablesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FuseBrVariablesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds the binding for it.
        return android.databinding.DataBindingUtil.<FuseBrVariablesBinding>inflate(inflater, net.zenvevik.fuse.databinding.R.layout._fuse_br_variables, root, attachToRoot, bindingComponent);
    }
    public static FuseBrVariablesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FuseBrVariablesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, the view still goes through bind and its tag check.
        return bind(inflater.inflate(net.zenvevik.fuse.databinding.R.layout._fuse_br_variables, null, false), bindingComponent);
    }
    public static FuseBrVariablesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FuseBrVariablesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag makes equals false, so this throws RuntimeException naming the
        // tag it found, e.g. "view:null".
        if (!"layout/_fuse_br_variables_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FuseBrVariablesBinding(bindingComponent, view);
    }
}
