package net.zenvevik.rockit.ui.speakers;

import android.content.Context;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.AppViewModel;

/**
 * The conference's speakers.
 */
public class SpeakersListViewModel extends AppViewModel {

    private final ConferenceService conferenceService;
    private final List<Attendee> attendees = new ArrayList<>();
    private boolean loaded;
    private Delegate delegate;

    @Inject
    public SpeakersListViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        conferenceService.getSpeakers().toList().subscribe(speakers -> {
            attendees.clear();
            attendees.addAll(speakers);
            loaded = true;
            notifyPropertyChanged(BR._all);
        }, error -> {
            Logger.e(error);
            if (delegate != null) {
                delegate.onApiError();
            }
        });
    }

    @Bindable
    public List<Attendee> getAttendees() {
        return attendees;
    }

    @Bindable
    public boolean isLoaded() {
        return loaded;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onApiError();
    }
}
