/*
 * Stand-in for Ping's Google Analytics module, which sends events to the tracker it is given: it
 * sends nothing.
 */
package net.zenvevik.ping.google;

import android.content.Context;

import net.zenvevik.ping.Ping;

public class GoogleAnalyticsModule implements Ping.Module {

    public GoogleAnalyticsModule(Context context, String trackingId) {
    }

    @Override
    public void log(int priority, String tag, String message) {
    }
}
