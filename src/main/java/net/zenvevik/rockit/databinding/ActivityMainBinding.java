/*
 * Holds the views of the activity_main layout and keeps two of them in step with a MainActivity
 * and a MainActivityViewModel. Each setter registers for change events, sets a dirty bit (0x1 for
 * the activity, 0x2 for the view model) and asks for a rebind, and invalidateAll sets 0x4 instead.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits affect. The activity supplies the search overlay's click listener and the view model
 * decides whether the toolbar shadow is visible. Instances come from the static inflate and bind
 * methods, which reject a root without the layout's tag.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have ids but no binding expressions their slots (3 to 5) in the bindings
     * array; slots 0 to 2 are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.menu_container, 5);
    }

    public final DrawerLayout drawer;
    public final FrameLayout fragmentContainer;
    public final FrameLayout menuContainer;
    public final View searchOverlay;
    private net.zenvevik.rockit.ui.MainActivity mActivity;
    private net.zenvevik.rockit.ui.MainActivityViewModel mViewModel;
    /**
     * Starts with every bit set so nothing counts as bound yet; the constructor then replaces it
     * through invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final Toolbar toolbar;
    public final View toolbarShadow;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed objects: slot 0 for the activity and slot 1 for the view
        // model, as passed to updateRegistration.
        super(bindingComponent, root, 2);
        // Six views in all, so slots 0 to 5 are filled.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.drawer = (DrawerLayout) bindings[0];
        // Binding tags are cleared once the view is found, leaving the tag free for other use.
        this.drawer.setTag(null);
        this.fragmentContainer = (FrameLayout) bindings[4];
        this.menuContainer = (FrameLayout) bindings[5];
        this.searchOverlay = (View) bindings[2];
        this.searchOverlay.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarShadow = (View) bindings[1];
        this.toolbarShadow.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every bound view, even while both variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidate refreshes the
                // listener and the shadow; it replaces pending bits rather than adding to them.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for an id this layout does not declare so the caller can tell; a value of the
     * wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.activity :
                setActivity((net.zenvevik.rockit.ui.MainActivity) variable);
                break;
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.MainActivityViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setActivity(net.zenvevik.rockit.ui.MainActivity Activity) {
        // Moves the slot 0 change listener from the previous activity to this one before the field
        // is replaced.
        updateRegistration(0, Activity);
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.MainActivity getActivity() {
        return mActivity;
    }
    public void setViewModel(net.zenvevik.rockit.ui.MainActivityViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((net.zenvevik.rockit.ui.MainActivity) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(net.zenvevik.rockit.ui.MainActivity Activity, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the activity dirty; any single-property change
            // returns false and triggers no rebind, since no bound expression reads an activity
            // property.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: 
                return false;
        }
    }
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.MainActivityViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Whole-object changes only; a change to shadowShowed alone is not caught here, so it
            // reaches the view only on the next whole-object change or setter call.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: 
                return false;
        }
    }

    /**
     * One listener is kept and retargeted on each rebind instead of a new one being made every
     * time.
     */
    private OnClickListenerImpl mActivitySearchOverlayPressedAndroidViewViewOnClickListener;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.rockit.ui.MainActivity activity = mActivity;
        android.view.View.OnClickListener activitySearchOverlayPressedAndroidViewViewOnClickListener = null;
        boolean viewModelShadowShowed = false;
        net.zenvevik.rockit.ui.MainActivityViewModel viewModel = mViewModel;

        // Mask 0x5 is the activity bit 0x1 or the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no activity the local stays null, so the overlay's click listener is
                // removed below.
                if (activity != null) {
                    // read activity::searchOverlayPressed
                    if (this.mActivitySearchOverlayPressedAndroidViewViewOnClickListener == null) {
                        this.mActivitySearchOverlayPressedAndroidViewViewOnClickListener = new OnClickListenerImpl().setValue(activity);
                    }
                    else {
                        this.mActivitySearchOverlayPressedAndroidViewViewOnClickListener.setValue(activity);
                    }
                    activitySearchOverlayPressedAndroidViewViewOnClickListener = this.mActivitySearchOverlayPressedAndroidViewViewOnClickListener;
                }
        }
        // Mask 0x6 is the view model bit 0x2 or 0x4; a null view model leaves false, so the shadow
        // is set GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shadowShowed
                    viewModelShadowShowed = viewModel.isShadowShowed();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.searchOverlay.setOnClickListener(activitySearchOverlayPressedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisible(this.toolbarShadow, viewModelShadowShowed);
        }
    }
    /**
     * Forwards clicks to the activity's searchOverlayPressed; setValue returns null for a null
     * activity so a cleared activity yields no listener rather than one that would fail on click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.MainActivity value;
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchOverlayPressed(arg0); 
        }
    }
    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, net.zenvevik.rockit.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout sets on its outer view; any other view, including
        // one from a different layout, is rejected.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
