/*
 * Mirrors a response envelope that holds an error object and a typed data payload, filled by Gson
 * from the "error" and "data" keys.
 */
package net.zenvevik.rockit.api;

import com.google.gson.annotations.SerializedName;

public class ResponseWrapper<T> {

    @SerializedName("error")
    private ErrorWrapper error;

    @SerializedName("data")
    private T data;

    public ErrorWrapper getError() {
        return error;
    }

    public T getData() {
        return data;
    }
}
