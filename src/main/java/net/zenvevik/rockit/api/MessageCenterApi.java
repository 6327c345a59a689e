/*
 * Declares the contact calls. A POST exchanges a nonce for a Layer token. GET calls list contacts,
 * list suggestions or fetch one contact by its long id. POST, PUT and DELETE on the same path run
 * an action on a contact, save it or delete it. Each call returns a wrapped Contact or contact
 * list.
 */
package net.zenvevik.rockit.api;

import java.util.List;

import net.zenvevik.rockit.models.Contact;
import net.zenvevik.rockit.models.ContactAction;
import net.zenvevik.rockit.models.LayerToken;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Single;

public interface MessageCenterApi {

    @FormUrlEncoded
    @POST("auth/layer")
    Single<ResponseWrapper<LayerToken>> layerToken(@Field("nonce") String nonce);

    @GET("contacts")
    Single<ResponseWrapper<List<Contact>>> contacts();

    @GET("contacts/suggestions")
    Single<ResponseWrapper<List<Contact>>> contactSuggestions();

    @GET("contacts/{id}")
    Single<ResponseWrapper<Contact>> contact(@Path("id") long id);

    /**
     * The ContactAction body is serialised to JSON by the Gson converter set up in ApiModule.
     */
    @POST("contacts/{id}")
    Single<ResponseWrapper<Contact>> contactAction(@Path("id") long id, @Body ContactAction action);

    /**
     * Sends no request body, so the server receives only the contact id in the path.
     */
    @PUT("contacts/{id}")
    Single<ResponseWrapper<Contact>> saveContact(@Path("id") long id);

    @DELETE("contacts/{id}")
    Single<ResponseWrapper<Contact>> deleteContact(@Path("id") long id);
}
