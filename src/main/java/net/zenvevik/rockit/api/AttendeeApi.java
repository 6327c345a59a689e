/*
 * Declares two Retrofit GET searches for attendees, one by free text and one by numeric domain id.
 * Each returns a Single of a wrapped attendee list, and the search text is placed in the URL path.
 */
package net.zenvevik.rockit.api;

import java.util.List;

import net.zenvevik.rockit.models.Attendee;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface AttendeeApi {

    @GET("conference/attendees/search/{text}")
    Single<ResponseWrapper<List<Attendee>>> getAttendeesByText(@Path("text") String text);

    @GET("conference/attendees/domain/{domainId}")
    Single<ResponseWrapper<List<Attendee>>> getAttendeesByDomain(@Path("domainId") int domainId);
}
