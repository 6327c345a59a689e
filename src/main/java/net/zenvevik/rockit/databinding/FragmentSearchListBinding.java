/*
 * Connects the fragment_search_list layout's progress frame, result text and two recycler views to
 * a SearchFragment and a SearchViewModel. Setting either variable, or a property change they
 * report through onFieldChange, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and recomputes only the view values whose masks they hit. Bits
 * 0x1 to 0x40 stand for fragment, viewModel, loaded, searchAttendee, query, attendees and a full
 * refresh; higher bits are only set inside executeBindings to steer later steps of the same pass.
 * The static inflate and bind methods build an instance from the layout or from an already
 * inflated, tagged view.
 */
package net.zenvevik.rockit.databinding;

import android.view.View;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;

public class FragmentSearchListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views; all four
     * views are taken from their bound positions.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final net.zenvevik.ui.views.ProgressFrameLayout progressFrameLayout;
    private final net.zenvevik.ui.views.ExTextView resultText;
    /**
     * Unlike the frame and the result text, the two recyclers are public, so callers can reach
     * them directly.
     */
    public final android.support.v7.widget.RecyclerView recyclerAttendees;
    public final android.support.v7.widget.RecyclerView recyclerStartups;
    // variables
    private net.zenvevik.rockit.ui.search.SearchFragment mFragment;
    private net.zenvevik.rockit.ui.search.SearchViewModel mViewModel;

    /**
     * This all-ones start value never reaches executeBindings, because the constructor's
     * invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 that
        // updateRegistration uses for fragment and viewModel.
        super(bindingComponent, root, 2);
        // Exactly four bound views are expected, filling indexes 0 to 3 of the returned array in
        // the order cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.progressFrameLayout = (net.zenvevik.ui.views.ProgressFrameLayout) bindings[0];
        // The inflation tags are cleared from the child views; only the root keeps a tag, which
        // setRootTag sets at the end.
        this.progressFrameLayout.setTag(null);
        this.resultText = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.resultText.setTag(null);
        this.recyclerAttendees = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerAttendees.setTag(null);
        this.recyclerStartups = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerStartups.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so all views get values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x40 lies in every mask that executeBindings
                // tests, so the next pass recomputes every view value whatever other bits were
                // pending.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding unchanged; a value of the wrong type
        // makes the cast throw ClassCastException.
        switch (variableId) {
            case BR.fragment :
                setFragment((net.zenvevik.rockit.ui.search.SearchFragment) variable);
                break;
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.search.SearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setFragment(net.zenvevik.rockit.ui.search.SearchFragment Fragment) {
        // Registering under local id 0 moves observation from the previous fragment to this one,
        // so its change notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.search.SearchFragment getFragment() {
        return mFragment;
    }
    public void setViewModel(net.zenvevik.rockit.ui.search.SearchViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.search.SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases 0 and 1 match the ids passed to updateRegistration in setFragment and
        // setViewModel; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.rockit.ui.search.SearchFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.search.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.rockit.ui.search.SearchFragment Fragment, int fieldId) {
        // Only a whole-object change is tracked here, so new click listeners on the fragment are
        // picked up only when it reports BR._all or is set again.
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
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.search.SearchViewModel ViewModel, int fieldId) {
        // Each view model property maps to its own bit. For example, a change to query ORs in
        // 0x10, which later hits mask 0x5a and redoes only the result message.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.attendees: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.loaded: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.query: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.searchAttendee: {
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
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoaded = false;
        java.lang.String stringResultTextAndroidStringSearchResultEmptyViewModelQuery = null;
        boolean notSearchAttendee = false;
        net.zenvevik.autobind.OnItemClickedListener<net.zenvevik.rockit.models.Startup> fragmentStartupClickListener = null;
        net.zenvevik.autobind.OnItemClickedListener<net.zenvevik.rockit.ui.attendees.AttendeeListItemViewModel> fragmentAttendeeClickListener = null;
        boolean startupsVisible = false;
        boolean noResultsFound = false;
        boolean attendeesVisible = false;
        java.lang.String resultMessage = null;
        boolean viewModelResultsFound = false;
        net.zenvevik.rockit.ui.search.SearchFragment fragment = mFragment;
        boolean viewModelSearchAttendee = false;
        java.lang.String viewModelQuery = null;
        java.util.List<net.zenvevik.rockit.ui.attendees.AttendeeListItemViewModel> viewModelAttendees = null;
        java.lang.String stringResultTextAndroidStringSearchResultStartupEmptyViewModelQuery = null;
        java.util.List<net.zenvevik.rockit.models.Startup> viewModelStartups = null;
        boolean notLoaded = false;
        net.zenvevik.rockit.ui.search.SearchViewModel viewModel = mViewModel;

        // 0x63 covers full refresh, attendees, viewModel and fragment, the inputs of the attendee
        // list binding.
        if ((dirtyFlags & 0x63L) != 0) {
            // The startup listener uses the narrower 0x43, without the attendees bit, because only
            // the startup list needs it.
            if ((dirtyFlags & 0x43L) != 0 && fragment != null) {
                // read fragment.startupClickListener
                fragmentStartupClickListener = fragment.startupClickListener;
            }
            if (fragment != null) {
                // read fragment.attendeeClickListener
                fragmentAttendeeClickListener = fragment.attendeeClickListener;
            }
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x46 is hit when loaded changes, the view model is replaced or everything is
            // refreshed.
            if ((dirtyFlags & 0x46L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.isLoaded();
                }
                notLoaded = !viewModelLoaded;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultsFound
                    viewModelResultsFound = viewModel.isResultsFound();
                }
                // Of the bits set here, only 0x100 is tested later, where it gates computing
                // notSearchAttendee for the results-found case.
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModelResultsFound) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    // read !viewModel.resultsFound
                    noResultsFound = !viewModelResultsFound;
                }
            }
            if ((dirtyFlags & 0x5aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchAttendee
                    viewModelSearchAttendee = viewModel.isSearchAttendee();
                }
                // Exactly one of 0x1000 and 0x800 is set, choosing which of the two message
                // strings is formatted below.
                if ((dirtyFlags & 0x5aL) != 0) {
                    if (viewModelSearchAttendee) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x63L) != 0 && viewModel != null) {
                // read viewModel.attendees
                viewModelAttendees = viewModel.getAttendees();
            }
            if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                // read viewModel.startups
                viewModelStartups = viewModel.getStartups();
            }
        }
        // 0x100 is set only when results were found, and since mask 0x4a lies inside 0x5a,
        // searchAttendee was already read by then.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !viewModel.searchAttendee
                notSearchAttendee = !viewModelSearchAttendee;
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                // read viewModel.resultsFound ? viewModel.searchAttendee : false
                attendeesVisible = viewModelResultsFound ? viewModelSearchAttendee : false;
        }
        // This runs whenever mask 0x5a was hit, because that branch always sets one of the two
        // message bits.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (viewModel != null) {
                // read viewModel.query
                viewModelQuery = viewModel.getQuery();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // The query is passed to getString as a format argument; if viewModel is null it
                // stays null.
                stringResultTextAndroidStringSearchResultEmptyViewModelQuery = resultText.getResources().getString(R.string.search_result_empty, viewModelQuery);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                stringResultTextAndroidStringSearchResultStartupEmptyViewModelQuery = resultText.getResources().getString(R.string.search_result_startup_empty, viewModelQuery);
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                // read viewModel.resultsFound ? !viewModel.searchAttendee : false
                startupsVisible = viewModelResultsFound ? notSearchAttendee : false;
        }
        // Trace: a query change (0x10) reads searchAttendee; if it is true, 0x1000 is set,
        // search_result_empty is formatted with the query and chosen here, and only the text is
        // updated, because 0x4a was not hit.
        if ((dirtyFlags & 0x5aL) != 0) {
                // read viewModel.searchAttendee ? string.search_result_empty : string.search_result_startup_empty
                resultMessage = ((viewModelSearchAttendee) ? (stringResultTextAndroidStringSearchResultEmptyViewModelQuery) : (stringResultTextAndroidStringSearchResultStartupEmptyViewModelQuery));
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Trace: a loaded change alone (0x4) hits only 0x46, so the progress frame shows
            // loading while isLoaded is false and no other view is touched.
            this.progressFrameLayout.setLoading(notLoaded);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, resultMessage);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The result message is visible only when the view model reports no results.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.resultText, noResultsFound);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.recyclerAttendees, attendeesVisible);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.recyclerStartups, startupsVisible);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // The attendee list rebinds on 0x63 but the startup list only on 0x43, so an attendees
            // change leaves the startup recycler untouched.
            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.recyclerAttendees, viewModelAttendees, R.layout.item_attendees_list, 0, (net.zenvevik.autobind.ViewHolderFactory) null, fragmentAttendeeClickListener, (net.zenvevik.autobind.GroupingFunction) null);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.recyclerStartups, viewModelStartups, R.layout.item_startup_list, 0, (net.zenvevik.autobind.ViewHolderFactory) null, fragmentStartupClickListener, (net.zenvevik.autobind.GroupingFunction) null);
        }
    }
    public static FragmentSearchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflation variants without a component argument use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSearchListBinding>inflate(inflater, net.zenvevik.rockit.R.layout.fragment_search_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentSearchListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.fragment_search_list, null, false), bindingComponent);
    }
    public static FragmentSearchListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views that were not inflated from this layout before any view is
        // cast.
        if (!"layout/fragment_search_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchListBinding(bindingComponent, view);
    }
}
