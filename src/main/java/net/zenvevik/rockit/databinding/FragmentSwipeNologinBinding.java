/*
 * Binds a SwipeNoLoginFragment to a swipe screen that embeds an item layout, so that a click on
 * the embedded layout calls the fragment's onLoginClick. The fragment arrives through setFragment
 * or setVariable, is registered for change callbacks and is recorded as a bit in mDirtyFlags.
 * requestRebind then leads to executeBindings, which reads and clears the flags under the object
 * lock and hands one reused OnClickListenerImpl to the included ItemSwipeNotLoggedInBinding. The
 * static inflate and bind methods build instances, and bind refuses a root view whose tag does not
 * name this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.swipe.SwipeNoLoginFragment;

public class FragmentSwipeNologinBinding extends ViewDataBinding {

    /**
     * Describes the one included layout: inside the view at binding index 0, the
     * item_swipe_not_logged_in layout becomes binding index 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 2 to 4, so mapBindings can fill the public view fields by
     * id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"item_swipe_not_logged_in"},
                new int[]{1},
                new int[]{R.layout.item_swipe_not_logged_in});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons_card, 2);
        sViewsWithIds.put(R.id.left, 3);
        sViewsWithIds.put(R.id.right, 4);
    }

    public final LinearLayout buttonsCard;
    public final FrameLayout left;
    public final FrameLayout right;
    /**
     * Child binding of the included layout; its invalidation and pending state are folded into
     * this binding's own.
     */
    private final ItemSwipeNotLoggedInBinding itemBinding;
    private final RelativeLayout rootLayout;
    private SwipeNoLoginFragment mFragment;
    // holds the OnClick listener to avoid creating new ones every time
    private OnClickListenerImpl mFragmentOnLoginListener;
    /**
     * Bit 0 (0x1) marks a changed fragment and bit 1 (0x2) a full invalidation; executeBindings
     * rebinds when either is set.
     */
    private long mDirtyFlags = -1;

    public FragmentSwipeNologinBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setFragment fills with the
        // fragment.
        super(bindingComponent, root, 1);
        // Five slots, matching the static tables: 0 is the root RelativeLayout, 1 the included
        // binding, and 2 to 4 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonsCard = (LinearLayout) bindings[2];
        this.left = (FrameLayout) bindings[3];
        this.itemBinding = (ItemSwipeNotLoggedInBinding) bindings[1];
        // Registers the included binding as a child so that it runs together with this one.
        setContainedBinding(this.itemBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.right = (FrameLayout) bindings[4];
        setRootTag(root);
        // Forces a first full pass, so the click listener is written even before any fragment is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 clears bit 0, but bit 1 alone already satisfies the 0x3 mask in
            // executeBindings, so a full pass still follows.
            mDirtyFlags = 2;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included layout both count; flags of 0 with a dirty
            // child still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        switch (variableId) {
            case BR.fragment:
                setFragment((SwipeNoLoginFragment) variable);
                return true;
        }
        return false;
    }

    public void setFragment(SwipeNoLoginFragment Fragment) {
        // Puts the fragment into observed slot 0, so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public SwipeNoLoginFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragment((SwipeNoLoginFragment) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragment(SwipeNoLoginFragment Fragment, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the fragment dirty; a notification for a
            // single property returns false and causes no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setter running during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeNoLoginFragment Fragment = mFragment;
        OnClickListenerImpl FragmentOnLoginAndroidViewViewOnClickListener = null;

        // Both a fragment change (0x1) and invalidateAll (0x2) enter here. Right after
        // construction the flags are 2, and 2 & 3 = 2, so the listener is computed.
        if ((dirtyFlags & 0x3) != 0) {
            if (Fragment != null) {
                // read Fragment::onLoginClick
                if (mFragmentOnLoginListener == null) {
                    mFragmentOnLoginListener = new OnClickListenerImpl();
                }
                mFragmentOnLoginListener.setValue(Fragment);
                FragmentOnLoginAndroidViewViewOnClickListener = mFragmentOnLoginListener;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // With a null fragment the local stays null, and the included layout receives a null
            // listener.
            this.itemBinding.setOnClickListener(FragmentOnLoginAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(itemBinding);
    }

    public static FragmentSwipeNologinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSwipeNologinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSwipeNologinBinding>inflate(inflater, R.layout.fragment_swipe_nologin, root, attachToRoot, bindingComponent);
    }

    public static FragmentSwipeNologinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSwipeNologinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.fragment_swipe_nologin, null, false), bindingComponent);
    }

    public static FragmentSwipeNologinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSwipeNologinBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; any other tag, null included, throws before
        // construction.
        if (!"layout/fragment_swipe_nologin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSwipeNologinBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SwipeNoLoginFragment value;

        /**
         * Returns null for a null fragment and itself otherwise; executeBindings calls this only
         * with a non-null fragment.
         */
        public OnClickListenerImpl setValue(SwipeNoLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards each click on the included layout to the fragment currently stored.
            this.value.onLoginClick(view);
        }
    }
}
