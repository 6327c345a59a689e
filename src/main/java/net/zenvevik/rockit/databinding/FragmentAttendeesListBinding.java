/*
 * Binds the attendees-list layout to an AttendeesListFragment and an AttendeesListViewModel.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * applies only the view updates whose bits are set. The view model's loaded flag controls the
 * loading view, and the size of its attendees list decides whether emptyView or recycler is
 * visible. That list, together with the fragment's attendeeClickListener, configures the
 * recycler's autobinding. Separate bits for loaded and attendees let each change refresh only the
 * views that depend on it.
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
import net.zenvevik.rockit.ui.attendees.AttendeesListFragment;
import net.zenvevik.rockit.ui.attendees.AttendeesListViewModel;

public class FragmentAttendeesListBinding extends ViewDataBinding {
    /**
     * Both are null because the three views are reached only through the bindings array filled by
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Unlike recycler, the loading and empty views are private and are updated only from
     * executeBindings.
     */
    private final net.zenvevik.ui.views.ProgressFrameLayout loadingView;
    private final net.zenvevik.ui.views.ExTextView emptyView;
    public final RecyclerView recycler;
    private AttendeesListFragment mFragment;
    private AttendeesListViewModel mViewModel;

    // bit 0: fragment, bit 1: viewModel, bit 2: viewModel.loaded, bit 3: viewModel.attendees, bit 4: full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super gets 2 observed slots (fragment at 0, viewModel at 1); mapBindings gets 3, the number
     * of views stored in bindings.
     */
    public FragmentAttendeesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.loadingView = (net.zenvevik.ui.views.ProgressFrameLayout) bindings[0];
        this.loadingView.setTag(null);
        this.emptyView = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.emptyView.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        // setRootTag attaches this binding to the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // The first executeBindings then treats every binding as dirty and fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The full-invalidation bit here is 0x10; each mask in executeBindings (0x1b, 0x1f, 0x16,
        // 0x1a) contains it, so every update runs.
        synchronized (this) {
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so a caller can tell this layout lacks the variable; a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                setFragment((AttendeesListFragment) variable);
                break;
            case BR.viewModel:
                setViewModel((AttendeesListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(AttendeesListFragment fragment) {
        // updateRegistration moves the change listener in slot 0 to the new fragment, so its
        // notifications arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, fragment);
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public AttendeesListFragment getFragment() {
        return mFragment;
    }
    public void setViewModel(AttendeesListViewModel viewModel) {
        // Bit 0x2 is included in every view-model mask, so a new view model refreshes loading,
        // visibility and the recycler at once.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public AttendeesListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in the setters; returning true reports that a dirty bit
        // was set so the base class schedules a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((AttendeesListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((AttendeesListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(AttendeesListFragment BoundObject, int fieldId) {
        // Only BR._all is tracked for the fragment; any other field id returns false and no views
        // change.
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
    private boolean onChangeViewModel(AttendeesListViewModel BoundObject, int fieldId) {
        // Each property gets its own bit, BR.attendees 0x8 and BR.loaded 0x4, while BR._all sets
        // 0x2, which covers both; unlisted field ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.attendees: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
        int viewModelAttendeesSize = 0;
        net.zenvevik.autobind.OnItemClickedListener<net.zenvevik.rockit.ui.attendees.AttendeeListItemViewModel> fragmentAttendeeClickListener = null;
        net.zenvevik.rockit.ui.attendees.AttendeesListFragment fragment = mFragment;
        java.util.List<net.zenvevik.rockit.ui.attendees.AttendeeListItemViewModel> viewModelAttendees = null;
        boolean viewModelAttendeesEmpty = false;
        boolean viewModelAttendeesNotEmpty = false;
        boolean notLoaded = false;
        net.zenvevik.rockit.ui.attendees.AttendeesListViewModel viewModel = mViewModel;


        // Mask 0x1b is fragment, viewModel, attendees and full invalidation, exactly the inputs of
        // the setupAutobinding call below.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (fragment != null) {
                    // read fragment.attendeeClickListener
                    fragmentAttendeeClickListener = fragment.attendeeClickListener;
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x16 is viewModel, loaded and full invalidation; a null view model leaves
                // viewModelLoaded false, so notLoaded is true.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loaded
                            viewModelLoaded = viewModel.isLoaded();
                        }

                    // viewModel.loaded == false
                    notLoaded = (viewModelLoaded) == (false);
                }


                if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.attendees
                            viewModelAttendees = viewModel.getAttendees();
                        }


                        // Mask 0x1a (viewModel, attendees, full invalidation) lies inside 0x1b, so
                        // the list has already been read; a null list counts as size 0, which
                        // shows emptyView and hides recycler.
                        if ((dirtyFlags & 0x1aL) != 0) {

                                if (viewModelAttendees != null) {
                                    // read viewModel.attendees.size()
                                    viewModelAttendeesSize = viewModelAttendees.size();
                                }

                            // viewModel.attendees.empty
                            viewModelAttendeesEmpty = (viewModelAttendeesSize) == (0);

                            // viewModel.attendees.notEmpty
                            viewModelAttendeesNotEmpty = (viewModelAttendeesSize) != (0);
                    }
                }
        }

        // Example: attendees changes to a list of 3 and bit 0x8 is set; 0x8 & 0x16 is zero, so the
        // loading view is left alone, while 0x8 & 0x1a is nonzero, so emptyView is hidden and
        // recycler shown.
        if ((dirtyFlags & 0x16L) != 0) {

            this.loadingView.setLoading(notLoaded);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.emptyView, viewModelAttendeesEmpty);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.recycler, viewModelAttendeesNotEmpty);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Rebinds the recycler with the attendees list and the fragment's click listener,
            // either of which may be null, using the item_attendees_list row layout.
            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.recycler, viewModelAttendees, R.layout.item_attendees_list, 0, (net.zenvevik.autobind.ViewHolderFactory) null, fragmentAttendeeClickListener, (net.zenvevik.autobind.GroupingFunction) null);
        }
    }

    public static FragmentAttendeesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The factories without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttendeesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAttendeesListBinding>inflate(inflater, R.layout.fragment_attendees_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentAttendeesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttendeesListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_attendees_list, null, false), bindingComponent);
    }
    public static FragmentAttendeesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttendeesListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException before
        // any cast into these fields.
        if (!"layout/fragment_attendees_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAttendeesListBinding(bindingComponent, view);
    }
}
