/*
 * Keeps the state of one chat: the contact's connection status and profile names, and the messages
 * with them. Both are loaded when arguments arrive, and again whenever the message center reports
 * changed contacts or messages, through listeners added in onCreate and removed in onDestroy. Each
 * load refills its lists in place and announces every property, so the fragment redraws
 * everything. The contact's status decides the actions: writing when Connected, an intro for None,
 * Saved or RequestReceived, and a waiting note for RequestSent.
 */
package net.zenvevik.rockit.ui.chat;

import android.content.Context;
import android.databinding.Bindable;
import android.os.Bundle;

import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.messaging.Message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Contact;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.services.MessageCenterService;
import net.zenvevik.rockit.ui.AppViewModel;

import rx.Observable;

/**
 * A chat with one contact (ARG_ATTENDEE): their card, the messages, read as they are shown. Once
 * connected the two write freely; before that the user may send an intro, unless theirs waits for
 * a reply.
 */
public class ChatViewModel extends AppViewModel
        implements MessageCenterService.OnContactsChangedListener, LayerChangeEventListener {

    private final MessageCenterService messageCenterService;
    private final ConferenceService conferenceService;
    /**
     * These lists keep their identity and are cleared and refilled, so the references the getters
     * hand out stay current.
     */
    private final List<String> contactDomains = new ArrayList<>();
    private final List<String> contactInterests = new ArrayList<>();
    private final List<MessageViewModel> messages = new ArrayList<>();
    private Attendee attendee;
    private Contact contact;
    /**
     * True until the first message load succeeds; a failed load leaves it true.
     */
    private boolean syncing = true;

    @Inject
    public ChatViewModel(MessageCenterService messageCenterService, ConferenceService conferenceService) {
        this.messageCenterService = messageCenterService;
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        messageCenterService.addContactChangedListener(this);
        messageCenterService.addMessagesChangedListener(this);
    }

    @Override
    public void onNewArguments(Bundle arguments) {
        super.onNewArguments(arguments);
        attendee = arguments.getParcelable("ARG_ATTENDEE");
        // attendee must be set before either load, because both use its id.
        loadContact();
        loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageCenterService.removeContactChangedListener(this);
        messageCenterService.removeMessagesChangedListener(this);
    }

    @Override
    public void onContactsChanged() {
        loadContact();
    }

    @Override
    public void onChangeEvent(LayerChangeEvent event) {
        loadMessages();
    }

    /**
     * Loads the contact's state and the names of their domains and interests.
     */
    private void loadContact() {
        // zip waits for both the contact and the domain list. setContact stores the results, and
        // the contact it returns only triggers the notification.
        Observable.zip(messageCenterService.getContact(attendee.getId()), conferenceService.getDomains().toList(),
                this::setContact).subscribe(contact -> notifyPropertyChanged(BR._all), Logger::e);
    }

    private Contact setContact(Contact contact, List<Domain> domains) {
        this.contact = contact;
        contactDomains.clear();
        contactInterests.clear();
        // One pass over all domains fills both lists, so they follow the conference's domain
        // order. An id found in both the profile's domains and its interests adds the domain name
        // to one list and the interest name to the other.
        for (Domain domain : domains) {
            if (contact.getProfile().getDomains().contains(domain.getId())) {
                contactDomains.add(domain.getDomainName());
            }
            if (contact.getProfile().getInterests().contains(domain.getId())) {
                contactInterests.add(domain.getInterestName());
            }
        }
        return contact;
    }

    /**
     * Loads the messages, and marks the contact's as read.
     */
    private void loadMessages() {
        messageCenterService.getMessages(attendee.getId()).subscribe(list -> {
            messages.clear();
            for (int i = 0; i < list.size(); i++) {
                Message message = list.get(i);
                boolean mine = messageCenterService.isMine(message);
                // A message ends a run when it is the last one or the next has another sender; for
                // senders A, A, B the flags are false, true, true.
                boolean last = i == list.size() - 1 || !list.get(i + 1).getSentByUserId().equals(message.getSentByUserId());
                messages.add(new MessageViewModel(getApplicationContext(), message, mine, last, attendee));
                // Marking happens on each load, so opening the chat or any later change marks all
                // the contact's messages read.
                if (!mine) {
                    message.markAsRead();
                }
            }
            syncing = false;
            notifyPropertyChanged(BR._all);
        }, Logger::e);
    }

    /**
     * Sends the text, if sending is allowed and there is text; false where nothing was sent.
     */
    public boolean sendMessage(String text) {
        // Text of spaces only counts as empty, and the trimmed text is what gets sent.
        if (!isSendAllowed() || text.trim().isEmpty()) {
            return false;
        }
        // The result is not awaited: true means the send was started.
        messageCenterService.sendMessage(attendee.getId(), text.trim()).subscribe(message -> { }, Logger::e);
        return true;
    }

    private boolean hasStatus(String... statuses) {
        // With no contact loaded yet, every status check is false, so no action is offered.
        if (contact != null) {
            for (String status : statuses) {
                if (status.equalsIgnoreCase(contact.getConnectionDetails().getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getContactName() {
        return attendee.getProfile().getDisplayName();
    }

    @Bindable
    public Contact getContact() {
        return contact;
    }

    @Bindable
    public List<String> getContactDomains() {
        return contactDomains;
    }

    @Bindable
    public List<String> getContactInterests() {
        return contactInterests;
    }

    @Bindable
    public List<MessageViewModel> getMessages() {
        return messages;
    }

    @Bindable
    public boolean isSyncing() {
        return syncing;
    }

    @Bindable
    public boolean isSendAllowed() {
        return hasStatus("Connected");
    }

    /**
     * Before the two are connected, and unless the user's own request waits for a reply.
     */
    @Bindable
    public boolean isSendIntroAllowed() {
        // RequestSent is left out, which is the case isWaitingReply covers.
        return hasStatus("None", "Saved", "RequestReceived");
    }

    @Bindable
    public boolean isWaitingReply() {
        return hasStatus("RequestSent");
    }
}
