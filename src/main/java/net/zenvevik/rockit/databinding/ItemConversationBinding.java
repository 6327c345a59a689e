/*
 * Shows one conversation in a list row: avatar, sender, sender position, last message, timestamp
 * and an unread marker, all read from a ConversationViewModel. setItem, a whole-object change
 * notification from that view model, or invalidateAll sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings later takes the bits under the lock and pushes the model's values into
 * the views in one pass. Instances come from the static inflate and bind factories, which all end
 * in the constructor. An empty last message is replaced by a fixed placeholder string drawn in
 * grey.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.ui.chat.ConversationViewModel;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemConversationBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds each view through its binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final ExTextView timestampText;
    private final ExImageView unreadIndicator;
    public final CircleImageView circleImage;
    public final ExTextView message;
    public final ExTextView subtitle;
    public final ExTextView username;
    // variables
    private ConversationViewModel mItem;
    /**
     * Bit 0x1 marks a new or changed item and bit 0x2 a full invalidation; the initial -1 keeps
     * hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ItemConversationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, index 0, which setItem fills with the view model
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // The array holds seven views indexed by binding tag number, with the root at 0; each tag
        // is cleared once the view is picked out.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.circleImage = ((CircleImageView) bindings[1]);
        this.circleImage.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.timestampText = ((ExTextView) bindings[5]);
        this.timestampText.setTag(null);
        this.unreadIndicator = ((ExImageView) bindings[6]);
        this.unreadIndicator.setTag(null);
        this.message = ((ExTextView) bindings[4]);
        this.message.setTag(null);
        this.subtitle = ((ExTextView) bindings[3]);
        this.subtitle.setTag(null);
        this.username = ((ExTextView) bindings[2]);
        this.username.setTag(null);
        // Storing the binding on the root lets DataBindingUtil return this instance for the view
        // later.
        setRootTag(root);
        // Dirtying everything here means the first pass fills every view even if setItem is never
        // called; with a null item the texts are set to null and the unread marker is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x2 alone passes every 0x3 test in
            // executeBindings, so no pending bit is lost in effect.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((ConversationViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ConversationViewModel Item) {
        // Moves the change listener in slot 0 from the old view model to the new one, so its
        // notifications arrive in onFieldChange with localFieldId 0; null just drops the old
        // listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only scheduled, so several setters in a row lead to a single
        // executeBindings pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ConversationViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ConversationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ConversationViewModel Item, int fieldId) {
        // Only a whole-object notification marks the row dirty; a notification for a single
        // property returns false and leaves the views as they are.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLastMessageText = null;
        String itemSender = null;
        String itemSenderPosition = null;
        String itemLastMessageTimestamp = null;
        ConversationViewModel item = mItem;
        String itemAvatarUrl = null;
        boolean itemConversationUnread = false;
        boolean lastMessageEmpty = false;
        String messageText = null;
        int messageColor = 0;

        // Either bit re-reads every getter; with a null item all strings stay null and the unread
        // flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemAvatarUrl = item.getAvatarUrl();
                itemLastMessageText = item.getLastMessageText();
                itemSender = item.getSender();
                itemSenderPosition = item.getSenderPosition();
                itemLastMessageTimestamp = item.getLastMessageTimestamp();
                itemConversationUnread = item.isConversationUnread();
            }
            // A null message does not count as empty, so it keeps the dark primary color and sets
            // null text rather than the placeholder.
            lastMessageEmpty = itemLastMessageText != null ? itemLastMessageText.isEmpty() : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (lastMessageEmpty) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // an empty conversation is shown greyed out
            messageColor = lastMessageEmpty ? getColorFromResource(message, R.color.text_grey) : getColorFromResource(message, R.color.color_primary_dark);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: last message "" shows the conversation_empty string in text_grey; "Hi"
            // shows "Hi" in color_primary_dark.
            messageText = lastMessageEmpty ? message.getResources().getString(R.string.conversation_empty) : itemLastMessageText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL, possibly null, goes to the project's setPictureUrl adapter together
            // with the ph_card_pic drawable.
            BindingAdapters.setPictureUrl(this.circleImage, itemAvatarUrl, getDrawableFromResource(circleImage, R.drawable.ph_card_pic));
            this.timestampText.setText(itemLastMessageTimestamp);
            BindingAdapters.setVisible(this.unreadIndicator, itemConversationUnread);
            this.message.setTextColor(messageColor);
            this.message.setText(messageText);
            this.subtitle.setText(itemSenderPosition);
            this.username.setText(itemSender);
            // setActivated exists only from API 11, hence the guard; on newer systems the row's
            // activated state follows the unread flag.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setActivated(itemConversationUnread);
            }
        }
    }

    /**
     * With a parent, DataBindingUtil inflates and optionally attaches the row; the overloads
     * without a parent inflate it detached and go through bind.
     */
    public static ItemConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemConversationBinding>inflate(inflater, R.layout.item_conversation, root, attachToRoot, bindingComponent);
    }

    public static ItemConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConversationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_conversation, null, false), bindingComponent);
    }

    public static ItemConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConversationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag, so binding a view from any other layout fails here
        // with a RuntimeException instead of a cast error in mapBindings.
        if (!"layout/item_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConversationBinding(bindingComponent, view);
    }
}
