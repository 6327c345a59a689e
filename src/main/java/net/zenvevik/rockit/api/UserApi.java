/*
 * Declares calls that read the account, the profile and the preferences, post updated preferences,
 * and upload a profile together with an image as a multipart request.
 */
package net.zenvevik.rockit.api;

import net.zenvevik.rockit.models.Account;
import net.zenvevik.rockit.models.Profile;
import net.zenvevik.rockit.models.UserPreferences;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Single;

public interface UserApi {

    @GET("user")
    Single<ResponseWrapper<Account>> getUser();

    @GET("user/profile")
    Single<ResponseWrapper<Profile>> getUserProfile();

    @GET("user/preferences")
    Single<ResponseWrapper<UserPreferences>> getPreferences();

    @POST("user/preferences")
    Single<ResponseWrapper> updateUserPreferences(@Body UserPreferences preferences);

    /**
     * The part name contains quotes, so Retrofit's header comes out as name="profileImage";
     * filename="image". The server therefore sees the image as a file upload named image, while
     * the profile part is sent as JSON through Gson.
     */
    @Multipart
    @POST("user/profile")
    Single<ResponseWrapper<Profile>> updateUserProfile(@Part("profile") Profile userData,
                                                       @Part("profileImage\"; filename=\"image") RequestBody image);
}
