/*
 * Holds the intro being sent to one attendee. Sending marks the message sent at once and shows a
 * sending note, then a sent or an error note when the message center answers. Putting it off asks
 * the message center to mark the contact for later. The attendee comes from the arguments and must
 * be set before any other call, since each reads it.
 */
package net.zenvevik.rockit.ui.chat;

import android.databinding.Bindable;
import android.os.Bundle;

import javax.inject.Inject;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.services.MessageCenterService;
import net.zenvevik.rockit.ui.AppViewModel;

/**
 * The intro to a contact (ARG_ATTENDEE): the first message, sent with the request to meet, or put
 * off, which keeps the contact for later.
 */
public class ConversationIntroViewModel extends AppViewModel {

    private final MessageCenterService messageCenterService;
    private Attendee contact;
    private boolean messageSent;
    private boolean loading;
    private String loadingMessage;

    @Inject
    public ConversationIntroViewModel(MessageCenterService messageCenterService) {
        this.messageCenterService = messageCenterService;
    }

    @Override
    public void onNewArguments(Bundle arguments) {
        super.onNewArguments(arguments);
        contact = arguments.getParcelable("ARG_ATTENDEE");
    }

    public void sendMessage(String text) {
        // Set before the request starts, and kept whatever its outcome.
        messageSent = true;
        setLoading(true, R.string.intro_sending);
        messageCenterService.sendIntro(contact.getId(), text).subscribe(message -> setLoading(false, R.string.intro_sent), error -> {
            Logger.e(error);
            setLoading(false, R.string.error_api);
        });
    }

    private void setLoading(boolean loading, int messageId) {
        this.loading = loading;
        // Each note string is formatted with the contact's display name as its argument.
        loadingMessage = getApplicationContext().getString(messageId, getContactName());
        // _all refreshes every bound property at once: the loading flag, the note and the sent
        // flag.
        notifyPropertyChanged(BR._all);
    }

    public void later() {
        messageCenterService.markAsLater(contact.getId());
    }

    @Bindable
    public String getContactName() {
        return contact.getProfile().getDisplayName();
    }

    @Bindable
    public boolean isMessageSent() {
        return messageSent;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    @Bindable
    public String getLoadingMessage() {
        return loadingMessage;
    }
}
