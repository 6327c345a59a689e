/*
 * Stand-in for Layer's change listener: see LayerClient.
 */
package com.layer.sdk.listeners;

import com.layer.sdk.changes.LayerChangeEvent;

public interface LayerChangeEventListener {

    void onChangeEvent(LayerChangeEvent event);
}
