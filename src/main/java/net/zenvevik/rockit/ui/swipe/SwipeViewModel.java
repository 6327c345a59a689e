package net.zenvevik.rockit.ui.swipe;

import android.content.Context;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Contact;
import net.zenvevik.rockit.models.ContactAction;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.services.MessageCenterService;
import net.zenvevik.rockit.ui.AppViewModel;

import rx.Observable;

/**
 * The stack of people the server suggests meeting, top card first. Meeting one sends them a
 * contact request; later keeps them for later; either way their card leaves the stack, and once
 * the last one has gone the stack shows its end.
 */
public class SwipeViewModel extends AppViewModel {

    private final MessageCenterService messageCenterService;
    private final ConferenceService conferenceService;
    private final List<SwipeItemViewModel> items = new ArrayList<>();
    private boolean loaded;
    private Delegate delegate;

    @Inject
    public SwipeViewModel(MessageCenterService messageCenterService, ConferenceService conferenceService) {
        this.messageCenterService = messageCenterService;
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        loadSuggestions();
    }

    public void loadSuggestions() {
        loaded = false;
        notifyPropertyChanged(BR._all);
        Observable.zip(conferenceService.getDomains().toList(), messageCenterService.getSuggestions(), this::cards)
                .subscribe(cards -> {
                    items.clear();
                    items.addAll(cards);
                    loaded = true;
                    notifyPropertyChanged(BR._all);
                    if (delegate != null) {
                        delegate.onItemsChanged();
                    }
                }, this::onError);
    }

    private List<SwipeItemViewModel> cards(List<Domain> domains, List<Contact> suggestions) {
        List<SwipeItemViewModel> cards = new ArrayList<>();
        for (Contact contact : suggestions) {
            cards.add(new SwipeItemViewModel(getApplicationContext(), contact, domains));
        }
        return cards;
    }

    public List<SwipeItemViewModel> getItems() {
        return items;
    }

    /**
     * The top card has left the stack.
     */
    public void removeTopItem() {
        items.remove(0);
        notifyPropertyChanged(BR._all);
        if (delegate != null) {
            delegate.onItemsChanged();
        }
    }

    public void meet(SwipeItemViewModel item) {
        messageCenterService.contactAction(item.getAttendee().getId(), new ContactAction(ContactAction.REQUEST))
                .subscribe(contact -> { }, this::onError);
    }

    public void later(SwipeItemViewModel item) {
        messageCenterService.markAsLater(item.getAttendee().getId());
    }

    /**
     * Whether the stack has come to its end: loaded, and no card left.
     */
    @Bindable
    public boolean isLastItem() {
        return loaded && items.isEmpty();
    }

    private void onError(Throwable error) {
        Logger.e(error);
        if (delegate != null) {
            delegate.onApiError();
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        /**
         * The cards of the stack have changed.
         */
        void onItemsChanged();

        void onApiError();
    }
}
