/*
 * Connects the startup list screen's views to a fragment and a view model. Each setter stores its
 * object, registers it for change callbacks and sets a dirty bit: 0x1 for the fragment, 0x2 for
 * the view model, and 0x4 for a full refresh. executeBindings later reads those bits and updates
 * only the views whose inputs changed. It pushes the view model's loading state to the progress
 * layout and hands the startup list and a click listener to the recycler's autobinding adapter.
 * Item clicks go through a reused listener object that forwards them to the fragment's
 * onStartupClicked.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.ui.startup.StartupSpotlightFragment;
import net.zenvevik.rockit.ui.startup.StartupSpotlightViewModel;
import net.zenvevik.ui.views.ProgressLinearLayout;

public class FragmentStartupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RecyclerView recyclerStartups;
    @NonNull
    public final ProgressLinearLayout loading;
    // variables
    @Nullable
    private StartupSpotlightFragment mFragment;
    @Nullable
    private StartupSpotlightViewModel mViewModel;
    // listeners
    private OnItemClickedListenerImpl mFragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentStartupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observable local fields: id 0 for the fragment and id 1 for the
        // view model, matching the ids given to updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loading = (ProgressLinearLayout) bindings[0];
        // The tag was only needed to find the view during mapping, so it is cleared afterwards.
        this.loading.setTag(null);
        this.recyclerStartups = (RecyclerView) bindings[1];
        this.recyclerStartups.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass fills both views even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already passes both masks in
            // executeBindings (0x6 and 0x7).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                setFragment((StartupSpotlightFragment) variable);
                break;
            case BR.viewModel:
                setViewModel((StartupSpotlightViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable StartupSpotlightFragment Fragment) {
        // Moves the change registration from any earlier fragment to this one, or drops it for
        // null, under local field id 0.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // Only schedules a rebind; the views change later, when executeBindings runs, not inside
        // this setter.
        super.requestRebind();
    }

    @Nullable
    public StartupSpotlightFragment getFragment() {
        return mFragment;
    }

    public void setViewModel(@Nullable StartupSpotlightViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StartupSpotlightViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragment((StartupSpotlightFragment) object, fieldId);
            case 1:
                return onChangeViewModel((StartupSpotlightViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragment(StartupSpotlightFragment Fragment, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the fragment dirty; a change reported for any
            // single property id returns false and changes nothing.
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(StartupSpotlightViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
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
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field declarations
        StartupSpotlightFragment fragment = mFragment;
        OnItemClickedListenerImpl fragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener = null;
        List<Startup> viewModelStartups = null;
        boolean viewModelLoading = false;
        StartupSpotlightViewModel viewModel = mViewModel;

        // Example: after setFragment alone the flags are 0x1, which passes this 0x7 mask, so the
        // listener and the startup list are read. It fails the 0x6 mask below, so loading is
        // neither read nor pushed.
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null fragment the listener local stays null, and the recycler is given no
            // click listener.
            if (fragment != null) {
                // read fragment::onStartupClicked
                fragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener = ((mFragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener == null) ? (mFragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener = new OnItemClickedListenerImpl()) : mFragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener).setValue(fragment);
            }
            if (viewModel != null) {
                // read viewModel.startups
                viewModelStartups = viewModel.getStartups();
            }


            // Loading depends only on the view model, so a fragment-only change (0x1) skips this
            // read.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.loading.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Re-run on a fragment change, a view model change or a full refresh, since both the
            // list and the listener feed it; a null view model passes a null list.
            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.recyclerStartups, viewModelStartups, R.layout.item_startup_list, 0, (net.zenvevik.autobind.ViewHolderFactory) null, fragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener, (net.zenvevik.autobind.GroupingFunction) null);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.OnItemClickedListener  {
        private StartupSpotlightFragment value;
        /**
         * Points the cached listener at a fragment and returns it, or returns null for a null
         * fragment, so the result can go straight to the adapter.
         */
        public OnItemClickedListenerImpl setValue(StartupSpotlightFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onItemClicked(Object item, int viewId, int position) {
            // Forwards the item, the clicked view id and the position to the fragment; value is
            // always set before this listener is handed out, since setValue returns null
            // otherwise.
            this.value.onStartupClicked(item, viewId, position);
        }
    }

    @NonNull
    public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStartupBinding>inflate(inflater, R.layout.fragment_startup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_startup, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStartupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStartupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from a different layout before the constructor casts its
        // children.
        if (!"layout/fragment_startup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStartupBinding(bindingComponent, view);
    }

}
