/*
 * Connects the fragment_event layout to an EventViewModel and an EventFragment. The model supplies
 * the collapsing toolbar title and three text fields, and the fragment handles clicks on one image
 * through its onBack method. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits under the object's lock. Each
 * group of views is refreshed only when its own source or the invalidate-all bit is dirty, so a
 * new fragment leaves the texts alone and a new model leaves the click listener alone. A single
 * OnClickListenerImpl is kept and pointed at whichever fragment is current.
 */
package net.zenvevik.rockit.databinding;

import android.view.View;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.event.EventFragment;
import net.zenvevik.rockit.ui.event.EventViewModel;

public class FragmentEventBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag; their slots 6 to 8 follow the tagged slots 0 to
     * 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar_container, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    public final android.support.design.widget.CollapsingToolbarLayout collapsingContainer;
    public final net.zenvevik.ui.views.CircleImageView ivAvatar;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    private final net.zenvevik.ui.views.ExImageView mboundView5;
    public final android.support.design.widget.AppBarLayout myAppbarContainer;
    public final android.support.v7.widget.RecyclerView recycler;
    public final net.zenvevik.ui.views.ExTextView tvName;
    public final net.zenvevik.ui.views.ExTextView tvTitle;
    private EventFragment mFragment;
    private EventViewModel mViewModel;
    /**
     * Cached click listener, created on the first binding pass that sees a fragment and reused by
     * later passes.
     */
    private OnClickListenerImpl mFragmentOnBackAndroidViewViewOnClickListener;

    // bit 0: fragment, bit 1: viewModel, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    
    public FragmentEventBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the fragment and 1 for the view model.
        super(bindingComponent, root, 2);
        // Nine slots in all: six from binding tags and three from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.collapsingContainer = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.collapsingContainer.setTag(null);
        this.ivAvatar = (net.zenvevik.ui.views.CircleImageView) bindings[7];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.myAppbarContainer = (android.support.design.widget.AppBarLayout) bindings[6];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[8];
        // In executeBindings, tvName receives the model's time and tvTitle receives its date.
        this.tvName = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.tvName.setTag(null);
        this.tvTitle = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, which both executeBindings masks include, so the first
        // pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and leave the flags unchanged.
        switch(variableId) {
        
            case BR.fragment :
                setFragment((net.zenvevik.rockit.ui.event.EventFragment) variable);
                break;
        
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.event.EventViewModel) variable);
                break;
        
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
        public void setFragment(EventFragment Fragment) {
        // Registers the fragment in slot 0 so that its change notifications reach onFieldChange
        // and set bit 0, which rebinds the click listener.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
        }
        public EventFragment getFragment() {
        return this.mFragment;
        }
        public void setViewModel(EventViewModel ViewModel) {
        // Slot 1 watches the model; onChangeViewModel acts only on whole-object notifications.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        }
        public EventViewModel getViewModel() {
        return this.mViewModel;
        }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number; the result reports whether a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((EventFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((EventViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(EventFragment Fragment, int fieldId) {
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
    private boolean onChangeViewModel(EventViewModel ViewModel, int fieldId) {
        // Only BR._all is handled, so a notification for a single property sets no bit and returns
        // false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen under the lock, so changes that arrive during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTrackName = null;
        net.zenvevik.rockit.models.Event viewModelEvent = null;
        java.lang.String viewModelDate = null;
        net.zenvevik.rockit.ui.event.EventFragment fragment = mFragment;
        net.zenvevik.rockit.ui.event.EventViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnBackAndroidViewViewOnClickListener = null;
        java.lang.String viewModelEventTitle = null;
        java.lang.String viewModelTime = null;
        // 0x5 is fragment plus invalidate-all. For example, flags 0x1 pass here but give 0x1 & 0x6
        // = 0 below, so only the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no fragment the local listener stays null, and the image's click listener is
            // cleared below.
            if (fragment != null) {
                // reuse the cached listener, pointed at the current fragment
                OnClickListenerImpl impl;
                if (this.mFragmentOnBackAndroidViewViewOnClickListener == null) {
                    impl = new OnClickListenerImpl();
                    this.mFragmentOnBackAndroidViewViewOnClickListener = impl;
                } else {
                    impl = this.mFragmentOnBackAndroidViewViewOnClickListener;
                }
                // setValue returns the same cached instance, so the listener object is kept across
                // rebinds while its target changes.
                fragmentOnBackAndroidViewViewOnClickListener = impl.setValue(fragment);
            }
        }
        // 0x6 is view model plus invalidate-all; with no model, the title and every text are set
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelEvent = viewModel.getEvent();
                viewModelDate = viewModel.getDate();
                viewModelTime = viewModel.getTime();
                viewModelTrackName = viewModel.getTrackName();
            }
            // The title comes from the nested Event, so a model without an event yields a null
            // title while the other texts are still set.
            if (viewModelEvent != null) {
                viewModelEventTitle = viewModelEvent.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.collapsingContainer.setTitle(viewModelEventTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTrackName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs even when the listener is null, which removes any earlier handler.
            this.mboundView5.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
        }
    }
    public static FragmentEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentEventBinding>inflate(inflater, net.zenvevik.rockit.R.layout.fragment_event, root, attachToRoot, bindingComponent);
    }
    public static FragmentEventBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then verifies the root tag through bind.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.fragment_event, null, false), bindingComponent);
    }
    public static FragmentEventBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException that
        // includes the tag that was found.
        if (!"layout/fragment_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventBinding(bindingComponent, view);
    }
    /**
     * Static holder that forwards clicks to the fragment stored by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EventFragment value;
        public OnClickListenerImpl setValue(EventFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener, instead of
            // one that would have nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after setValue returned this, which requires a
            // non-null fragment, so value is set whenever a click arrives.
            this.value.onBack(arg0); 
        }
    }

}
