/*
 * Binds the own-domain selection screen to an InitOwnDomainController host and a ProfileViewModel.
 * The host provides the continue click handler and the domain item click handler. The view model
 * provides the user's domain list, shown in the FlowLayout, and a loading flag, shown by the root
 * ProgressLinearLayout. Changes to either variable, or to the view model's loading property, set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits, reads only the
 * values they cover and updates only the matching views. Instances are built through the static
 * inflate and bind factories.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.profile.ProfileViewModel;
import net.zenvevik.rockit.ui.profile.initProfile.InitOwnDomainController;
import net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel;
import net.zenvevik.rockit.ui.views.FlowLayout;
import net.zenvevik.ui.views.ExTextView;
import net.zenvevik.ui.views.ProgressLinearLayout;

public class FragmentInitProfileOwnDomainsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 4);
    // Slots 4 and 5 of the mapBindings array are filled by these ids, since the toolbar and shadow
    // have no binding tags.
    sViewsWithIds.put(R.id.toolbar_shadow, 5);
  }

  // views
  public final ExTextView btnContinue;

  public final FlowLayout flow;

  private final LinearLayout mboundView0;

  /**
   * The progress container is private here, so callers cannot reach it; only the loading binding
   * drives it.
   */
  private final ProgressLinearLayout mboundView1;

  public final Toolbar toolbar;

  public final View toolbarShadow; 

  // variables
  private InitOwnDomainController mHost;
  private ProfileViewModel mViewModel; 

  // listeners
  private OnClickListenerImpl mHostOnContinueClickListenerAndroidViewViewOnClickListener;
  /**
   * Each listener wrapper is allocated at most once per binding and then reused across passes.
   */
  private OnItemClickedListenerImpl mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener; 

  // dirty flag
  private long mDirtyFlags = -1;

  public FragmentInitProfileOwnDomainsBinding(DataBindingComponent bindingComponent, View root) {
    // Two observable slots are reserved: slot 0 for the host and slot 1 for the view model.
    super(bindingComponent, root, 2);
    // The layout yields six views: four found by binding tag at indices 0 to 3 and two found by id
    // at 4 and 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btnContinue = (net.zenvevik.ui.views.ExTextView) bindings[3];
    // Removing the binding tags from the bound views; the toolbar and shadow keep theirs, since
    // they were found by id.
    this.btnContinue.setTag(null);
    this.flow = (net.zenvevik.rockit.ui.views.FlowLayout) bindings[2];
    this.flow.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
    this.toolbarShadow = (android.view.View) bindings[5];
    setRootTag(root);
    // Schedules an initial complete pass, so the views are filled even if no variable ever
    // changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in every mask executeBindings tests (0x9, 0xb, 0xe, 0xf), so one pass updates
        // the continue listener, the domain list and the loading state together.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown BR ids leave everything untouched and return false; a mistyped value fails the cast
    // instead.
    boolean variableSet = true;
    switch(variableId) {
        case BR.host :
            setHost((InitOwnDomainController) variable);
            break;
        case BR.viewModel :
            setViewModel((ProfileViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
    }    return variableSet;
  }

  public void setHost(@Nullable InitOwnDomainController Host) {
    // Re-registers slot 0 on the new host, so only the current host's change events set the host
    // bit.
    updateRegistration(0, Host);
    this.mHost = Host;
    synchronized(this) {
        // Bit 0x1 hits masks 0x9 and 0xb, so the click listeners and the domain list are
        // refreshed, but loading is not read again.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.host);
    super.requestRebind();
  }
  public InitOwnDomainController getHost() {
    return mHost;
  }
  public void setViewModel(@Nullable ProfileViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 hits 0xb and 0xe, re-reading myDomains and loading but not touching the continue
        // button.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHost((InitOwnDomainController) object, fieldId);
      case 1 :
        return onChangeViewModel((ProfileViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHost(InitOwnDomainController Host, int fieldId) {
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
  private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      // A loading change sets only 0x4, so the next pass updates the progress layout and skips the
      // list and listeners.
      case BR.loading: {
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
    // The flags are copied and reset together under the lock, so bits set during the pass wait for
    // the following one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A null view model leaves these as not loading and a null domain list.
    boolean viewModelLoading = false;
    android.view.View.OnClickListener hostOnContinueClickListenerAndroidViewViewOnClickListener = null;
    InitOwnDomainController host = mHost;
    java.util.List<DomainSelectViewModel> viewModelMyDomains = null;
    net.zenvevik.autobind.OnItemClickedListener hostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = null;
    ProfileViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xbL) != 0) {

        if (((dirtyFlags & 0x9L) != 0)) {
                // If the host is null, the button gets a null click listener on this pass.
                if (host != null) {
                    // read host::onContinueClickListener
                    hostOnContinueClickListenerAndroidViewViewOnClickListener = (((mHostOnContinueClickListenerAndroidViewViewOnClickListener == null) ? (mHostOnContinueClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHostOnContinueClickListenerAndroidViewViewOnClickListener).setValue(host));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (host != null) {
                    // read host::onDomainClicked
                    hostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = (((mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener == null) ? (mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener).setValue(host));
                }
        }
    }

    if ((dirtyFlags & 0xfL) != 0) {

        if (((dirtyFlags & 0xeL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
        }
        if (((dirtyFlags & 0xbL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.myDomains
                    viewModelMyDomains = viewModel.getMyDomains();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

        this.btnContinue.setOnClickListener(hostOnContinueClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Feeds myDomains into the flow with item_profile_domain as each item's layout and the
        // host's onDomainClicked as the click handler.
        net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.flow, viewModelMyDomains, R.layout.item_profile_domain, 0, (net.zenvevik.autobind.ViewHolderFactory)null, hostOnDomainClickedNetZenvevikAutobindOnItemClickedListener, (net.zenvevik.autobind.GroupingFunction)null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView1.setLoading(viewModelLoading);
    }
  }
  // Listener Stub Implementations
  public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.OnItemClickedListener{
        private InitOwnDomainController value;
        /**
         * The same instance is kept for the binding's lifetime and retargeted on each rebind. For
         * a null host it returns null, so setupAutobinding gets null.
         */
        public OnItemClickedListenerImpl setValue(InitOwnDomainController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(Object arg0, int arg1, int arg2) {
            // The clicked item and both int arguments reach the host's onDomainClicked unchanged.
            this.value.onDomainClicked(arg0, arg1, arg2); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InitOwnDomainController value;
        public OnClickListenerImpl setValue(InitOwnDomainController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContinueClickListener(arg0); 
        }
    }
  // end Listener Stub Implementations

  @NonNull
  public static FragmentInitProfileOwnDomainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInitProfileOwnDomainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout, optionally attaches it to root, and returns this
    // binding type.
    return DataBindingUtil.<FragmentInitProfileOwnDomainsBinding>inflate(inflater, R.layout.fragment_init_profile_own_domains, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentInitProfileOwnDomainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInitProfileOwnDomainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated without a parent and not attached before the tag check in bind runs.
    return bind(inflater.inflate(R.layout.fragment_init_profile_own_domains, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentInitProfileOwnDomainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInitProfileOwnDomainsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout with the _0 suffix is accepted; any other tag, including
    // none, throws a RuntimeException.
    if (!"layout/fragment_init_profile_own_domains_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentInitProfileOwnDomainsBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.loading
      flag 3 (0x8L): null
    flag mapping end*/
}
