/*
 * Keeps the chat screen's views in step with a ChatFragment and a ChatViewModel. Setters and
 * observed property changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and reads only the view-model getters whose bits are
 * set. It pushes the results to the loading view, the send container, the send button and the
 * intro view. Click listeners are reused objects that forward to the last bound fragment, and the
 * static inflate and bind methods are the ways to get an instance.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.ui.chat.ChatFragment;
import net.zenvevik.rockit.ui.chat.ChatViewModel;
import net.zenvevik.ui.views.ExEditText;
import net.zenvevik.ui.views.ExTextView;
import net.zenvevik.ui.views.ProgressLinearLayout;

/**
 * Dirty bits: 1 fragment, 2 view model, 4 syncing, 8 send allowed, 16 send intro allowed, 32 full
 * rebind; each mask in executeBindings is a sum of these.
 */
public class FragmentConversationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.et_message, 5);
    }

    @NonNull
    public final ExEditText etMessage;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final ProgressLinearLayout mLoadingView;
    @NonNull
    private final LinearLayout mSendContainer;
    @NonNull
    private final ImageButton mSendButton;
    @NonNull
    private final ExTextView mSendIntroView;
    /**
     * The initial -1 is replaced by 32 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ChatFragment mFragment;
    /**
     * Created lazily in executeBindings and then reused, so rebinding a new fragment does not
     * allocate a new listener.
     */
    private FragmentConversationBinding.OnClickListenerImpl mSendMessageListener;
    private FragmentConversationBinding.OnClickListenerImpl1 mSendIntroListener;
    @Nullable
    private ChatViewModel mViewModel;

    public FragmentConversationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 holds the fragment and slot 1 the view model, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Six slots: 0 to 3 are tagged views inside the layout, and 4 and 5 are the id-mapped
        // recycler and message field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etMessage = (ExEditText) bindings[5];
        this.mLoadingView = (ProgressLinearLayout) bindings[0];
        // Only the tagged views have their binding tags cleared; the two id-mapped views keep
        // whatever tag they had.
        this.mLoadingView.setTag(null);
        this.mSendContainer = (LinearLayout) bindings[1];
        this.mSendContainer.setTag(null);
        this.mSendButton = (ImageButton) bindings[2];
        this.mSendButton.setTag(null);
        this.mSendIntroView = (ExTextView) bindings[3];
        this.mSendIntroView.setTag(null);
        this.recycler = (RecyclerView) bindings[4];
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view, even before
        // any variable is assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 32 alone passes every mask tested in
            // executeBindings and makes other pending bits redundant.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id other than fragment or viewModel, and the binding is left
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                this.setFragment((ChatFragment) variable);
                break;
            case BR.viewModel:
                this.setViewModel((ChatViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setFragment(@Nullable ChatFragment Fragment) {
        // Moves the observer in slot 0 to the new fragment, so its later notifications reach
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public ChatFragment getFragment() {
        return this.mFragment;
    }

    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChatViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the registration slot given to updateRegistration; an unknown slot yields
     * false and no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldChanged = false;
        switch (localFieldId) {
            case 0:
                localFieldChanged = this.onChangeFragment((ChatFragment) object, fieldId);
                break;
            case 1:
                localFieldChanged = this.onChangeViewModel((ChatViewModel) object, fieldId);
        }

        return localFieldChanged;
    }

    /**
     * Only a whole-object change (BR._all) marks the fragment dirty; a change to any single
     * fragment property returns false.
     */
    private boolean onChangeFragment(ChatFragment localFragment, int fieldId) {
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
     * Each observed property has its own bit, so only the affected view is touched. Example: a
     * syncing change sets 4, which passes mask 38 but not 42 or 50, so only the loading view is
     * updated.
     */
    private boolean onChangeViewModel(ChatViewModel ViewModel, int fieldId) {
        boolean rebind = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            case BR.sendAllowed:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    break;
                }
            case BR.sendIntroAllowed:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    break;
                }
            case BR.syncing:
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean viewModelIsSyncing = false;
        OnClickListenerImpl sendMessageImpl = null;
        ChatFragment localFragment = this.mFragment;
        OnClickListenerImpl1 sendIntroImpl = null;
        boolean viewModelIsSendAllowed = false;
        boolean viewModelIsSendIntroAllowed = false;
        ChatViewModel localViewModel = this.mViewModel;
        // 33 is the fragment bit 1 plus the full bit 32. With a null fragment both listener locals
        // stay null, and the click handlers are then set to null below.
        if ((dirtyFlags & 33L) != 0L && localFragment != null) {
            if (this.mSendMessageListener == null) {
                sendMessageImpl = new FragmentConversationBinding.OnClickListenerImpl();
                this.mSendMessageListener = sendMessageImpl;
            } else {
                sendMessageImpl = this.mSendMessageListener;
            }

            sendMessageImpl = sendMessageImpl.setValue(localFragment);
            if (this.mSendIntroListener == null) {
                sendIntroImpl = new FragmentConversationBinding.OnClickListenerImpl1();
                this.mSendIntroListener = sendIntroImpl;
            } else {
                sendIntroImpl = this.mSendIntroListener;
            }

            sendIntroImpl = sendIntroImpl.setValue(localFragment);
        }

        // 62 covers bits 2, 4, 8, 16 and 32. With a null view model every flag stays false, so the
        // loading view is told not loading and both send views get false.
        if ((dirtyFlags & 62L) != 0L) {
            if ((dirtyFlags & 38L) != 0L && localViewModel != null) {
                // 38 is 2 + 4 + 32, which is the same mask that later drives setLoading.
                viewModelIsSyncing = localViewModel.isSyncing();
            }

            if ((dirtyFlags & 42L) != 0L && localViewModel != null) {
                viewModelIsSendAllowed = localViewModel.isSendAllowed();
            }

            if ((dirtyFlags & 50L) != 0L && localViewModel != null) {
                viewModelIsSendIntroAllowed = localViewModel.isSendIntroAllowed();
            }
        }

        if ((dirtyFlags & 38L) != 0L) {
            this.mLoadingView.setLoading(viewModelIsSyncing);
        }

        if ((dirtyFlags & 42L) != 0L) {
            BindingAdapters.setVisible(this.mSendContainer, viewModelIsSendAllowed);
        }

        if ((dirtyFlags & 33L) != 0L) {
            // Both listeners hang on bit 1, so they are always replaced together.
            this.mSendButton.setOnClickListener(sendMessageImpl);
            this.mSendIntroView.setOnClickListener(sendIntroImpl);
        }

        if ((dirtyFlags & 50L) != 0L) {
            BindingAdapters.setVisible(this.mSendIntroView, viewModelIsSendIntroAllowed);
        }

    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentConversationBinding>inflate(inflater, R.layout.fragment_conversation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_conversation, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentConversationBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The layout tag ensures the view was inflated from fragment_conversation before the
        // constructor casts its slots.
        if (!"layout/fragment_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentConversationBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards send-button clicks to the fragment stored by setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChatFragment value;

        public OnClickListenerImpl setValue(ChatFragment value) {
            this.value = value;
            // Returns null for a null fragment, so executeBindings would install no listener
            // rather than one holding null.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onSendMessage(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards to onSendIntro for the intro view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ChatFragment value;

        public OnClickListenerImpl1 setValue(ChatFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onSendIntro(view);
        }
    }
}
