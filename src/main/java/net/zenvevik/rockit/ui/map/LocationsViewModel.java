package net.zenvevik.rockit.ui.map;

import android.content.Context;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Location;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.AppViewModel;

/**
 * The conference's places, split by kind: the conference's own and the parties'. One kind is
 * shown at a time, the conference's first.
 */
public class LocationsViewModel extends AppViewModel {

    private final ConferenceService conferenceService;
    private final List<Location> conferenceLocations = new ArrayList<>();
    private final List<Location> partiesLocations = new ArrayList<>();
    private boolean conferenceLocation = true;
    private Delegate delegate;

    @Inject
    public LocationsViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        conferenceService.getLocations().subscribe(
                location -> (location.isParty() ? partiesLocations : conferenceLocations).add(location),
                this::onError,
                () -> notifyPropertyChanged(BR._all));
    }

    public List<Location> getConferenceLocations() {
        return conferenceLocations;
    }

    public List<Location> getPartiesLocations() {
        return partiesLocations;
    }

    /**
     * Whether the conference's places are shown, rather than the parties'.
     */
    @Bindable
    public boolean isConferenceLocation() {
        return conferenceLocation;
    }

    public void setConferenceLocation(boolean conferenceLocation) {
        this.conferenceLocation = conferenceLocation;
        notifyPropertyChanged(BR.conferenceLocation);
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
        void onApiError();
    }
}
