/*
 * Loads the conference's startups once, on create, into the list the layout binds to.
 */
package net.zenvevik.rockit.ui.startup;

import android.content.Context;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;

/**
 * The startups of the conference's spotlight.
 */
public class StartupSpotlightViewModel extends LoadingViewModel {

    private final ConferenceService conferenceService;
    private List<Startup> startups = new ArrayList<>();

    @Inject
    public StartupSpotlightViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // toList collects every startup into one list. A failed load goes to onError, and the list
        // stays empty.
        conferenceService.getStartups().toList().subscribe(startups -> {
            // The list is replaced, not filled in place, so the binding must read getStartups
            // again after loading.
            this.startups = startups;
            setLoaded();
        }, this::onError);
    }

    @Bindable
    public List<Startup> getStartups() {
        return startups;
    }
}
