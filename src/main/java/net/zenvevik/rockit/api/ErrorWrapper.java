package net.zenvevik.rockit.api;

import com.google.gson.annotations.SerializedName;

/**
 * The error part of a response: a code (3 means the session is not valid) and a message.
 */
public class ErrorWrapper {

    @SerializedName("code")
    private int errorCode;

    @SerializedName("message")
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
