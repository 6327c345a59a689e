/*
 * Injectable wrapper over Firebase Messaging that subscribes this device to a named topic or
 * unsubscribes it.
 */
package net.zenvevik.rockit.utils;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

public class FirebaseHelper {

    @Inject
    public FirebaseHelper() {
    }

    public void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
