/*
 * Binds the attendee-categories layout to an AttendeeCategoriesListFragment and an
 * AttendeeCategoriesListViewModel. The setters and change callbacks only record dirty bits in
 * mDirtyFlags and request a rebind. executeBindings later reads those bits and pushes state into
 * the views. The view model's loaded flag drives the ProgressFrameLayout's loading state, while
 * its domains list and the fragment's categoryClickListener go together into the recycler's
 * autobinding setup. Each block in executeBindings runs only when one of its bits is set, so a
 * change to loaded alone leaves the recycler untouched.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.attendees.AttendeeCategoriesListFragment;
import net.zenvevik.rockit.ui.attendees.AttendeeCategoriesListViewModel;
import net.zenvevik.ui.views.ProgressFrameLayout;

public class FragmentAttendeesCategoriesListBinding extends ViewDataBinding {
    /**
     * Both are null because the two views are reached only through the bindings array filled by
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final ProgressFrameLayout loading;
    public final RecyclerView recycler;
    private AttendeeCategoriesListFragment mFragment;
    private AttendeeCategoriesListViewModel mViewModel;

    // bit 0: fragment, bit 1: viewModel, bit 2: viewModel.loaded, bit 3: full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to super is the number of observed objects (registration slots 0 and 1 for
     * fragment and viewModel), while the 2 passed to mapBindings is the size of the bindings array
     * that holds the two views.
     */
    public FragmentAttendeesCategoriesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.loading = (ProgressFrameLayout) bindings[0];
        // Clearing the tag once the view is mapped leaves it free for other uses; the same is done
        // for recycler.
        this.loading.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        this.recycler.setTag(null);
        // setRootTag attaches this binding to the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // Starting from a full invalidation makes the first executeBindings treat every binding as
        // dirty and fill all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with the full-invalidation bit 0x8; every mask in executeBindings
        // contains that bit, so each view update runs.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or change callback until executeBindings takes and clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for any other id, so a
     * caller can tell this layout has no such variable; a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                setFragment((AttendeeCategoriesListFragment) variable);
                break;
            case BR.viewModel:
                setViewModel((AttendeeCategoriesListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(AttendeeCategoriesListFragment fragment) {
        // updateRegistration moves the change listener in slot 0 from the previous fragment to
        // this one, so later notifications arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, fragment);
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public AttendeeCategoriesListFragment getFragment() {
        return mFragment;
    }
    public void setViewModel(AttendeeCategoriesListViewModel viewModel) {
        // Same sequence as setFragment but with slot 1 and bit 0x2, which makes executeBindings
        // re-read loaded, domains and also the fragment's listener.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public AttendeeCategoriesListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the registration slot chosen in the setters; returning true reports that a
     * dirty bit was set so the base class schedules a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((AttendeeCategoriesListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((AttendeeCategoriesListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on the fragment is tracked; any other field id returns
     * false and leaves the views as they are.
     */
    private boolean onChangeFragment(AttendeeCategoriesListFragment BoundObject, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * BR.loaded sets only bit 0x4, which reaches the loading view but not the recycler; BR._all
     * sets 0x2, which refreshes both.
     */
    private boolean onChangeViewModel(AttendeeCategoriesListViewModel BoundObject, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.loaded: {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoaded = false;
        java.util.List<net.zenvevik.rockit.models.Domain> viewModelDomains = null;
        net.zenvevik.rockit.ui.attendees.AttendeeCategoriesListFragment fragment = mFragment;
        boolean notLoaded = false;
        net.zenvevik.autobind.OnItemClickedListener<net.zenvevik.rockit.models.Domain> fragmentCategoryClickListener = null;
        net.zenvevik.rockit.ui.attendees.AttendeeCategoriesListViewModel viewModel = mViewModel;


        // Mask 0xb is fragment, viewModel and full invalidation; the listener is re-read with the
        // view model because both feed the same setupAutobinding call.
        if ((dirtyFlags & 0xbL) != 0) {


                if (fragment != null) {
                    // read fragment.categoryClickListener
                    fragmentCategoryClickListener = fragment.categoryClickListener;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xe is viewModel, loaded and full invalidation; with a null view model
                // viewModelLoaded stays false, so notLoaded is true and loading is shown.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loaded
                            viewModelLoaded = viewModel.isLoaded();
                        }

                    // viewModel.loaded == false
                    notLoaded = (viewModelLoaded) == (false);
                }


                // Domains share the 0xb mask with the listener; a null view model leaves the list
                // null.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.domains
                            viewModelDomains = viewModel.getDomains();
                        }
                }
        }

        // Example: loaded turns true, so onChangeViewModel sets 0x4; 0x4 & 0xe is nonzero, so
        // setLoading(false) runs, while 0x4 & 0xb is zero, so the recycler is not rebound.
        if ((dirtyFlags & 0xeL) != 0) {

            this.loading.setLoading(notLoaded);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Rebinds the recycler with the current domains list and the fragment's click
            // listener, either of which may be null, using the item_attendees_categories_list row
            // layout.
            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.recycler, viewModelDomains, R.layout.item_attendees_categories_list, 0, (net.zenvevik.autobind.ViewHolderFactory) null, fragmentCategoryClickListener, (net.zenvevik.autobind.GroupingFunction) null);
        }
    }

    public static FragmentAttendeesCategoriesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The factories without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttendeesCategoriesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAttendeesCategoriesListBinding>inflate(inflater, R.layout.fragment_attendees_categories_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentAttendeesCategoriesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttendeesCategoriesListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_attendees_categories_list, null, false), bindingComponent);
    }
    public static FragmentAttendeesCategoriesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttendeesCategoriesListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException, so a
        // view from another layout is never cast into these fields.
        if (!"layout/fragment_attendees_categories_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAttendeesCategoriesListBinding(bindingComponent, view);
    }
}
