package net.zenvevik.rockit.ui.chat;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.format.DateFormat;

import com.layer.sdk.messaging.Message;

import java.nio.charset.StandardCharsets;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.models.Attendee;

/**
 * One message of a chat, the user's own or the contact's. The last of a sequence from one sender
 * shows the time, and the contact's the avatar; the user's own show whether the contact has seen
 * them.
 */
public class MessageViewModel extends BaseObservable {

    private final Context context;
    private final Message message;
    private final boolean mine;
    private final boolean lastInSequence;
    private final Attendee contact;

    public MessageViewModel(Context context, Message message, boolean mine, boolean lastInSequence, Attendee contact) {
        this.context = context;
        this.message = message;
        this.mine = mine;
        this.lastInSequence = lastInSequence;
        this.contact = contact;
    }

    static String textOf(Message message) {
        return new String(message.getMessageParts().get(0).getData(), StandardCharsets.UTF_8);
    }

    static String timeOf(Context context, Message message) {
        return DateFormat.getTimeFormat(context).format(message.getSentAt());
    }

    public boolean isMine() {
        return mine;
    }

    public String getMessageText() {
        return textOf(message);
    }

    /**
     * Empty but for the last message of a sequence.
     */
    public String getTime() {
        return lastInSequence ? timeOf(context, message) : "";
    }

    public boolean isLastInSequence() {
        return lastInSequence;
    }

    public boolean isAvatarVisible() {
        return lastInSequence;
    }

    public String getImageUrl() {
        return contact.getProfile().getImageUrl();
    }

    public int getStatusIconId() {
        boolean seen = message.getRecipientStatus(String.valueOf(contact.getId())) == Message.RecipientStatus.READ;
        return seen ? R.drawable.ic_message_seen : R.drawable.ic_message_sent;
    }
}
