/*
 * Declares one POST that sends a Version body as JSON and returns a wrapped VersionCheck.
 */
package net.zenvevik.rockit.api;

import net.zenvevik.rockit.models.Version;
import net.zenvevik.rockit.models.VersionCheck;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Single;

public interface VersionApi {

    @POST("version")
    Single<ResponseWrapper<VersionCheck>> checkVersion(@Body Version version);
}
