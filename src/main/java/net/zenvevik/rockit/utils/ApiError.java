package net.zenvevik.rockit.utils;

import net.zenvevik.rockit.api.ErrorWrapper;

/**
 * The error a response carried, as callers receive it.
 */
public class ApiError extends RuntimeException {

    private final ErrorWrapper apiErrorData;

    public ApiError(ErrorWrapper apiErrorData) {
        super(apiErrorData.getMessage());
        this.apiErrorData = apiErrorData;
    }

    public ErrorWrapper getApiErrorData() {
        return apiErrorData;
    }
}
