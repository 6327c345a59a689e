/*
 * Declares the authentication calls: a form-encoded email and password login, a login with a token
 * carried in the URL path, and a form-encoded password recovery.
 */
package net.zenvevik.rockit.api;

import net.zenvevik.rockit.models.LoginData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

public interface AuthApi {

    @FormUrlEncoded
    @POST("auth/login")
    Single<ResponseWrapper<LoginData>> login(@Field("email") String email,
                                             @Field("password") String password);

    @POST("auth/token/{token}")
    Single<ResponseWrapper<LoginData>> loginToken(@Path("token") String token);

    /**
     * Uses a raw ResponseWrapper because no typed payload is read from this call.
     */
    @FormUrlEncoded
    @POST("auth/recover")
    Single<ResponseWrapper> recoverPassword(@Field("email") String email);
}
