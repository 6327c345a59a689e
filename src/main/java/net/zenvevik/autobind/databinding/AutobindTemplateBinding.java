/*
 * Binds the layout _autobind_template, whose only bound view is its root, to two variables: an
 * untyped item and a click listener. Each static inflate or bind factory ends either in
 * DataBindingUtil.inflate or in the tag-checking bind(View, DataBindingComponent), which builds
 * the instance. The constructor marks the binding dirty and requests a rebind. executeBindings
 * only clears the dirty flags, so the stored variables never reach a view.
 */
package net.zenvevik.autobind.databinding;

import android.view.View;

import net.zenvevik.autobind.BR;

public class AutobindTemplateBinding extends android.databinding.ViewDataBinding {
    /**
     * Both null: the layout has no included layouts and no separately id'd views, so mapBindings
     * has only the tagged root to find.
     */
    private  static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View mboundView0;
    private java.lang.Object mItem;
    private android.view.View.OnClickListener mOnClick;

    public AutobindTemplateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for an array with one slot, which holds the root view alone, so slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout tag that bind checked, freeing the tag before setRootTag ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones mDirtyFlags initializer runs after super() returns and before this body, so
        // invalidateAll here replaces it with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; no code here tests single
                // bits, and any nonzero value just means pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags;
            // setItem and setOnClick set no flag, so changing a variable alone never makes this
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: BR.item stores the value as is and returns true; an id matching neither case
        // returns false, telling the caller this layout has no such variable.
        switch (variableId) {
            case BR.item :
                setItem(variable);
                break;
            case BR.onClick :
                // A non-null value that is not an OnClickListener throws ClassCastException here.
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Object item) {
        // Only stores the value: no dirty bit is set, no rebind is requested and executeBindings
        // never reads mItem.
        this.mItem = item;
    }
    public Object getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super got 0 local field ids, so no observable field is tracked and there is never a
        // change to report.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll writes them with; the
        // copied value is not used afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static AutobindTemplateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutobindTemplateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AutobindTemplateBinding>inflate(inflater, net.zenvevik.autobind.R.layout._autobind_template, root, attachToRoot, bindingComponent);
    }
    public static AutobindTemplateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutobindTemplateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the new view must
        // still pass the tag check.
        return bind(inflater.inflate(net.zenvevik.autobind.R.layout._autobind_template, null, false), bindingComponent);
    }
    public static AutobindTemplateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AutobindTemplateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check rather than throw
        // NullPointerException, e.g. an untagged view gives a message ending in "view:null".
        if (!"layout/_autobind_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutobindTemplateBinding(bindingComponent, view);
    }
}
