package net.zenvevik.rockit.ui.chat;

import android.content.Context;
import android.databinding.BaseObservable;

import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;

import net.zenvevik.rockit.models.Contact;

/**
 * One row of the conversation list: a contact, the last message with them and whether some are
 * unread. The conversation is null where none was started.
 */
public class ConversationViewModel extends BaseObservable {

    private final Context context;
    private final Contact contact;
    private final Conversation conversation;
    private final Message lastMessage;

    public ConversationViewModel(Context context, Contact contact, Conversation conversation) {
        this.context = context;
        this.contact = contact;
        this.conversation = conversation;
        this.lastMessage = conversation == null ? null : conversation.getLastMessage();
    }

    public Contact getContact() {
        return contact;
    }

    public String getSender() {
        return contact.getProfile().getDisplayName();
    }

    public String getSenderPosition() {
        return contact.getProfile().getJobTitle();
    }

    public String getAvatarUrl() {
        return contact.getProfile().getImageUrl();
    }

    /**
     * Empty where no message was sent yet.
     */
    public String getLastMessageText() {
        return lastMessage == null ? "" : MessageViewModel.textOf(lastMessage);
    }

    public String getLastMessageTimestamp() {
        return lastMessage == null ? "" : MessageViewModel.timeOf(context, lastMessage);
    }

    public boolean isConversationUnread() {
        return conversation != null && conversation.getTotalUnreadMessageCount() > 0;
    }
}
