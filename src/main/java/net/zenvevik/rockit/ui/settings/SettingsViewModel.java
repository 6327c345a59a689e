/*
 * Holds the settings screen's values. The announcements choice is stored locally under a key equal
 * to its topic name, and each change both subscribes or unsubscribes the topic and saves the flag.
 * The message preference exists only for a signed-in user: it is fetched from the server on
 * create, and each change is saved back. Logout and API errors reach the screen through the
 * optional Delegate.
 */
package net.zenvevik.rockit.ui.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.Bindable;
import android.view.View;

import javax.inject.Inject;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.models.UserPreferences;
import net.zenvevik.rockit.services.Storage;
import net.zenvevik.rockit.services.UserService;
import net.zenvevik.rockit.ui.AppViewModel;
import net.zenvevik.rockit.utils.FirebaseHelper;

/**
 * The settings: the app's name and version, the announcements topic (the choice kept in Storage),
 * and for a signed-in user the messages preference kept on the server, and logout.
 */
public class SettingsViewModel extends AppViewModel {

    /**
     * This string serves both as the topic name and as the Storage key for the saved choice.
     */
    private static final String ANNOUNCEMENTS_TOPIC = "announcements_and_changes";

    private final UserService userService;
    private final Storage storage;
    private final FirebaseHelper firebaseHelper;

    /**
     * Defaults stand in until the server's preferences arrive, and they are also used when the
     * user is not signed in.
     */
    private UserPreferences preferences = new UserPreferences();
    private Delegate delegate;

    @Inject
    public SettingsViewModel(UserService userService, Storage storage, FirebaseHelper firebaseHelper) {
        this.userService = userService;
        this.storage = storage;
        this.firebaseHelper = firebaseHelper;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        if (userService.isLoggedIn()) {
            userService.getPreferences().subscribe(preferences -> {
                this.preferences = preferences;
                // notifyChange refreshes every bound property, including the message switch.
                notifyChange();
            }, this::onApiError);
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Bindable
    public String getAppName() {
        return getApplicationContext().getString(R.string.app_name);
    }

    @Bindable
    public String getAppVersion() {
        Context context = getApplicationContext();
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return context.getString(R.string.label_version, version);
        } catch (PackageManager.NameNotFoundException e) {
            // This yields no version label when the app's own package cannot be found.
            return null;
        }
    }

    @Bindable
    public boolean isUserLoggedIn() {
        return userService.isLoggedIn();
    }

    @Bindable
    public boolean isFirebaseSubscribed() {
        // A choice that was never saved reads as not subscribed.
        return storage.getBoolean(ANNOUNCEMENTS_TOPIC, false);
    }

    public void setFirebaseSubscribed(boolean subscribed) {
        if (subscribed) {
            firebaseHelper.subscribeToTopic(ANNOUNCEMENTS_TOPIC);
        } else {
            firebaseHelper.unsubscribeFromTopic(ANNOUNCEMENTS_TOPIC);
        }
        // The flag is saved after the topic call, whatever that call's outcome.
        storage.putBoolean(ANNOUNCEMENTS_TOPIC, subscribed);
        notifyPropertyChanged(BR.firebaseSubscribed);
    }

    public boolean isLayerSubscribed() {
        return preferences.isMessageNotifications();
    }

    /**
     * Saves the choice on the server; when that fails the switch goes back.
     */
    public void setLayerSubscribed(boolean subscribed) {
        // The local value changes before the request. When the request fails, it is reversed, and
        // notifyChange puts the switch back.
        preferences.setMessageNotifications(subscribed);
        userService.updatePreferences(preferences).subscribe(response -> {
        }, throwable -> {
            preferences.setMessageNotifications(!subscribed);
            notifyChange();
            onApiError(throwable);
        });
    }

    /**
     * Bound from the layout's logout control. The view argument is not used.
     */
    public void logout(View view) {
        userService.logout();
        if (delegate != null) {
            delegate.onLoggedOut();
        }
    }

    /**
     * The throwable is dropped, and only the delegate hears of the error, when there is one.
     */
    private void onApiError(Throwable throwable) {
        if (delegate != null) {
            delegate.onApiError();
        }
    }

    public interface Delegate {
        void onLoggedOut();

        void onApiError();
    }
}
