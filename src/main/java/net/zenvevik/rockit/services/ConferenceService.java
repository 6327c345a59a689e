package net.zenvevik.rockit.services;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.rockit.api.ConferenceApi;
import net.zenvevik.rockit.models.Conference;
import net.zenvevik.rockit.models.Domain;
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

    public Observable<Location> getLocations() {
        return ApiCalls.call(conferenceApi.getConference()).flatMapIterable(Conference::getLocations);
    }
}
