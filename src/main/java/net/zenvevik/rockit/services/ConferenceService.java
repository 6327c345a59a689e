package net.zenvevik.rockit.services;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.rockit.api.ConferenceApi;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Conference;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.models.Event;
import net.zenvevik.rockit.models.Location;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.models.Track;

import rx.Observable;

/**
 * The conference's data, as the server gives it; it is loaded once and then held.
 */
@Singleton
public class ConferenceService {

    private final ConferenceApi conferenceApi;
    private Observable<Conference> conference;

    @Inject
    public ConferenceService(ConferenceApi conferenceApi) {
        this.conferenceApi = conferenceApi;
    }

    /**
     * Callers while the request is under way share it; a failed one is asked again next time.
     */
    public Observable<Conference> getConference() {
        if (conference == null) {
            conference = ApiCalls.call(conferenceApi.getConference()).doOnError(error -> conference = null).cache();
        }
        return conference;
    }

    public Observable<Domain> getDomains() {
        return getConference().flatMapIterable(Conference::getDomains);
    }

    public Observable<Track> getTracks() {
        return getConference().flatMapIterable(Conference::getTracks);
    }

    public Observable<Attendee> getSpeakers() {
        return getConference().flatMapIterable(Conference::getSpeakers);
    }

    /**
     * The speaker's events, in the order they take place.
     */
    public Observable<Event> getEventsForSpeaker(Attendee speaker) {
        return getConference().flatMapIterable(Conference::getProgramme)
                .filter(event -> event.getSpeakerIds().contains(speaker.getId()));
    }

    /**
     * The startups the attendee founded; none for one who founded none.
     */
    public Observable<Startup> getStartupsForFounder(Attendee founder) {
        return getConference().flatMapIterable(Conference::getStartups)
                .filter(startup -> founder.getStartupIds() != null && founder.getStartupIds().contains(startup.getId()));
    }

    public Observable<Startup> getStartups() {
        return getConference().flatMapIterable(Conference::getStartups);
    }

    /**
     * The startups whose name holds the text.
     */
    public Observable<List<Startup>> getStartupsForText(String text) {
        return ApiCalls.call(conferenceApi.getStartupsForText(text));
    }

    public Observable<Location> getLocations() {
        return getConference().flatMapIterable(Conference::getLocations);
    }
}
