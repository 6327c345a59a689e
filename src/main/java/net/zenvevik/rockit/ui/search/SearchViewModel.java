/*
 * Runs one search for the query in the arguments. It fetches the domains, the attendees matching
 * the text and the startups matching the text, and combines the three. The domains are needed only
 * to build each attendee's list item. The searchAttendee flag, which starts on attendees, picks
 * which of the two result lists counts for isResultsFound.
 */
package net.zenvevik.rockit.ui.search;

import android.databinding.Bindable;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.services.AttendeeService;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;
import net.zenvevik.rockit.ui.attendees.AttendeeListItemViewModel;

import rx.Observable;

/**
 * A search of the query (ARG_QUERY) among both the attendees and the startups; one kind of
 * results is shown at a time, the attendees first.
 */
public class SearchViewModel extends LoadingViewModel {

    public static final String ARG_QUERY = "ARG_QUERY";

    private final AttendeeService attendeeService;
    private final ConferenceService conferenceService;
    private String query;
    private boolean searchAttendee = true;
    /**
     * Both lists start empty, so the counts and the lists can be read before any results arrive.
     */
    private List<AttendeeListItemViewModel> attendees = new ArrayList<>();
    private List<Startup> startups = new ArrayList<>();

    @Inject
    public SearchViewModel(AttendeeService attendeeService, ConferenceService conferenceService) {
        this.attendeeService = attendeeService;
        this.conferenceService = conferenceService;
    }

    @Override
    public void onNewArguments(Bundle arguments) {
        // The query is kept for getQuery, and every new argument bundle starts a new search.
        query = arguments.getString(ARG_QUERY);
        // zip waits until each of the three sources has given one value. The domains stream is
        // first gathered into a single list so that it gives exactly one. If any source fails,
        // onError is called and the lists keep their old contents.
        Observable.zip(conferenceService.getDomains().toList(), attendeeService.getAttendeesByText(query),
                conferenceService.getStartupsForText(query), (domains, foundAttendees, foundStartups) -> {
                    attendees = AttendeeListItemViewModel.of(getApplicationContext(), foundAttendees, domains);
                    startups = foundStartups;
                    // The returned value only signals completion, and the subscriber ignores it.
                    return query;
                })
                .subscribe(done -> setLoaded(), this::onError);
    }

    @Bindable
    public String getQuery() {
        return query;
    }

    @Bindable
    public boolean isSearchAttendee() {
        return searchAttendee;
    }

    public void setSearchAttendee(boolean searchAttendee) {
        this.searchAttendee = searchAttendee;
        // Only the searchAttendee property is announced here.
        notifyPropertyChanged(BR.searchAttendee);
    }

    /**
     * Whether the kind shown has results; true while they are still coming.
     */
    @Bindable
    public boolean isResultsFound() {
        // For example, once loaded with 2 attendees and 0 startups, this is true on the attendees
        // kind and false on the startups kind.
        return !isLoaded() || !(searchAttendee ? attendees : startups).isEmpty();
    }

    @Bindable
    public List<AttendeeListItemViewModel> getAttendees() {
        return attendees;
    }

    @Bindable
    public List<Startup> getStartups() {
        return startups;
    }
}
