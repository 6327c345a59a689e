package net.zenvevik.rockit.services;

import android.content.Context;

import com.layer.sdk.LayerClient;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.LayerAuthenticationListener;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.api.MessageCenterApi;
import net.zenvevik.rockit.models.Contact;
import net.zenvevik.rockit.models.ContactAction;

import rx.Observable;
import rx.Subscriber;

/**
 * The signed-in user's contacts: whom the server suggests meeting, the state with each attendee,
 * and the actions that move it. Listeners hear of every change an action makes. The messages
 * with contacts go through Layer, signed in as the user once per session: the server answers
 * Layer's challenge with an identity token.
 */
@Singleton
public class MessageCenterService {

    public interface OnContactsChangedListener {
        void onContactsChanged();
    }

    private static final String LAYER_APP_ID = "layer:///apps/production/rockit";

    private final MessageCenterApi messageCenterApi;
    private final Storage storage;
    private final LayerClient layerClient;
    private final List<OnContactsChangedListener> listeners = new CopyOnWriteArrayList<>();
    private Observable<LayerClient> session;
    private String sessionToken;

    @Inject
    public MessageCenterService(Context context, MessageCenterApi messageCenterApi, Storage storage) {
        this.messageCenterApi = messageCenterApi;
        this.storage = storage;
        this.layerClient = LayerClient.newInstance(context, LAYER_APP_ID);
    }

    /**
     * Attendees with the app that the user has no state with yet.
     */
    public Observable<List<Contact>> getSuggestions() {
        return ApiCalls.call(messageCenterApi.contactSuggestions());
    }

    /**
     * The attendees the user has a state with.
     */
    public Observable<List<Contact>> getContacts() {
        return ApiCalls.call(messageCenterApi.contacts());
    }

    public Observable<Contact> getContact(int attendeeId) {
        return ApiCalls.call(messageCenterApi.contact(attendeeId));
    }

    public Observable<Contact> contactAction(int attendeeId, ContactAction action) {
        return ApiCalls.call(messageCenterApi.contactAction(attendeeId, action))
                .doOnNext(contact -> notifyContactsChanged());
    }

    public Observable<Contact> saveContact(int attendeeId) {
        return ApiCalls.call(messageCenterApi.saveContact(attendeeId))
                .doOnNext(contact -> notifyContactsChanged());
    }

    /**
     * Keeps the attendee to meet later (the Saved state); the call is made at once.
     */
    public void markAsLater(int attendeeId) {
        saveContact(attendeeId).subscribe(contact -> { }, Logger::e);
    }

    /**
     * The Layer session of the signed-in user, authenticated once for each server session.
     */
    private synchronized Observable<LayerClient> session() {
        String token = storage.getString("USER_TOKEN", null);
        if (session == null || !Objects.equals(token, sessionToken)) {
            sessionToken = token;
            session = Observable.<LayerClient>create(this::authenticate).cache();
        }
        return session.doOnError(error -> session = null);
    }

    private void authenticate(Subscriber<? super LayerClient> subscriber) {
        layerClient.registerAuthenticationListener(new LayerAuthenticationListener() {
            @Override
            public void onAuthenticationChallenge(LayerClient client, String nonce) {
                ApiCalls.call(messageCenterApi.layerToken(nonce)).subscribe(
                        token -> client.answerAuthenticationChallenge(token.getIdentityToken()),
                        error -> {
                            client.unregisterAuthenticationListener(this);
                            subscriber.onError(error);
                        });
            }

            @Override
            public void onAuthenticated(LayerClient client, String userId) {
                client.unregisterAuthenticationListener(this);
                subscriber.onNext(client);
                subscriber.onCompleted();
            }

            @Override
            public void onAuthenticationError(LayerClient client, LayerException exception) {
                client.unregisterAuthenticationListener(this);
                subscriber.onError(exception);
            }
        });
        layerClient.authenticate();
    }

    public Observable<List<Conversation>> getConversations() {
        return session().map(LayerClient::getConversations);
    }

    /**
     * The messages with the attendee, oldest first.
     */
    public Observable<List<Message>> getMessages(int attendeeId) {
        return conversation(attendeeId).map(layerClient::getMessages);
    }

    public Observable<Message> sendMessage(int attendeeId, String text) {
        return conversation(attendeeId).map(conversation -> {
            Message message = layerClient.newMessage(layerClient.newMessagePart(text));
            conversation.send(message);
            return message;
        });
    }

    /**
     * The first message to a contact: asks to meet them, and sends it.
     */
    public Observable<Message> sendIntro(int attendeeId, String text) {
        return contactAction(attendeeId, new ContactAction(ContactAction.REQUEST))
                .flatMap(contact -> sendMessage(attendeeId, text));
    }

    /**
     * The conversation with the attendee, started where there is none yet.
     */
    private Observable<Conversation> conversation(int attendeeId) {
        return session().map(client -> client.newConversation(String.valueOf(attendeeId)));
    }

    public boolean isMine(Message message) {
        return message.getSentByUserId().equals(layerClient.getAuthenticatedUserId());
    }

    public void addMessagesChangedListener(LayerChangeEventListener listener) {
        layerClient.registerEventListener(listener);
    }

    public void removeMessagesChangedListener(LayerChangeEventListener listener) {
        layerClient.unregisterEventListener(listener);
    }

    public void addContactChangedListener(OnContactsChangedListener listener) {
        listeners.add(listener);
    }

    public void removeContactChangedListener(OnContactsChangedListener listener) {
        listeners.remove(listener);
    }

    private void notifyContactsChanged() {
        for (OnContactsChangedListener listener : listeners) {
            listener.onContactsChanged();
        }
    }
}
