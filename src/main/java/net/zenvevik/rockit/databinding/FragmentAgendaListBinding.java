/*
 * Binds the agenda list layout to an AgendaListViewModel, and the root ProgressFrameLayout shows a
 * loading state until the model reports that it is loaded. Only the view model is registered for
 * change notifications, as observed field 1. Its _all and loaded notifications set dirty bits, and
 * executeBindings clears the bits under the instance lock and passes the negated loaded value to
 * the layout. A fragment can be set as a variable, but executeBindings never reads it. The
 * recycler view is exposed as a field, and bind checks the layout tag before constructing.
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

public class FragmentAgendaListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view with id is slot 1, and the root ProgressFrameLayout is slot 0, found
        // by its binding tag.
        sViewsWithIds.put(R.id.items_recycler_view, 1);
    }
    // views
    private final net.zenvevik.ui.views.ProgressFrameLayout mboundView0;
    public final android.support.v7.widget.RecyclerView itemsRecyclerView;
    // variables
    private net.zenvevik.rockit.ui.agenda.AgendaListViewModel mViewModel;
    private net.zenvevik.rockit.ui.agenda.AgendaListFragment mFragment;

    public FragmentAgendaListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields are reserved: id 0 for the fragment and id 1 for the view
        // model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (net.zenvevik.ui.views.ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in the 0xe mask, so a full pass sets the loading state even before a view
                // model arrives.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((net.zenvevik.rockit.ui.agenda.AgendaListViewModel) variable);
            }
            else if (BR.fragment == variableId) {
                setFragment((net.zenvevik.rockit.ui.agenda.AgendaListFragment) variable);
            }
            else {
                // Unrecognised ids return false so the caller knows the variable was not applied.
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(net.zenvevik.rockit.ui.agenda.AgendaListViewModel ViewModel) {
        // Registering the view model as field 1 routes its notifications to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.agenda.AgendaListViewModel getViewModel() {
        return mViewModel;
    }
    public void setFragment(net.zenvevik.rockit.ui.agenda.AgendaListFragment Fragment) {
        // Only stores the reference, with no registration, dirty bit or rebind request, so setting
        // a fragment does not by itself update any view.
        this.mFragment = Fragment;
    }
    public net.zenvevik.rockit.ui.agenda.AgendaListFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change on field 0 only sets bit 0x1, which executeBindings does not test.
                return onChangeFragment((net.zenvevik.rockit.ui.agenda.AgendaListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.agenda.AgendaListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.rockit.ui.agenda.AgendaListFragment Fragment, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.agenda.AgendaListViewModel ViewModel, int fieldId) {
        // _all sets 0x2 and loaded sets 0x4; other property ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.loaded: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means changes made during the pass
            // become work for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelLoaded = false;
        net.zenvevik.rockit.ui.agenda.AgendaListViewModel viewModel = mViewModel;
        boolean viewModelLoaded1 = false;

        // 0xe means a change to the view model, to its loaded property, or a full pass; the
        // fragment bit 0x1 is left out, so a fragment change alone skips this work.
        if ((dirtyFlags & 0xeL) != 0) {


                if (((dirtyFlags & 0xeL) != 0)) {

                        // With a null view model, loaded stays false, so the layout is told it is
                        // loading. Example: a model reporting loaded as true gives
                        // setLoading(false).
                        if (viewModel != null) {
                            // read viewModel.loaded
                            viewModelLoaded = viewModel.isLoaded();
                        }


                        // read !viewModel.loaded
                        viewModelLoaded1 = !viewModelLoaded;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setLoading(viewModelLoaded1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loaded
        flag 3 (0x8L): null
    flag mapping end*/
    public static FragmentAgendaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAgendaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAgendaListBinding>inflate(inflater, R.layout.fragment_agenda_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentAgendaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAgendaListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_agenda_list, null, false), bindingComponent);
    }
    public static FragmentAgendaListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAgendaListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only views inflated from fragment_agenda_list carry this tag; any other view throws.
        if (!"layout/fragment_agenda_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAgendaListBinding(bindingComponent, view);
    }
}
