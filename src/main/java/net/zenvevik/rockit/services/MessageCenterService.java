package net.zenvevik.rockit.services;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.api.MessageCenterApi;
import net.zenvevik.rockit.models.Contact;
import net.zenvevik.rockit.models.ContactAction;

import rx.Observable;

/**
 * The signed-in user's contacts: whom the server suggests meeting, the state with each attendee,
 * and the actions that move it. Listeners hear of every change an action makes.
 */
@Singleton
public class MessageCenterService {

    public interface OnContactsChangedListener {
        void onContactsChanged();
    }

    private final MessageCenterApi messageCenterApi;
    private final List<OnContactsChangedListener> listeners = new CopyOnWriteArrayList<>();

    @Inject
    public MessageCenterService(MessageCenterApi messageCenterApi) {
        this.messageCenterApi = messageCenterApi;
    }

    /**
     * Attendees with the app that the user has no state with yet.
     */
    public Observable<List<Contact>> getSuggestions() {
        return ApiCalls.call(messageCenterApi.contactSuggestions());
    }

    public Observable<Contact> getContact(int attendeeId) {
        return ApiCalls.call(messageCenterApi.contact(attendeeId));
    }

    public Observable<Contact> contactAction(int attendeeId, ContactAction action) {
        return ApiCalls.call(messageCenterApi.contactAction(attendeeId, action))
                .doOnNext(contact -> notifyContactsChanged());
    }

    /**
     * Keeps the attendee to meet later (the Saved state); the call is made at once.
     */
    public void markAsLater(int attendeeId) {
        ApiCalls.call(messageCenterApi.saveContact(attendeeId))
                .subscribe(contact -> notifyContactsChanged(), Logger::e);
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
