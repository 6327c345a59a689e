/*
 * Stand-in for Layer's exception: see LayerClient.
 */
package com.layer.sdk.exceptions;

public class LayerException extends Exception {

    public LayerException(String message) {
        super(message);
    }
}
