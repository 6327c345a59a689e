/*
 * Supplies the networking objects to the injector. The single OkHttpClient logs traffic, handles
 * the auth token and applies timeouts. One Retrofit built on that client and a Gson converter
 * serves six API interfaces, each provided as a singleton. The token lives in Storage under
 * USER_TOKEN, and the interceptor both reads it and refreshes it.
 */
package net.zenvevik.rockit.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import net.zenvevik.fuse.inject.Provides;
import net.zenvevik.ping.Ping;
import net.zenvevik.rockit.services.Storage;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiModule {

    /**
     * Read once, when the class is initialised. The rockit.api.url system property overrides the
     * default base URL.
     */
    private static final String BASE_URL = System.getProperty("rockit.api.url", "https://api.example");
    /**
     * Derived from BASE_URL, so the default gives the host "api.example". A malformed URL makes
     * HttpUrl.get throw, and the class then fails to initialise.
     */
    private static final String HOST = HttpUrl.get(BASE_URL).host();

    public static final String TOKEN_HEADER_NAME = "X-MRAuth";

    @Singleton
    @Provides
    public OkHttpClient httpClient(Storage storage) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added. Logging therefore wraps the
        // auth step and sees the request before the token header is attached. Connect, read and
        // write each time out after 20 seconds.
        builder.addInterceptor(logging)
               .addInterceptor(new AuthInterceptor(storage))
               .connectTimeout(20, TimeUnit.SECONDS)
               .readTimeout(20, TimeUnit.SECONDS)
               .writeTimeout(20, TimeUnit.SECONDS);
        return builder.build();
    }

    @Provides
    public Gson gson() {
        GsonBuilder builder = new GsonBuilder();
        return builder.create();
    }

    /**
     * The Gson converter handles JSON bodies and responses, and the RxJava adapter lets interface
     * methods return rx.Single.
     */
    @Singleton
    @Provides
    public Retrofit retrofit(OkHttpClient httpClient, Gson gson) {
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Each API interface is generated from the one shared Retrofit instance, so all of them use
     * the same client and the same auth handling.
     */
    @Singleton
    @Provides
    public AuthApi authApi(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    @Singleton
    @Provides
    public MessageCenterApi messageCenterApi(Retrofit retrofit) {
        return retrofit.create(MessageCenterApi.class);
    }

    @Singleton
    @Provides
    public AttendeeApi attendeeApi(Retrofit retrofit) {
        return retrofit.create(AttendeeApi.class);
    }

    @Singleton
    @Provides
    public UserApi userApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Singleton
    @Provides
    public ConferenceApi conferenceApi(Retrofit retrofit) {
        return retrofit.create(ConferenceApi.class);
    }

    @Singleton
    @Provides
    public VersionApi versionApi(Retrofit retrofit) {
        return retrofit.create(VersionApi.class);
    }

    /**
     * Attaches the stored token to requests for the API host and stores any token that comes back
     * in the response.
     */
    private static class AuthInterceptor implements Interceptor {

        private final Storage storage;

        public AuthInterceptor(Storage storage) {
            this.storage = storage;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            boolean authenticatedRequest = isAuthenticatedRequest(request);

            if (authenticatedRequest) {
                // The same key is used for reading here and for writing below. A null or empty
                // token sends the request without the header.
                String token = storage.getString("USER_TOKEN", null);
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder()
                                     .addHeader(TOKEN_HEADER_NAME, token)
                                     .build();
                    Ping.d("TOKEN", "token attached");
                }
            }

            // If proceed throws IOException, the exception propagates and the stored token stays
            // unchanged.
            okhttp3.Response response = chain.proceed(request);

            // A token is replaced only when the response carries a non-empty header. A response
            // without the header keeps the old token, and one with header "abc" overwrites it with
            // "abc".
            if (authenticatedRequest) {
                String responseToken = response.header(TOKEN_HEADER_NAME, null);
                if (!TextUtils.isEmpty(responseToken)) {
                    storage.putString("USER_TOKEN", responseToken);
                    Ping.d("TOKEN", "token updated");
                }
            }

            return response;
        }

        /**
         * Only the host is compared, ignoring case, so "API.EXAMPLE" matches. Scheme and port are
         * not checked, and requests to any other host never receive the token.
         */
        private boolean isAuthenticatedRequest(Request request) {
            return request.url().host().equalsIgnoreCase(HOST);
        }
    }
}
