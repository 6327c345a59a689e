/*
 * Loads the attendees of one domain, pairing them with the full domain list so that each item can
 * name its domains. zip runs both requests together, and only when both have answered are the
 * items built and stored and the screen marked loaded; an error from either goes to onError.
 */
package net.zenvevik.rockit.ui.attendees;

import android.databinding.Bindable;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.rockit.services.AttendeeService;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;

import rx.Observable;

/**
 * The attendees working in one domain (ARG_DOMAIN_ID), under the domain's name (ARG_DOMAIN_NAME).
 */
public class AttendeesListViewModel extends LoadingViewModel {

    /**
     * Argument keys shared with the category list, which fills them when a domain is tapped.
     */
    public static final String ARG_DOMAIN_ID = "ARG_DOMAIN_ID";
    public static final String ARG_DOMAIN_NAME = "ARG_DOMAIN_NAME";

    private final AttendeeService attendeeService;
    private final ConferenceService conferenceService;
    private List<AttendeeListItemViewModel> attendees = new ArrayList<>();
    private String domainName;

    @Inject
    public AttendeesListViewModel(AttendeeService attendeeService, ConferenceService conferenceService) {
        this.attendeeService = attendeeService;
        this.conferenceService = conferenceService;
    }

    @Override
    public void onNewArguments(Bundle arguments) {
        domainName = arguments.getString(ARG_DOMAIN_NAME);
        // Bundle.getInt gives 0 for a missing key, so arguments without ARG_DOMAIN_ID ask for
        // domain 0.
        Observable.zip(conferenceService.getDomains().toList(), attendeeService.getAttendeesByDomain(arguments.getInt(ARG_DOMAIN_ID)),
                (domains, found) -> AttendeeListItemViewModel.of(getApplicationContext(), found, domains))
                .subscribe(items -> {
                    attendees = items;
                    setLoaded();
                }, this::onError);
    }

    public String getDomainName() {
        return domainName;
    }

    @Bindable
    public List<AttendeeListItemViewModel> getAttendees() {
        return attendees;
    }
}
