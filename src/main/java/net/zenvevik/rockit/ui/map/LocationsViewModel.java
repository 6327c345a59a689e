/*
 * On creation, subscribes to the conference's locations and sorts each one into the party list or
 * the conference list as it arrives. It marks itself loaded only when the stream completes.
 * conferenceLocation chooses which list is shown, and LocationsFragment sets it from the selected
 * tab, true for the first.
 */
package net.zenvevik.rockit.ui.map;

import android.content.Context;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Location;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;

/**
 * The conference's places, split by kind: the conference's own and the parties'. One kind is
 * shown at a time, the conference's first.
 */
public class LocationsViewModel extends LoadingViewModel {

    private final ConferenceService conferenceService;
    private final List<Location> conferenceLocations = new ArrayList<>();
    private final List<Location> partiesLocations = new ArrayList<>();
    /**
     * It starts true, so the conference tab is selected first.
     */
    private boolean conferenceLocation = true;

    @Inject
    public LocationsViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // The lists grow item by item before setLoaded. An error goes to onError instead, and the
        // lists keep what arrived before it.
        conferenceService.getLocations().subscribe(
                location -> (location.isParty() ? partiesLocations : conferenceLocations).add(location),
                this::onError,
                this::setLoaded);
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
        // Bindings switch between the two lists only through this notification.
        notifyPropertyChanged(BR.conferenceLocation);
    }
}
