/*
 * Stand-in for Firebase Cloud Messaging's topics (push notifications): it keeps the topics the app
 * subscribed to; nothing is pushed.
 */
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public synchronized void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }

    /**
     * The stand-in's own: whether the app is subscribed to the topic (for tests).
     */
    public synchronized boolean isSubscribed(String topic) {
        return topics.contains(topic);
    }
}
