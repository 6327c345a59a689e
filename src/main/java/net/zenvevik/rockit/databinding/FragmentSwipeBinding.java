/*
 * Binds the swipe screen to a fragment and a view model. The fragment supplies click handlers for
 * three buttons. The view model's last-item flag decides which of two containers gets a visible
 * flag: the button card or the done container. Bits 0x1 (fragment), 0x2 (view model) and 0x4 (full
 * refresh) let executeBindings redo only what changed: listeners under mask 0x5, visibility under
 * mask 0x6. An included loading layout has its own binding, which this one invalidates, checks for
 * pending work and executes on every pass.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.swipe.SwipeFragment;
import net.zenvevik.rockit.ui.swipe.SwipeViewModel;

public class FragmentSwipeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FrameLayout done;
    @NonNull
    public final FrameLayout left;
    @NonNull
    public final FrameLayout right;
    @NonNull
    public final SwipeFlingAdapterView swipeFling;
    @NonNull
    public final LinearLayout buttonsCard;
    // variables
    @Nullable
    private SwipeFragment mFragment;
    @Nullable
    private SwipeViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mFragmentOnMeetClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnDoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnLaterClickAndroidViewViewOnClickListener;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final ItemSwipeLoadingBinding mboundView01;
    static {
        // Eight slots in the bindings array; the included loading layout sits inside the view at
        // index 0, and its binding fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_swipe_loading"},
            new int[] {6},
            new int[] {R.layout.item_swipe_loading});
        sViewsWithIds = new SparseIntArray();
        // The swipe view has no bound expression, so it is found by id and put in slot 7.
        sViewsWithIds.put(R.id.swipe_fling, 7);
    }

    public FragmentSwipeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local fields: id 0 for the fragment and id 1 for the view model.
        super(bindingComponent, root, 2);
        // Slots by index: 0 is a RelativeLayout, 1 is buttonsCard, 2 is left, 3 is right, 4 is the
        // container that follows the last-item flag, 5 is done, 6 is the included binding, and 7
        // is swipeFling.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonsCard = (LinearLayout) bindings[1];
        this.buttonsCard.setTag(null);
        this.done = (FrameLayout) bindings[5];
        this.done.setTag(null);
        this.left = (FrameLayout) bindings[2];
        this.left.setTag(null);
        this.mboundView01 = (ItemSwipeLoadingBinding) bindings[6];
        // Attaches the included binding to this one; its pending work is then run from
        // executeBindings below.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.right = (FrameLayout) bindings[3];
        this.right.setTag(null);
        this.swipeFling = (SwipeFlingAdapterView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and the 0x6 masks, so listeners and visibility are all
            // reapplied.
            mDirtyFlags = 0x4L;
        }
        // The included layout is refreshed fully as well, because its state is not tracked by
        // these flags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns true while either
        // binding still has bindings to run.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                setFragment((SwipeFragment) variable);
                break;
            case BR.viewModel:
                setViewModel((SwipeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable SwipeFragment Fragment) {
        // Registers the fragment under local field id 0, the id onFieldChange routes to
        // onChangeFragment.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public SwipeFragment getFragment() {
        return mFragment;
    }

    public void setViewModel(@Nullable SwipeViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SwipeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragment((SwipeFragment) object, fieldId);
            case 1:
                return onChangeViewModel((SwipeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragment(SwipeFragment Fragment, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks bit 0x1; single-property ids return false and
            // change nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(SwipeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during this pass causes another pass
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field declarations
        boolean notLastItem = false;
        SwipeFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnMeetClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnDoneClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnLaterClickAndroidViewViewOnClickListener = null;
        SwipeViewModel viewModel = mViewModel;
        boolean viewModelIsLastItem = false;

        // Listeners depend only on the fragment, so a view-model-only change (0x2) fails this mask
        // and leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null fragment all three locals stay null, and the buttons below get their
            // click listeners removed.
            if (fragment != null) {
                // read fragment::onMeetClick
                fragmentOnMeetClickAndroidViewViewOnClickListener = ((mFragmentOnMeetClickAndroidViewViewOnClickListener == null) ? (mFragmentOnMeetClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnMeetClickAndroidViewViewOnClickListener).setValue(fragment);
                // read fragment::onDoneClick
                fragmentOnDoneClickAndroidViewViewOnClickListener = ((mFragmentOnDoneClickAndroidViewViewOnClickListener == null) ? (mFragmentOnDoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnDoneClickAndroidViewViewOnClickListener).setValue(fragment);
                // read fragment::onLaterClick
                fragmentOnLaterClickAndroidViewViewOnClickListener = ((mFragmentOnLaterClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLaterClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnLaterClickAndroidViewViewOnClickListener).setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastItem
                    viewModelIsLastItem = viewModel.isLastItem();
                }
            }
        // Example: a null view model leaves isLastItem false, so notLastItem is true. The button
        // card then gets a visible flag and the other container does not.
        notLastItem = !viewModelIsLastItem;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The two views always receive opposite flags from the same pass.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.buttonsCard, notLastItem);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView4, viewModelIsLastItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Button mapping: done calls onDoneClick, left calls onLaterClick, and right calls
            // onMeetClick.
            this.done.setOnClickListener(fragmentOnDoneClickAndroidViewViewOnClickListener);
            this.left.setOnClickListener(fragmentOnLaterClickAndroidViewViewOnClickListener);
            this.right.setOnClickListener(fragmentOnMeetClickAndroidViewViewOnClickListener);
        }
        // Runs the included layout's pending bindings on every pass, whatever this binding's own
        // flags were.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener  {
        private SwipeFragment value;
        /**
         * Points the cached listener at a fragment and returns it, or returns null for a null
         * fragment so no listener is attached.
         */
        public OnClickListenerImpl setValue(SwipeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment; value is always set first, because
            // setValue returns null for a null fragment.
            this.value.onMeetClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener  {
        private SwipeFragment value;
        public OnClickListenerImpl1 setValue(SwipeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoneClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener  {
        private SwipeFragment value;
        public OnClickListenerImpl2 setValue(SwipeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLaterClick(arg0);
        }
    }

    @NonNull
    public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root when
        // asked.
        return DataBindingUtil.<FragmentSwipeBinding>inflate(inflater, R.layout.fragment_swipe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_swipe, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSwipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSwipeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag names a different layout before the constructor casts its eight
        // slots.
        if (!"layout/fragment_swipe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSwipeBinding(bindingComponent, view);
    }

}
