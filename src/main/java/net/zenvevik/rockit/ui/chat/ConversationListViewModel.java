/*
 * Builds the conversation list by pairing each contact with the chat conversation that has them as
 * a participant. Contacts and conversations are fetched together through zip, and the list is
 * rebuilt from scratch on creation and each time the message center reports changed contacts or
 * messages. The listeners are added in onCreate and removed in onDestroy. Until the first load,
 * getConversations returns null and isLoaded is false.
 */
package net.zenvevik.rockit.ui.chat;

import android.content.Context;
import android.databinding.Bindable;

import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.messaging.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Contact;
import net.zenvevik.rockit.services.MessageCenterService;
import net.zenvevik.rockit.ui.AppViewModel;

import rx.Observable;

/**
 * The user's contacts as conversations, each with its last message; loaded again when the
 * contacts or the messages change.
 */
public class ConversationListViewModel extends AppViewModel
        implements MessageCenterService.OnContactsChangedListener, LayerChangeEventListener {

    private final MessageCenterService messageCenterService;
    private List<ConversationViewModel> conversations;
    private boolean loaded;

    @Inject
    public ConversationListViewModel(MessageCenterService messageCenterService) {
        this.messageCenterService = messageCenterService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        messageCenterService.addContactChangedListener(this);
        messageCenterService.addMessagesChangedListener(this);
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageCenterService.removeContactChangedListener(this);
        messageCenterService.removeMessagesChangedListener(this);
    }

    private void load() {
        Observable.zip(messageCenterService.getContacts(), messageCenterService.getConversations(), this::items)
                .subscribe(items -> {
                    conversations = items;
                    loaded = true;
                    // Every property is announced, so both the list and the loaded flag refresh.
                    notifyPropertyChanged(BR._all);
                }, Logger::e);
    }

    /**
     * One row per contact, in the contacts' order; a conversation whose participants include no
     * contact gets no row.
     */
    private List<ConversationViewModel> items(List<Contact> contacts, List<Conversation> layerConversations) {
        List<ConversationViewModel> items = new ArrayList<>();
        for (Contact contact : contacts) {
            Conversation withContact = null;
            // Participants are compared against the contact id as a string. If several
            // conversations include the contact, the last one in the list wins, and if none does
            // the row gets null.
            for (Conversation conversation : layerConversations) {
                if (conversation.getParticipants().contains(String.valueOf(contact.getId()))) {
                    withContact = conversation;
                }
            }
            items.add(new ConversationViewModel(getApplicationContext(), contact, withContact));
        }
        return items;
    }

    @Bindable
    public List<ConversationViewModel> getConversations() {
        return conversations;
    }

    @Bindable
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void onContactsChanged() {
        load();
    }

    @Override
    public void onChangeEvent(LayerChangeEvent event) {
        load();
    }
}
