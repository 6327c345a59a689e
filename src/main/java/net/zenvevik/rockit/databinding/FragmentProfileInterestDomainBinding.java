/*
 * Binds the interest-domain layout to two variables, a host fragment and a profile view model, and
 * pushes their values into four views: a root linear layout, a progress layout, a flow layout of
 * domain items and a save button. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads just the view-model properties whose bits are set, and updates the matching views.
 * Clicks travel back through two small listener classes that forward to the host fragment's save
 * and domain-click methods.
 */
package net.zenvevik.rockit.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import net.zenvevik.rockit.BR;

/**
 * Each bit of mDirtyFlags stands for one source of change: 0x1 host, 0x2 viewModel, 0x4
 * viewModel.loading, 0x8 viewModel.dirtyData and 0x10 a full invalidation.
 */
public class FragmentProfileInterestDomainBinding extends android.databinding.ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view here through its
     * binding tag alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final net.zenvevik.ui.views.ExTextView btnSave;
    @NonNull
    public final net.zenvevik.rockit.ui.views.FlowLayout flow;
    /**
     * Fragment whose handlers both listeners call; when it is null both listener locals stay null
     * on the next bind, so the views' listeners are cleared.
     */
    @Nullable
    private net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment mHost;
    /**
     * Kept across binds: the same instance is retargeted with setValue instead of being replaced,
     * so btnSave keeps one listener object for the life of the binding.
     */
    @Nullable
    private OnClickListenerImpl mHostOnSaveClickListenerAndroidViewViewOnClickListener;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ProgressLinearLayout mboundView1;
    @Nullable
    private net.zenvevik.rockit.ui.profile.ProfileViewModel mViewModel;
    @Nullable
    private OnItemClickedListenerImpl mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, and any
     * nonzero value means a rebind is still owed.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileInterestDomainBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observable slots, matching registration ids 0 (host) and 1
        // (viewModel) used by the setters and by onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 4 tagged views into an array indexed by the number in each tag, which is
        // why the root is index 0 and btnSave index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSave = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.btnSave.setTag(null);
        this.flow = (net.zenvevik.rockit.ui.views.FlowLayout) bindings[2];
        this.flow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit refreshes every
                // view; it replaces rather than ORs the pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit just set on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.host :
                setHost((net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment) variable);
                break;
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.profile.ProfileViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHost(@Nullable net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment Host) {
        // Slot 0 now observes the new host instead of the old one, so its change callbacks arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the host property changed; the views
        // themselves are updated only by the deferred rebind.
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }
    @Nullable
    public net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment getHost() {
        return mHost;
    }
    public void setViewModel(@Nullable net.zenvevik.rockit.ui.profile.ProfileViewModel viewModel) {
        // Slot 1 observes the view model, so its loading and dirtyData changes reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public net.zenvevik.rockit.ui.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets a bit here, so a change of any single host property causes no rebind.
     */
    private boolean onChangeHost(net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment Host, int fieldId) {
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
    /**
     * Each tracked property has its own bit, so a loading change refreshes only the progress
     * layout and a dirtyData change only the save button; any other property id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.profile.ProfileViewModel viewModel, int fieldId) {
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
        // Flags are copied and zeroed inside the lock, so a bit set while the views are being
        // updated lands in a fresh set and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel> viewModelInterestDomains = null;
        boolean viewModelLoading = false;
        net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment host = mHost;
        boolean viewModelDirtyData = false;
        android.view.View.OnClickListener hostOnSaveClickListenerAndroidViewViewOnClickListener = null;
        net.zenvevik.autobind.OnItemClickedListener hostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = null;
        net.zenvevik.rockit.ui.profile.ProfileViewModel viewModel = mViewModel;
        // 0x13 is host, viewModel or full invalidation; with host null both listener locals stay
        // null and the views lose their listeners.
        if ((dirtyFlags & 0x13L) != 0) {

                // The save listener depends on host alone (0x11), so a new view model by itself
                // leaves btnSave's listener as it was.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (host != null) {
                            hostOnSaveClickListenerAndroidViewViewOnClickListener = (((mHostOnSaveClickListenerAndroidViewViewOnClickListener == null) ? (mHostOnSaveClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHostOnSaveClickListenerAndroidViewViewOnClickListener).setValue(host));
                        }
                }
                // The item listener uses the wider 0x13 mask because it is handed to
                // setupAutobinding with the domain list. Example: setViewModel alone gives flags
                // 0x2, which matches 0x13, so the list and this listener are refreshed while the
                // 0x11 save block is skipped.
                if (host != null) {
                    hostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = (((mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener == null) ? (mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener).setValue(host));
                }
        }
        // 0x1f covers all five bits; each read below then checks its own mask. With viewModel null
        // the values keep their defaults: null list, false loading and false dirtyData.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.interestDomains
                            viewModelInterestDomains = viewModel.getInterestDomains();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dirtyData
                            viewModelDirtyData = viewModel.isDirtyData();
                        }
                }
        }
        // Set even when the listener local is null, which removes any earlier save listener.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnSave.setOnClickListener(hostOnSaveClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // btnSave's visibility follows viewModel.dirtyData, passed as false when there is no
            // view model.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.btnSave, viewModelDirtyData);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Refills the flow layout from the domain list with the item layout and the click
            // listener; 0 and nulls are passed for the remaining options, no view holder factory
            // and no grouping function.
            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.flow, viewModelInterestDomains, net.zenvevik.rockit.R.layout.item_profile_interest_domain, 0, (net.zenvevik.autobind.ViewHolderFactory) null, hostOnDomainClickedNetZenvevikAutobindOnItemClickedListener, (net.zenvevik.autobind.GroupingFunction) null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The progress layout follows viewModel.loading; a missing view model reads as not
            // loading.
            this.mboundView1.setLoading(viewModelLoading);
        }
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentProfileInterestDomainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentProfileInterestDomainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding for
        // its root.
        return android.databinding.DataBindingUtil.<FragmentProfileInterestDomainBinding>inflate(inflater, net.zenvevik.rockit.R.layout.fragment_profile_interest_domain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentProfileInterestDomainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentProfileInterestDomainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root through the tag check
        // below.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.fragment_profile_interest_domain, null, false), bindingComponent);
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentProfileInterestDomainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static net.zenvevik.rockit.databinding.FragmentProfileInterestDomainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a view from another layout would have its children
        // cast to the wrong types, so binding stops here with a RuntimeException.
        if (!"layout/fragment_profile_interest_domain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new net.zenvevik.rockit.databinding.FragmentProfileInterestDomainBinding(bindingComponent, view);
    }
    /**
     * Forwards save clicks to the host's onSaveClickListener; one instance per binding is
     * retargeted by setValue on each bind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment value;
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment value) {
            this.value = value;
            // Returning null for a null host lets the caller clear the listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClickListener(arg0);
        }
    }
    /**
     * Forwards item clicks to the host's onDomainClicked, passing the clicked object and both int
     * arguments unchanged.
     */
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.OnItemClickedListener{
        private net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment value;
        public OnItemClickedListenerImpl setValue(net.zenvevik.rockit.ui.profile.editProfile.AddInterestDomainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(java.lang.Object arg0, int arg1, int arg2) {
            this.value.onDomainClicked(arg0, arg1, arg2);
        }
    }
}
