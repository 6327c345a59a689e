/*
 * Stand-in for Layer's message part: see LayerClient. Text parts only.
 */
package com.layer.sdk.messaging;

public class MessagePart {

    private final byte[] data;

    public MessagePart(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
