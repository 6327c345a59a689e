/*
 * Loads the conference's domains once, on creation, and marks the screen loaded when they arrive.
 * Until then getDomains returns an empty list, not null, and a failure goes to the base class's
 * onError.
 */
package net.zenvevik.rockit.ui.attendees;

import android.content.Context;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;

/**
 * The attendee categories: the conference's domains, each with the number of attendees in it.
 */
public class AttendeeCategoriesListViewModel extends LoadingViewModel {

    private final ConferenceService conferenceService;
    private List<Domain> domains = new ArrayList<>();

    @Inject
    public AttendeeCategoriesListViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // toList waits for the whole stream, so setLoaded runs once, after every domain is in.
        conferenceService.getDomains().toList().subscribe(domains -> {
            this.domains = domains;
            setLoaded();
        }, this::onError);
    }

    @Bindable
    public List<Domain> getDomains() {
        return domains;
    }
}
