/*
 * Keeps the conversation list screen in step with a ConversationListFragment and a
 * ConversationListViewModel. Setters and observed property changes set dirty bits and request a
 * rebind. executeBindings takes and clears them and reads the loaded state and the conversation
 * list. It then drives the loading overlay, the ViewSwitcher and the RecyclerView's auto-binding,
 * which also gets the fragment's click listener. The switcher shows child 0 when the list is
 * non-null and non-empty, and child 1 otherwise.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import java.util.List;

import net.zenvevik.autobind.DataBindingAdapters;
import net.zenvevik.autobind.GroupingFunction;
import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.autobind.ViewHolderFactory;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.chat.ConversationListFragment;
import net.zenvevik.rockit.ui.chat.ConversationListViewModel;
import net.zenvevik.rockit.ui.chat.ConversationViewModel;
import net.zenvevik.ui.views.ProgressFrameLayout;

/**
 * Binds the conversation list screen. Dirty bits: 1 fragment, 2 view model, 4 loaded state, 8
 * conversation list, 16 full rebind. Bits 32 and above are set only on the local copy inside
 * executeBindings and never stored back.
 */
public class FragmentConversationListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View layoutEmptyList;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final ProgressFrameLayout mLoadingLayout;
    @NonNull
    private final ViewSwitcher mSwitcher;
    /**
     * The initial -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ConversationListFragment mFragment;
    @Nullable
    private ConversationListViewModel mViewModel;

    public FragmentConversationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 observes the fragment and slot 1 the view model, matching onFieldChange.
        super(bindingComponent, root, 2);
        // No views are located by id here; all four slots come from binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutEmptyList = (View) bindings[3];
        this.layoutEmptyList.setTag(null);
        this.mLoadingLayout = (ProgressFrameLayout) bindings[0];
        this.mLoadingLayout.setTag(null);
        this.mSwitcher = (ViewSwitcher) bindings[1];
        this.mSwitcher.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass sets loading, switcher and recycler even while
        // both variables are null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 alone passes every mask used in executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                this.setFragment((ConversationListFragment) variable);
                break;
            case BR.viewModel:
                this.setViewModel((ConversationListViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setFragment(@Nullable ConversationListFragment Fragment) {
        // Moves the slot 0 observer to the new fragment; a null fragment simply drops the
        // observation.
        this.updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public ConversationListFragment getFragment() {
        return this.mFragment;
    }

    public void setViewModel(@Nullable ConversationListViewModel ViewModel) {
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ConversationListViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldChanged = false;
        switch (localFieldId) {
            case 0:
                localFieldChanged = this.onChangeFragment((ConversationListFragment) object, fieldId);
                break;
            case 1:
                localFieldChanged = this.onChangeViewModel((ConversationListViewModel) object, fieldId);
        }

        return localFieldChanged;
    }

    /**
     * Only a whole-object change (BR._all) counts; a change to any single fragment property
     * returns false.
     */
    private boolean onChangeFragment(ConversationListFragment localFragment, int fieldId) {
        boolean rebind = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            default:
                rebind = false;
        }

        return rebind;
    }

    /**
     * Example: a loaded change sets 4, which passes masks 22 and 31 but not 26 or 27, so only the
     * loading overlay is refreshed.
     */
    private boolean onChangeViewModel(ConversationListViewModel ViewModel, int fieldId) {
        boolean rebind = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            case BR.conversations:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    break;
                }
            case BR.loaded:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            default:
                rebind = false;
        }

        return rebind;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so changes made during binding schedule a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean viewModelIsNotLoaded = false;
        boolean viewModelIsLoaded = false;
        int displayedChild = 0;
        OnItemClickedListener<ConversationViewModel> fragmentConversationClickListener = null;
        boolean viewModelConversationsNotNull = false;
        int viewModelConversationsSize = 0;
        List<ConversationViewModel> viewModelConversations = null;
        ConversationListFragment localFragment = this.mFragment;
        boolean viewModelConversationsNotEmpty = false;
        ConversationListViewModel localViewModel = this.mViewModel;
        // 27 is 1 + 2 + 8 + 16. The listener is re-read whenever the fragment or the list changes,
        // because setupAutobinding is always given both together.
        if ((dirtyFlags & 27L) != 0L && localFragment != null) {
            fragmentConversationClickListener = localFragment.conversationClickListener;
        }

        if ((dirtyFlags & 31L) != 0L) {
            // 22 is 2 + 4 + 16. A null view model leaves isLoaded false, so viewModelIsNotLoaded
            // is true and the overlay shows loading.
            if ((dirtyFlags & 22L) != 0L) {
                if (localViewModel != null) {
                    viewModelIsLoaded = localViewModel.isLoaded();
                }

                viewModelIsNotLoaded = !viewModelIsLoaded;
            }

            if ((dirtyFlags & 27L) != 0L && localViewModel != null) {
                viewModelConversations = localViewModel.getConversations();
            }

            // 26 is 2 + 8 + 16, which is contained in 27, so viewModelConversations has already
            // been fetched whenever this block runs.
            if ((dirtyFlags & 26L) != 0L) {
                viewModelConversationsNotNull = viewModelConversations != null;
                if ((dirtyFlags & 26L) != 0L) {
                    if (viewModelConversationsNotNull) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }
        }

        // Bit 64 is set only for a non-null list, so size is read only then; a null list leaves
        // size 0 and notEmpty false.
        if ((dirtyFlags & 64L) != 0L) {
            if (viewModelConversations != null) {
                viewModelConversationsSize = viewModelConversations.size();
            }

            viewModelConversationsNotEmpty = viewModelConversationsSize > 0;
        }

        if ((dirtyFlags & 26L) != 0L) {
            // Example: a list of 3 gives true and child 0; an empty list or a null list gives
            // false and child 1.
            boolean hasConversations = viewModelConversationsNotNull && viewModelConversationsNotEmpty;
            if ((dirtyFlags & 26L) != 0L) {
                if (hasConversations) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            displayedChild = hasConversations ? 0 : 1;
        }

        if ((dirtyFlags & 22L) != 0L) {
            this.mLoadingLayout.setLoading(viewModelIsNotLoaded);
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.mSwitcher.setDisplayedChild(displayedChild);
        }

        if ((dirtyFlags & 27L) != 0L) {
            // Receives the list and listener read above; either may be null when the view model or
            // the fragment is unset.
            DataBindingAdapters.setupAutobinding(this.recycler, viewModelConversations, R.layout.item_conversation, 0, (ViewHolderFactory) null, fragmentConversationClickListener, (GroupingFunction) null);
        }

    }

    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentConversationListBinding>inflate(inflater, R.layout.fragment_conversation_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the same tag check and construction
        // as bind.
        return bind(inflater.inflate(R.layout.fragment_conversation_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentConversationListBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The layout tag ensures the view was inflated from fragment_conversation_list before its
        // slots are cast.
        if (!"layout/fragment_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentConversationListBinding(bindingComponent, view);
        }
    }
}
