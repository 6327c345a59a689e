/*
 * Declares Retrofit calls that fetch the conference and search startups by name. The search text
 * is sent as a path segment.
 */
package net.zenvevik.rockit.api;

import java.util.List;

import net.zenvevik.rockit.models.Conference;
import net.zenvevik.rockit.models.Startup;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface ConferenceApi {

    @GET("conference")
    Single<ResponseWrapper<Conference>> getConference();

    @GET("conference/startups/search/{startupName}")
    Single<ResponseWrapper<List<Startup>>> getStartupsForText(@Path("startupName") String query);
}
