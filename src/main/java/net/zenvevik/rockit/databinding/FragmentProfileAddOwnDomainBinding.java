/*
 * Connects the add-own-domain profile layout to a fragment host and a profile view model, holding
 * its views and pushing values into them. Setters and change callbacks only set bits in a shared
 * dirty mask under the object's lock and then request a rebind. executeBindings later takes and
 * clears that mask in one step, reads only the view-model properties whose bits are set, and
 * updates the matching views. Host methods are reached through two reusable listener wrappers that
 * forward clicks. Instances come from the static inflate and bind factories.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import net.zenvevik.autobind.GroupingFunction;
import net.zenvevik.autobind.ViewHolderFactory;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;

public class FragmentProfileAddOwnDomainBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    // views
    public final net.zenvevik.ui.views.ExTextView btnSave;
    public final net.zenvevik.rockit.ui.views.FlowLayout flow;
    private final android.widget.LinearLayout mboundView0;
    private final net.zenvevik.ui.views.ProgressLinearLayout mboundView1;
    // variables
    private net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment mHost;
    private net.zenvevik.rockit.ui.profile.ProfileViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mHostOnSaveClickListenerAndroidViewViewOnClickListener;
    private OnItemClickedListenerImpl mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener;

    public FragmentProfileAddOwnDomainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 matches the local field ids 0 (host) and 1 (viewModel) that the setters
        // register and that onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        // Views land in the array at indexes 0 to 3 and are cast to their fields below; their tags
        // are cleared once they are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSave = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.btnSave.setTag(null);
        this.flow = (net.zenvevik.rockit.ui.views.FlowLayout) bindings[2];
        this.flow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 4 (0x10). Every test mask in executeBindings (0x11,
                // 0x13, 0x16, 0x1a) contains 0x10, so this one bit forces every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so callers can tell the variable was
     * ignored. A value of the wrong type for host or viewModel fails with a ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.host == variableId) {
                setHost((net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((net.zenvevik.rockit.ui.profile.ProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHost(net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment Host) {
        // Registers the host under local id 0, so its change notifications reach onFieldChange
        // case 0.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment getHost() {
        return mHost;
    }
    public void setViewModel(net.zenvevik.rockit.ui.profile.ProfileViewModel ViewModel) {
        // Registers the view model under local id 1. Flag 0x2 later makes executeBindings re-read
        // loading, myDomains and isDirtyData together.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot it was registered under. A true result reports that a
        // dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment Host, int fieldId) {
        switch (fieldId) {
            // The host reacts only to a whole-object change; notifications for its individual
            // properties are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each property has its own bit, so a single property change refreshes only its views. For
     * example, a loading change sets 0x4, which matches only mask 0x16, so just getLoading and
     * setLoading run. myDomains has no bit of its own and is re-read only when host, viewModel or
     * flag 4 is dirty.
     */
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.profile.ProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.loading: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.dirtyData: {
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
        // Copies and clears the mask under the lock, so changes that arrive while binding runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelLoading = false;
        java.util.List<net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel> ViewModelMyDomains = null;
        boolean ViewModelDirtyData = false;
        net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment Host = mHost;
        android.view.View.OnClickListener HostOnSaveClickListenerAndroidViewViewOnClickListener = null;
        OnItemClickedListenerImpl HostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = null;
        net.zenvevik.rockit.ui.profile.ProfileViewModel ViewModel = mViewModel;

        // 0x1f is the union of all five bits.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x16 is viewModel, loading and flag 4. With a null view model the default false is
            // pushed instead.
            if (((dirtyFlags & 0x16L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = ViewModel.getLoading();
                    }
            }
            // 0x13 is host, viewModel and flag 4. The host bit is included because the list and
            // the host's click listener are handed to the same adapter call below.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.myDomains
                        ViewModelMyDomains = ViewModel.getMyDomains();
                    }
            }
            // 0x1a is viewModel, isDirtyData and flag 4.
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (ViewModel != null) {
                        // read viewModel.isDirtyData
                        ViewModelDirtyData = ViewModel.isDirtyData();
                    }
            }
        }
        // Reuses one wrapper instance across passes and only swaps its target. With a null host
        // the local stays null, so the save button is given no listener.
        if (((dirtyFlags & 0x11L) != 0) && Host != null) {

                // read host
                HostOnSaveClickListenerAndroidViewViewOnClickListener = ((mHostOnSaveClickListenerAndroidViewViewOnClickListener == null) ? (mHostOnSaveClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHostOnSaveClickListenerAndroidViewViewOnClickListener).setValue(Host);
        }
        if (((dirtyFlags & 0x13L) != 0) && Host != null) {

                // read host
                HostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = ((mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener == null) ? (mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener).setValue(Host);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The save button's visibility follows isDirtyData, as set below.
            this.btnSave.setOnClickListener(HostOnSaveClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.btnSave, ViewModelDirtyData);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Rebuilds the flow's items from the domain list with the item_profile_domain layout
            // and routes item clicks to the host. It runs whenever either argument may have
            // changed.
            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.flow, ViewModelMyDomains, R.layout.item_profile_domain, 0, (ViewHolderFactory) null, HostOnDomainClickedNetZenvevikAutobindOnItemClickedListener, (GroupingFunction) null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The progress layout's loading state mirrors viewModel.loading.
            this.mboundView1.setLoading(ViewModelLoading);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment value;
        /**
         * Returns null for a null host, so a view is cleared of its listener instead of receiving
         * a wrapper with no target.
         */
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view to the host's save handler.
            this.value.onSaveClickListener(arg0);
        }
    }
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.OnItemClickedListener{
        private net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment value;
        /**
         * Same contract as the click wrapper: a null host yields null.
         */
        public OnItemClickedListenerImpl setValue(net.zenvevik.rockit.ui.profile.editProfile.AddOwnDomainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(java.lang.Object item, int viewId, int position) {
            // Passes the item, view id and position through to the host unchanged.
            this.value.onDomainClicked(item, viewId, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.isDirtyData
        flag 4 (0x10L): null
    flag mapping end*/
    public static FragmentProfileAddOwnDomainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileAddOwnDomainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates the
        // binding.
        return android.databinding.DataBindingUtil.<FragmentProfileAddOwnDomainBinding>inflate(inflater, R.layout.fragment_profile_add_own_domain, root, attachToRoot, bindingComponent);
    }
    public static FragmentProfileAddOwnDomainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileAddOwnDomainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not applied, then
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_profile_add_own_domain, null, false), bindingComponent);
    }
    public static FragmentProfileAddOwnDomainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileAddOwnDomainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view carrying this layout's tag; any other view fails with its
        // actual tag in the message.
        if (!"layout/fragment_profile_add_own_domain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileAddOwnDomainBinding(bindingComponent, view);
    }
}
