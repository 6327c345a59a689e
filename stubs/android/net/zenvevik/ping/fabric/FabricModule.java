/*
 * Stand-in for Ping's Fabric module, which sends crash and event reports to Fabric: it sends
 * nothing.
 */
package net.zenvevik.ping.fabric;

import android.content.Context;

import net.zenvevik.ping.Ping;

public class FabricModule implements Ping.Module {

    public FabricModule(Context context) {
    }

    @Override
    public void log(int priority, String tag, String message) {
    }
}
