package net.zenvevik.rockit.ui.agenda;

import android.databinding.Bindable;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Event;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.AppViewModel;

/**
 * The events of one day of the conference (ARG_DAY, 0 for the first), by start time.
 */
public class AgendaListViewModel extends AppViewModel {

    public static final String ARG_DAY = "ARG_DAY";

    private final ConferenceService conferenceService;
    private final List<EventItemViewModel> items = new ArrayList<>();
    private boolean loaded;
    private Delegate delegate;

    @Inject
    public AgendaListViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onNewArguments(Bundle arguments) {
        super.onNewArguments(arguments);
        int day = arguments.getInt(ARG_DAY);
        conferenceService.getConference().subscribe(conference -> {
            items.clear();
            for (Event event : conference.getEventsForDay(day)) {
                items.add(new EventItemViewModel(event, conference.getTrack(event.getTrackId()), conference.getSpeakers(event)));
            }
            loaded = true;
            notifyPropertyChanged(BR._all);
            if (delegate != null) {
                delegate.onItemsChanged();
            }
        }, error -> {
            Logger.e(error);
            if (delegate != null) {
                delegate.onApiError();
            }
        });
    }

    public List<EventItemViewModel> getItems() {
        return items;
    }

    @Bindable
    public boolean isLoaded() {
        return loaded;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onItemsChanged();

        void onApiError();
    }
}
