/*
 * Connects the speakers list layout to a speakers list fragment and view model. The loading frame
 * shows progress while the view model reports not loaded. The RecyclerView is set up through
 * DataBindingAdapters.setupAutobinding with the view model's attendees, the item_speakers_list row
 * layout and a click listener that forwards to the fragment. Setters and property-change callbacks
 * only set bits in mDirtyFlags, and executeBindings later applies just the affected parts.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.zenvevik.autobind.GroupingFunction;
import net.zenvevik.autobind.ViewHolderFactory;
import net.zenvevik.rockit.BR;

public class FragmentSpeakersListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final net.zenvevik.ui.views.ProgressFrameLayout loading;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    private net.zenvevik.rockit.ui.speakers.SpeakersListFragment mFragment;
    private net.zenvevik.rockit.ui.speakers.SpeakersListViewModel mViewModel;
    // listeners
    private OnItemClickedListenerImpl mFragmentOnSpeakerClickedNetZenvevikAutobindOnItemClickedListener;
    /**
     * Dirty bits: 0x1 fragment replaced, 0x2 view model replaced, 0x4 loaded, 0x8 attendees, 0x10
     * refresh everything. The constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpeakersListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed slots: 0 for the fragment and 1 for the view model, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the two tagged views, index 0 being the root loading frame and index 1 the
        // recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loading = (net.zenvevik.ui.views.ProgressFrameLayout) bindings[0];
        this.loading.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is contained in every mask in executeBindings, so this alone refreshes both
                // views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false when the id is neither fragment nor viewModel, so the caller learns that
        // the value was not taken.
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment :
                setFragment((net.zenvevik.rockit.ui.speakers.SpeakersListFragment) variable);
                break;
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.speakers.SpeakersListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
    }
    return variableSet;
}

    public void setFragment(@Nullable net.zenvevik.rockit.ui.speakers.SpeakersListFragment Fragment) {
        // Points slot 0 at the new fragment so its notifications arrive as localFieldId 0. The 0x1
        // bit then rebuilds the item click listener.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.speakers.SpeakersListFragment getFragment() {
        return mFragment;
    }
    public void setViewModel(@Nullable net.zenvevik.rockit.ui.speakers.SpeakersListViewModel ViewModel) {
        // Re-observes slot 1 on the new view model. The 0x2 bit is in both the 0x16 and 0x1b
        // masks, so loading state and list are both reloaded.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.speakers.SpeakersListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.rockit.ui.speakers.SpeakersListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.speakers.SpeakersListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.rockit.ui.speakers.SpeakersListFragment Fragment, int fieldId) {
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
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.speakers.SpeakersListViewModel ViewModel, int fieldId) {
        // Maps loaded to 0x4 and attendees to 0x8 so that each notification refreshes only the
        // view that reads it. BR._all counts as replacing the view model.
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
            case BR.attendees: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes arriving during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.rockit.ui.speakers.SpeakersListFragment Fragment = mFragment;
        net.zenvevik.autobind.OnItemClickedListener fragmentOnSpeakerClickedNetZenvevikAutobindOnItemClickedListener = null;
        boolean viewModelLoaded = false;
        boolean notLoaded = false;
        java.util.List<net.zenvevik.rockit.models.Attendee> viewModelAttendees = null;
        net.zenvevik.rockit.ui.speakers.SpeakersListViewModel ViewModel = mViewModel;

        // The list setup needs the listener, so 0x1b also includes the attendees and view model
        // bits: any of them rebuilds the listener from the current fragment.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (Fragment != null) {
                    // read fragment::onSpeakerClicked
                    if (mFragmentOnSpeakerClickedNetZenvevikAutobindOnItemClickedListener == null) {
                        mFragmentOnSpeakerClickedNetZenvevikAutobindOnItemClickedListener = new OnItemClickedListenerImpl();
                    }
                    // setValue returns null for a null fragment, so no listener is passed to the
                    // adapter then.
                    fragmentOnSpeakerClickedNetZenvevikAutobindOnItemClickedListener = mFragmentOnSpeakerClickedNetZenvevikAutobindOnItemClickedListener.setValue(Fragment);
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x16 is loaded, view model or everything. When the view model is null,
            // viewModelLoaded stays false, so notLoaded is true and the progress state is shown.
            if (((dirtyFlags & 0x16L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = ViewModel.isLoaded();
                    }


                    // read !viewModel.loaded
                    notLoaded = !viewModelLoaded;
            }
            if (((dirtyFlags & 0x1bL) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.attendees
                        viewModelAttendees = ViewModel.getAttendees();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the inverse of loaded: loaded true gives setLoading(false), and loaded false
            // gives setLoading(true).
            this.loading.setLoading(notLoaded);
        }
        // For example, an attendees notification sets only 0x8. Then 0x8 & 0x1b is nonzero, so the
        // listener and list are recomputed and set up again, while 0x8 & 0x16 is zero, so the
        // loading frame is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {

                // Hands the list, the item_speakers_list row layout, 0, no view holder factory,
                // the click listener and no grouping function to setupAutobinding. A null view
                // model passes a null list.
                net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.recycler, viewModelAttendees, net.zenvevik.rockit.R.layout.item_speakers_list, 0, (ViewHolderFactory) null, fragmentOnSpeakerClickedNetZenvevikAutobindOnItemClickedListener, (GroupingFunction) null);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.OnItemClickedListener{
        private net.zenvevik.rockit.ui.speakers.SpeakersListFragment value;
        public OnItemClickedListenerImpl setValue(net.zenvevik.rockit.ui.speakers.SpeakersListFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result directly as the
            // list's item click listener.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(java.lang.Object arg0, int arg1, int arg2) {
            // Forwards all three click arguments unchanged to the fragment's onSpeakerClicked.
            this.value.onSpeakerClicked(arg0, arg1, arg2); 
        }
    }
    // Inflate / Binding inflation
    @NonNull
    public static FragmentSpeakersListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSpeakersListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSpeakersListBinding>inflate(inflater, net.zenvevik.rockit.R.layout.fragment_speakers_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSpeakersListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSpeakersListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through the tag check in bind.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.fragment_speakers_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSpeakersListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSpeakersListBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this layout tag is accepted, and any other view raises a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_speakers_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpeakersListBinding(bindingComponent, view);
    }
}
