/*
 * Binds the own-domain selection screen to an InitInterestDomainController host and a
 * ProfileViewModel. The host supplies the continue-button click handler and the per-domain item
 * click handler. The view model supplies the domain list shown in the FlowLayout and the loading
 * state of the ProgressLinearLayout. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later snapshots and clears those bits and
 * refreshes only the views whose masks match. Instances come from the static inflate and bind
 * factories, and bind checks the root view's tag first.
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
import net.zenvevik.rockit.ui.profile.initProfile.InitInterestDomainController;
import net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel;
import net.zenvevik.rockit.ui.views.FlowLayout;
import net.zenvevik.ui.views.ExTextView;
import net.zenvevik.ui.views.ProgressLinearLayout;

public class FragmentInitProfileInterestDomainsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar and its shadow are found by id rather than by binding tag, so mapBindings places
    // them in slots 4 and 5 of its array.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.toolbar_shadow, 5);
  }

  // views
  public final ExTextView btnContinue;

  public final FlowLayout flow;

  /**
   * The root LinearLayout is held only so its tag can be cleared in the constructor.
   */
  private final LinearLayout mboundView0;

  public final ProgressLinearLayout progressLayout;

  public final Toolbar toolbar;

  public final View toolbarShadow; 

  // variables
  private InitInterestDomainController mHost;
  private ProfileViewModel mViewModel; 

  // listeners
  private OnItemClickedListenerImpl mHostOnDomainClickedNetZenvevikAutobindOnItemClickedListener;
  /**
   * Listener wrappers are created on first use in executeBindings and reused afterwards, so a
   * rebind does not allocate new listener objects.
   */
  private OnClickListenerImpl mHostContinueAndSaveClickListenerAndroidViewViewOnClickListener; 

  // dirty flag
  private long mDirtyFlags = -1;

  public FragmentInitProfileInterestDomainsBinding(DataBindingComponent bindingComponent, View root) {
    // The 2 is the number of observable slots: slot 0 watches the host and slot 1 the view model,
    // matching the ids given to updateRegistration.
    super(bindingComponent, root, 2);
    // Six slots: indices 0 to 3 hold the tagged views of the layout, and 4 and 5 come from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btnContinue = (net.zenvevik.ui.views.ExTextView) bindings[3];
    // Clears the tag mapBindings used to locate each bound view; the toolbar and shadow were found
    // by id and keep their tags.
    this.btnContinue.setTag(null);
    this.flow = (net.zenvevik.rockit.ui.views.FlowLayout) bindings[2];
    this.flow.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressLayout = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[1];
    this.progressLayout.setTag(null);
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
    this.toolbarShadow = (android.view.View) bindings[5];
    setRootTag(root);
    // Forces a first full pass, so every bound view gets a value once the variables are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 rather than OR-ing it is enough, because 0x8 falls inside masks 0x9, 0xb,
        // 0xe and 0xf, so the next pass refreshes the button listener, the flow list and the
        // loading state.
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
    // Sets a variable by its BR id and returns false for ids this layout does not declare; a value
    // of the wrong type fails the cast.
    boolean variableSet = true;
    switch(variableId) {
        case BR.host :
            setHost((InitInterestDomainController) variable);
            break;
        case BR.viewModel :
            setViewModel((ProfileViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
    }    return variableSet;
  }

  public void setHost(@Nullable InitInterestDomainController Host) {
    // Moves observation in slot 0 to the new host, so change events from the previous host no
    // longer reach onChangeHost.
    updateRegistration(0, Host);
    this.mHost = Host;
    synchronized(this) {
        // Host bit 0x1 matches masks 0x9 and 0xb but not 0xe, so a new host rebinds both listeners
        // and the flow list without re-reading loading.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.host);
    super.requestRebind();
  }
  public InitInterestDomainController getHost() {
    return mHost;
  }
  public void setViewModel(@Nullable ProfileViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 matches 0xb and 0xe but not 0x9, so the flow list and loading state refresh
        // while the continue listener is left as it is.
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
    // A true result tells the base class that a watched object changed and a rebind is needed;
    // unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeHost((InitInterestDomainController) object, fieldId);
      case 1 :
        return onChangeViewModel((ProfileViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHost(InitInterestDomainController Host, int fieldId) {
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
      // Only a loading change sets 0x4, which matches just 0xe and 0xf, so the progress layout
      // updates without rebuilding the domain list.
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
    // Reading and clearing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults are used when the view model is null: no list and not loading.
    boolean viewModelLoading = false;
    java.util.List<DomainSelectViewModel> viewModelInterestDomains = null;
    InitInterestDomainController host = mHost;
    android.view.View.OnClickListener hostContinueAndSaveClickListenerAndroidViewViewOnClickListener = null;
    net.zenvevik.autobind.OnItemClickedListener hostOnDomainClickedNetZenvevikAutobindOnItemClickedListener = null;
    ProfileViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xbL) != 0) {

        if (((dirtyFlags & 0x9L) != 0)) {
                // With a null host the listener stays null, so this pass clears the button's click
                // listener.
                if (host != null) {
                    // read host::continueAndSaveClickListener
                    hostContinueAndSaveClickListenerAndroidViewViewOnClickListener = (((mHostContinueAndSaveClickListenerAndroidViewViewOnClickListener == null) ? (mHostContinueAndSaveClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHostContinueAndSaveClickListenerAndroidViewViewOnClickListener).setValue(host));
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

        if (((dirtyFlags & 0xbL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.interestDomains
                    viewModelInterestDomains = viewModel.getInterestDomains();
                }
        }
        if (((dirtyFlags & 0xeL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

        this.btnContinue.setOnClickListener(hostContinueAndSaveClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Rebuilds the flow's children from the list using item_profile_interest_domain, routing
        // item clicks to the host's onDomainClicked; a null view model passes a null list.
        net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.flow, viewModelInterestDomains, R.layout.item_profile_interest_domain, 0, (net.zenvevik.autobind.ViewHolderFactory)null, hostOnDomainClickedNetZenvevikAutobindOnItemClickedListener, (net.zenvevik.autobind.GroupingFunction)null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.progressLayout.setLoading(viewModelLoading);
    }
  }
  // Listener Stub Implementations
  public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.OnItemClickedListener{
        private InitInterestDomainController value;
        public OnItemClickedListenerImpl setValue(InitInterestDomainController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(Object arg0, int arg1, int arg2) {
            // Forwards the clicked item and its two int arguments unchanged to the host's
            // onDomainClicked.
            this.value.onDomainClicked(arg0, arg1, arg2); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InitInterestDomainController value;
        public OnClickListenerImpl setValue(InitInterestDomainController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueAndSaveClickListener(arg0); 
        }
    }
  // end Listener Stub Implementations

  @NonNull
  public static FragmentInitProfileInterestDomainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInitProfileInterestDomainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which creates this binding for the layout and can attach
    // the result to root.
    return DataBindingUtil.<FragmentInitProfileInterestDomainsBinding>inflate(inflater, R.layout.fragment_init_profile_interest_domains, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentInitProfileInterestDomainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInitProfileInterestDomainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then binds the resulting root directly.
    return bind(inflater.inflate(R.layout.fragment_init_profile_interest_domains, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentInitProfileInterestDomainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInitProfileInterestDomainsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view must carry this layout's tag with the _0 suffix; a view with any other tag, or
    // with none, throws before construction.
    if (!"layout/fragment_init_profile_interest_domains_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentInitProfileInterestDomainsBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.loading
      flag 3 (0x8L): null
    flag mapping end*/
}
