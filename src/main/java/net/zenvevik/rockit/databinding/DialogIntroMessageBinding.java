/*
 * Holds the views of the dialog_intro_message layout and keeps them in step with a
 * ConversationIntroDialog and a ConversationIntroViewModel. Setters register for changes, set a
 * dirty bit and request a rebind; the view model also reports single properties, each with its own
 * bit: 0x4 messageSent, 0x8 loadingMessage, 0x10 loading, beside 0x1 for the fragment, 0x2 for the
 * whole view model and 0x20 for invalidateAll. executeBindings copies and clears the bits, reads
 * only the values a set bit needs, then updates only the views those values feed. The fragment
 * supplies three click handlers, while the view model drives the title, the loading text, the
 * shown animator child and the OK button and progress bar visibility.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;

public class DialogIntroMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // etMessage has an id but no binding expression, so it takes slot 7; slots 0 to 6 are
        // found by binding tags.
        sViewsWithIds.put(R.id.et_message, 7);
    }

    public final net.zenvevik.ui.views.ExTextView btnLater;
    public final net.zenvevik.ui.views.ExEditText etMessage;
    private net.zenvevik.rockit.ui.chat.ConversationIntroDialog mFragment;
    private net.zenvevik.rockit.ui.chat.ConversationIntroViewModel mViewModel;
    /**
     * All bits set means nothing is bound yet; the constructor replaces it with 0x20 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final android.widget.ViewAnimator viewAnimator;
    private final net.zenvevik.ui.views.ExTextView titleText;
    private final net.zenvevik.ui.views.ExTextView sendText;
    private final net.zenvevik.ui.views.ExTextView loadingText;
    private final net.zenvevik.ui.views.ExButton okButton;
    private final android.widget.ProgressBar progressBar;

    public DialogIntroMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed objects: slot 0 for the fragment, slot 1 for the view model.
        super(bindingComponent, root, 2);
        // Eight views, filling slots 0 to 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnLater = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.btnLater.setTag(null);
        this.etMessage = (net.zenvevik.ui.views.ExEditText) bindings[7];
        this.viewAnimator = (android.widget.ViewAnimator) bindings[0];
        this.viewAnimator.setTag(null);
        this.titleText = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.titleText.setTag(null);
        this.sendText = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.sendText.setTag(null);
        this.loadingText = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.loadingText.setTag(null);
        this.okButton = (net.zenvevik.ui.views.ExButton) bindings[5];
        this.okButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets every view even before either variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is inside every mask executeBindings tests, so a full invalidate refreshes
                // all views; it replaces pending bits instead of adding to them.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for an id the layout does not declare; a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment :
                setFragment((net.zenvevik.rockit.ui.chat.ConversationIntroDialog) variable);
                break;
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.chat.ConversationIntroViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setFragment(net.zenvevik.rockit.ui.chat.ConversationIntroDialog Fragment) {
        // Moves the slot 0 listener from the old fragment to this one before the field changes.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.chat.ConversationIntroDialog getFragment() {
        return mFragment;
    }
    public void setViewModel(net.zenvevik.rockit.ui.chat.ConversationIntroViewModel ViewModel) {
        // Moves the slot 1 listener to the new view model, so its property events arrive in
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.chat.ConversationIntroViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.rockit.ui.chat.ConversationIntroDialog) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.chat.ConversationIntroViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.rockit.ui.chat.ConversationIntroDialog Fragment, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the fragment dirty; its handlers are method
            // references, so no property of it is watched.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: 
                return false;
        }
    }
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.chat.ConversationIntroViewModel ViewModel, int fieldId) {
        // Each watched property sets only its own bit, so a change to loadingMessage alone (0x8)
        // rewrites only the loading text; an unknown property returns false and no rebind follows.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x10 is tested only through mask 0x32, which covers both the OK button and the
            // progress bar.
            case BR.loading: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.loadingMessage: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // 0x4 is tested only through mask 0x26, which covers the animator.
            case BR.messageSent: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Three listeners are cached and retargeted on each rebind rather than rebuilt.
     */
    private OnClickListenerImpl mFragmentOnOkClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnLaterClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnSendMessageClickedAndroidViewViewOnClickListener;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.rockit.ui.chat.ConversationIntroDialog fragment = mFragment;
        android.view.View.OnClickListener fragmentOnOkClickAndroidViewViewOnClickListener = null;
        java.lang.String introTitle = null;
        java.lang.String viewModelLoadingMessage = null;
        boolean viewModelMessageSent = false;
        net.zenvevik.rockit.ui.chat.ConversationIntroViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        int viewModelMessageSentInt1Int0 = 0;
        boolean notLoading = false;
        android.view.View.OnClickListener fragmentOnLaterClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSendMessageClickedAndroidViewViewOnClickListener = null;
        java.lang.String contactName = null;

        // Mask 0x21 is the fragment bit 0x1 or the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

                // With no fragment all three locals stay null, so the click listeners are removed
                // below.
                if (fragment != null) {
                    // read fragment::onOkClick
                    if (this.mFragmentOnOkClickAndroidViewViewOnClickListener == null) {
                        // setValue returns null only for a null fragment, which cannot happen
                        // here.
                        this.mFragmentOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl().setValue(fragment);
                    }
                    else {
                        this.mFragmentOnOkClickAndroidViewViewOnClickListener.setValue(fragment);
                    }
                    fragmentOnOkClickAndroidViewViewOnClickListener = this.mFragmentOnOkClickAndroidViewViewOnClickListener;
                    // read fragment::onLaterClicked
                    if (this.mFragmentOnLaterClickedAndroidViewViewOnClickListener == null) {
                        this.mFragmentOnLaterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1().setValue(fragment);
                    }
                    else {
                        this.mFragmentOnLaterClickedAndroidViewViewOnClickListener.setValue(fragment);
                    }
                    fragmentOnLaterClickedAndroidViewViewOnClickListener = this.mFragmentOnLaterClickedAndroidViewViewOnClickListener;
                    // read fragment::onSendMessageClicked
                    if (this.mFragmentOnSendMessageClickedAndroidViewViewOnClickListener == null) {
                        this.mFragmentOnSendMessageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2().setValue(fragment);
                    }
                    else {
                        this.mFragmentOnSendMessageClickedAndroidViewViewOnClickListener.setValue(fragment);
                    }
                    fragmentOnSendMessageClickedAndroidViewViewOnClickListener = this.mFragmentOnSendMessageClickedAndroidViewViewOnClickListener;
                }
        }
        // Mask 0x3e is every bit except the fragment's, so any view model change enters this
        // block; each inner mask then picks out one value.
        if ((dirtyFlags & 0x3eL) != 0) {


                // Mask 0x32 is the view model, loading or full bit; a null view model leaves
                // loading false, so the OK button shows and the progress bar hides.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelLoading = viewModel.isLoading();
                        }
                    // read !viewModel.isLoading
                    notLoading = !viewModelLoading;
                }
                // Mask 0x22 has no single-property bit, so the title is rebuilt only when the
                // whole view model changes or is replaced; for a contact name of Sam it reads
                // "Send Sam an Intro Message".
                if ((dirtyFlags & 0x22L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contactName
                            contactName = viewModel.getContactName();
                        }


                        // read ("Send ") + (viewModel.contactName)
                        introTitle = ("Send ") + (contactName);


                        // read (("Send ") + (viewModel.contactName)) + (" an Intro Message")
                        introTitle = (introTitle) + (" an Intro Message");
                }
                // Mask 0x2a: the view model, loadingMessage or full bit.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingMessage
                            viewModelLoadingMessage = viewModel.getLoadingMessage();
                        }
                }
                // Mask 0x26: the view model, messageSent or full bit.
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageSent
                            viewModelMessageSent = viewModel.isMessageSent();
                        }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewModelMessageSent) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.messageSent ? 1 : 0
                        viewModelMessageSentInt1Int0 = viewModelMessageSent ? 1 : 0;
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnLater.setOnClickListener(fragmentOnLaterClickedAndroidViewViewOnClickListener);
            this.sendText.setOnClickListener(fragmentOnSendMessageClickedAndroidViewViewOnClickListener);
            this.okButton.setOnClickListener(fragmentOnOkClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Child 1 is shown once the message is sent and child 0 before that.
            this.viewAnimator.setDisplayedChild(viewModelMessageSentInt1Int0);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.titleText.setText(introTitle);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.loadingText.setText(viewModelLoadingMessage);
        }
        // The two are kept opposite: loading true hides the OK button and shows the progress bar,
        // false does the reverse.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setVisible(this.okButton, notLoading);
            BindingAdapters.setVisible(this.progressBar, viewModelLoading);
        }
    }
    /**
     * Forwards clicks on the OK button to the fragment's onOkClick; a null fragment gives back no
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.chat.ConversationIntroDialog value;
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.chat.ConversationIntroDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOkClick(arg0); 
        }
    }
    /**
     * Forwards clicks on btnLater to the fragment's onLaterClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.chat.ConversationIntroDialog value;
        public OnClickListenerImpl1 setValue(net.zenvevik.rockit.ui.chat.ConversationIntroDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLaterClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the send text to the fragment's onSendMessageClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private net.zenvevik.rockit.ui.chat.ConversationIntroDialog value;
        public OnClickListenerImpl2 setValue(net.zenvevik.rockit.ui.chat.ConversationIntroDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendMessageClicked(arg0); 
        }
    }
    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static DialogIntroMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogIntroMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogIntroMessageBinding>inflate(inflater, net.zenvevik.rockit.R.layout.dialog_intro_message, root, attachToRoot, bindingComponent);
    }
    public static DialogIntroMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static DialogIntroMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.dialog_intro_message, null, false), bindingComponent);
    }
    public static DialogIntroMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogIntroMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected.
        if (!"layout/dialog_intro_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogIntroMessageBinding(bindingComponent, view);
    }
}
