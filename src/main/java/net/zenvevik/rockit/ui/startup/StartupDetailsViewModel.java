/*
 * Loads one startup, picked from all the conference's startups by the id in its arguments. Its
 * founders and link checks are safe to read before loading: they give an empty list and false.
 */
package net.zenvevik.rockit.ui.startup;

import android.databinding.Bindable;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.core.util.Strings;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;

/**
 * One startup (ARG_STARTUP_ID): what it does, the links it has, and its founders.
 */
public class StartupDetailsViewModel extends LoadingViewModel {

    public static final String ARG_STARTUP_ID = "ARG_STARTUP_ID";

    private final ConferenceService conferenceService;
    private Startup startup;

    @Inject
    public StartupDetailsViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onNewArguments(Bundle arguments) {
        // A bundle without the key gives id 0.
        int id = arguments.getInt(ARG_STARTUP_ID);
        // first(predicate) emits the first startup with this id. When none matches, it ends in an
        // error that goes to onError, and the startup stays null.
        conferenceService.getStartups().first(startup -> startup.getId() == id).subscribe(startup -> {
            this.startup = startup;
            setLoaded();
        }, this::onError);
    }

    /**
     * Null until it has loaded.
     */
    @Bindable
    public Startup getStartup() {
        return startup;
    }

    public List<Attendee> getFounders() {
        // The empty list keeps the adapter's row count at just the header until the startup loads.
        return startup == null ? Collections.emptyList() : startup.getFounders();
    }

    public boolean hasLinkedIn() {
        // This is false before loading, and also when the link is null or empty.
        return startup != null && !Strings.isNullOrEmpty(startup.getLinkedIn());
    }

    public boolean hasTwitter() {
        return startup != null && !Strings.isNullOrEmpty(startup.getTwitter());
    }

    public boolean hasFacebook() {
        return startup != null && !Strings.isNullOrEmpty(startup.getFacebook());
    }

    public boolean hasWebsite() {
        return startup != null && !Strings.isNullOrEmpty(startup.getWebsite());
    }
}
