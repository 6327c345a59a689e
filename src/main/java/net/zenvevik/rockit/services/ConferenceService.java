package net.zenvevik.rockit.services;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.rockit.api.ConferenceApi;
import net.zenvevik.rockit.models.Conference;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.models.Location;

import rx.Observable;

/**
 * The conference's data, as the server gives it.
 */
@Singleton
public class ConferenceService {

    private final ConferenceApi conferenceApi;

    @Inject
    public ConferenceService(ConferenceApi conferenceApi) {
        this.conferenceApi = conferenceApi;
    }

    public Observable<Domain> getDomains() {
        return ApiCalls.call(conferenceApi.getConference()).flatMapIterable(Conference::getDomains);
    }

    public Observable<Startup> getStartups() {
        return ApiCalls.call(conferenceApi.getConference()).flatMapIterable(Conference::getStartups);
    }

    /**
     * The startups whose name holds the text.
     */
    public Observable<List<Startup>> getStartupsForText(String text) {
        return ApiCalls.call(conferenceApi.getStartupsForText(text));
    }

    public Observable<Location> getLocations() {
        return ApiCalls.call(conferenceApi.getConference()).flatMapIterable(Conference::getLocations);
    }
}
