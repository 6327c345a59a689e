package net.zenvevik.rockit.services;

import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zenvevik.rockit.api.AuthApi;
import net.zenvevik.rockit.api.UserApi;
import net.zenvevik.rockit.models.Account;
import net.zenvevik.rockit.models.LoginData;
import net.zenvevik.rockit.models.Profile;
import net.zenvevik.rockit.models.UserPreferences;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Single;

/**
 * The signed-in user. The session token itself is kept by the API client, which stores the one
 * each response carries under USER_TOKEN.
 */
@Singleton
public class UserService {

    private final AuthApi authApi;
    private final UserApi userApi;
    private final Storage storage;

    @Inject
    public UserService(AuthApi authApi, UserApi userApi, Storage storage) {
        this.authApi = authApi;
        this.userApi = userApi;
        this.storage = storage;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(storage.getString("USER_TOKEN", null));
    }

    /**
     * Ends the session: the token is dropped.
     */
    public void logout() {
        storage.putString("USER_TOKEN", null);
    }

    public Observable<LoginData> login(String email, String password) {
        return ApiCalls.call(authApi.login(email, password));
    }

    public Observable<LoginData> loginToken(String token) {
        return ApiCalls.call(authApi.loginToken(token));
    }

    @SuppressWarnings("unchecked")
    public Observable<Object> recoverPassword(String email) {
        return ApiCalls.call((Single) authApi.recoverPassword(email));
    }

    public Observable<Account> getAccount() {
        return ApiCalls.call(userApi.getUser());
    }

    public Observable<UserPreferences> getPreferences() {
        return ApiCalls.call(userApi.getPreferences());
    }

    /**
     * The response's wrapper is raw: only its error matters.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Observable<?> updatePreferences(UserPreferences preferences) {
        return ApiCalls.call((Single) userApi.updateUserPreferences(preferences));
    }

    public Observable<Profile> getProfile() {
        return ApiCalls.call(userApi.getUserProfile());
    }

    /**
     * Saves the profile, with the photo's bytes as its image part where a new photo was picked
     * (null for none); gives back the profile as the server keeps it.
     */
    public Observable<Profile> updateProfile(Profile profile, byte[] photo) {
        RequestBody image = photo == null ? null : RequestBody.create(MediaType.parse("image/*"), photo);
        return ApiCalls.call(userApi.updateUserProfile(profile, image));
    }
}
