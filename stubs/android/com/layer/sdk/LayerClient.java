/*
 * Stand-in for Layer's messaging SDK, which is not served and whose service is gone: only the
 * members the app calls, keeping conversations and messages in memory.
 */
package com.layer.sdk;

import android.app.Application;

public abstract class LayerClient {

    /**
     * Layer asks to be told of the application's creation; the stand-in has nothing to set up.
     */
    public static void applicationCreated(Application application) {
    }
}
