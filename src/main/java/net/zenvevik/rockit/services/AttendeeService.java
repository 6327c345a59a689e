package net.zenvevik.rockit.services;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.rockit.api.AttendeeApi;
import net.zenvevik.rockit.models.Attendee;

import rx.Observable;

/**
 * Finds the conference's attendees: those working in a domain, or those whose name, company or
 * job holds a text.
 */
@Singleton
public class AttendeeService {

    private final AttendeeApi attendeeApi;

    @Inject
    public AttendeeService(AttendeeApi attendeeApi) {
        this.attendeeApi = attendeeApi;
    }

    public Observable<List<Attendee>> getAttendeesByDomain(int domainId) {
        return ApiCalls.call(attendeeApi.getAttendeesByDomain(domainId));
    }

    public Observable<List<Attendee>> getAttendeesByText(String text) {
        return ApiCalls.call(attendeeApi.getAttendeesByText(text));
    }
}
