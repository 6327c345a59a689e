/*
 * Connects the fragment_locations layout to a LocationsFragment and a LocationsViewModel, and
 * keeps a list of map points in the inner linear layout in step with them. The setters and the
 * change callbacks from the two observed objects only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then pushes the values
 * to the views. The view model's conferenceLocation flag picks either the conference list or the
 * parties list, and the fragment supplies the view-holder factory for the rows. Instances come
 * from the static inflate and bind methods, which require the layout's root tag.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.map.LocationsFragment;
import net.zenvevik.rockit.ui.map.LocationsViewModel;

public class FragmentLocationsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.toolbar_shadow, 4);
    }

    public final FrameLayout map;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    public final TabLayout tabLayout;
    public final View toolbarShadow;
    private LocationsFragment mFragment;
    private LocationsViewModel mViewModel;
    /**
     * Bit set of pending work: 0x1 means the fragment was replaced or changed, 0x2 the view model
     * was replaced or changed, 0x4 its conferenceLocation changed, and 0x8 a full invalidation. It
     * starts at -1, so every bit counts as pending until the constructor's invalidateAll narrows
     * it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentLocationsBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: id 0 for the fragment and id 1 for the
        // view model. These ids match the calls to updateRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Finds all five views in one pass; each view lands at its slot number from sViewsWithIds
        // or from the layout's binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.map = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.toolbarShadow = (View) bindings[4];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the list even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 lies inside the 0xf mask tested in executeBindings, so
            // every input is read again.
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false, which tells the caller this layout has no such variable; a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        switch (variableId) {
            case BR.fragment:
                setFragment((LocationsFragment) variable);
                break;
            case BR.viewModel:
                setViewModel((LocationsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable LocationsFragment Fragment) {
        // Stops observing the previous fragment and starts observing this one under local id 0, so
        // its property changes arrive in onFieldChange.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that its fragment variable changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public LocationsFragment getFragment() {
        return mFragment;
    }

    public void setViewModel(@Nullable LocationsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LocationsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragment((LocationsFragment) object, fieldId);
            case 1:
                return onChangeViewModel((LocationsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragment(LocationsFragment Fragment, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties counts; any other field id returns false and leaves
            // the flags alone.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(LocationsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // This is the one view-model property watched by id; its bit 0x4 makes executeBindings
            // reread the flag and the list it selects.
            case BR.conferenceLocation: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationsFragment.MapViewHolderFactory fragmentViewHolderFactory = null;
        boolean viewModelConferenceLocation = false;
        java.util.List<net.zenvevik.rockit.models.Location> viewModelConferenceLocationViewModelConferenceLocationsViewModelPartiesLocations = null;
        net.zenvevik.rockit.ui.map.LocationsFragment fragment = mFragment;
        java.util.List<net.zenvevik.rockit.models.Location> viewModelConferenceLocations = null;
        java.util.List<net.zenvevik.rockit.models.Location> viewModelPartiesLocations = null;
        net.zenvevik.rockit.ui.map.LocationsViewModel viewModel = mViewModel;


        // 0xf covers every stored bit, so any pending change rereads both inputs. A null fragment
        // or view model leaves the defaults of null and false in place.
        if ((dirtyFlags & 0xfL) != 0) {


            if (fragment != null) {

                    // read fragment.getViewHolderFactory()
                    fragmentViewHolderFactory = fragment.getViewHolderFactory();
            }
            if (viewModel != null) {

                    // read viewModel.conferenceLocation
                    viewModelConferenceLocation = viewModel.isConferenceLocation();
            }
            // mark which of the two location lists has to be read
            if ((dirtyFlags & 0xfL) != 0) {
                // Bits 0x10 and 0x20 live only in this local copy and choose which list getter
                // runs. For example, flags 0x4 with conferenceLocation true become 0x24, so only
                // getConferenceLocations is called and the parties list stays null.
                if (viewModelConferenceLocation) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
                // read viewModel.conferenceLocations
                viewModelConferenceLocations = viewModel.getConferenceLocations();
        }
        if ((dirtyFlags & 0x10L) != 0 && viewModel != null) {
                // read viewModel.partiesLocations
                viewModelPartiesLocations = viewModel.getPartiesLocations();
        }
        // The chosen list is null when the view model is null or its getter returns null, and that
        // null is handed on unchanged.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelConferenceLocation) {
                viewModelConferenceLocationViewModelConferenceLocationsViewModelPartiesLocations = viewModelConferenceLocations;
            }
            else {
                viewModelConferenceLocationViewModelConferenceLocationsViewModelPartiesLocations = viewModelPartiesLocations;
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // Hands the chosen list to the autobinding adapter, with item_map_poi as the row
                // layout and the fragment's factory for the row holders. The click listener and
                // the grouping function are passed as null.
                net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.mboundView1, viewModelConferenceLocationViewModelConferenceLocationsViewModelPartiesLocations, R.layout.item_map_poi, 0, fragmentViewHolderFactory, (net.zenvevik.autobind.OnItemClickedListener) null, (net.zenvevik.autobind.GroupingFunction) null);
        }
    }

    @NonNull
    public static FragmentLocationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLocationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates for the
        // new views.
        return DataBindingUtil.<FragmentLocationsBinding>inflate(inflater, R.layout.fragment_locations, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLocationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLocationsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(R.layout.fragment_locations, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLocationsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLocationsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_locations carries this root tag; any other view,
        // including one with no tag, throws before a binding is built.
        if (!"layout/fragment_locations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLocationsBinding(bindingComponent, view);
    }

}
