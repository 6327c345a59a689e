/*
 * Ties the guest card layout to one click listener. The static inflate and bind methods build the
 * binding, and its constructor picks the root frame and the login button out of the view tree,
 * then asks for a first rebind. Setting the listener sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits and, when any is set, hands the current listener
 * to both views. The dirty bits are read and changed under the binding's own lock.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.ui.views.ExTextView;

/**
 * Binding for the item_swipe_not_logged_in layout, the guest's card. Its one variable,
 * onClickListener, is set on the card and on its login button.
 */
public class ItemSwipeNotLoggedInBinding extends ViewDataBinding {

    /**
     * Both are null: the layout includes no other layouts and looks up no view by id, so
     * mapBindings finds both views through their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ExTextView btnLogin;

    public final FrameLayout cardNotLoggedIn;

    private View.OnClickListener mOnClickListener;

    /**
     * All bits start set, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemSwipeNotLoggedInBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the tagged button.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnLogin = (ExTextView) bindings[1];
        // The tags that marked these views for mapBindings are cleared once the views are held.
        this.btnLogin.setTag(null);
        this.cardNotLoggedIn = (FrameLayout) bindings[0];
        this.cardNotLoggedIn.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, which hands the listener to both views; the listener is
        // still null unless it was set before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind; 0x1 marks the listener changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-bits value a new binding starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only onClickListener is known; any other id is left alone and gives false, and a value
        // that is not a View.OnClickListener fails the cast.
        switch (variableId) {
            case BR.onClickListener:
                setOnClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // OR keeps a pending full rebind: after invalidateAll the flags are 0x2, and a new
            // listener makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together means a listener set during this pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener OnClickListener = mOnClickListener;

        // Mask 0x3 covers both bits: flags 0x1, 0x2 or 0x3 give both views the listener read
        // above, and flags 0 change nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLogin.setOnClickListener(OnClickListener);
            this.cardNotLoggedIn.setOnClickListener(OnClickListener);
        }
    }

    public static ItemSwipeNotLoggedInBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeNotLoggedInBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ItemSwipeNotLoggedInBinding>inflate(inflater, R.layout.item_swipe_not_logged_in, root,
                        attachToRoot, bindingComponent);
    }

    public static ItemSwipeNotLoggedInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeNotLoggedInBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.item_swipe_not_logged_in, null, false), bindingComponent);
    }

    public static ItemSwipeNotLoggedInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeNotLoggedInBinding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        // The view must be this layout's root, which carries that tag; any other view throws,
        // naming the tag it has.
        if (!"layout/item_swipe_not_logged_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSwipeNotLoggedInBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
