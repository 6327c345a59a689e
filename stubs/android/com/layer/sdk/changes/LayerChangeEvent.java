/*
 * Stand-in for Layer's change event: see LayerClient. The app reads nothing of it.
 */
package com.layer.sdk.changes;

public class LayerChangeEvent {
}
