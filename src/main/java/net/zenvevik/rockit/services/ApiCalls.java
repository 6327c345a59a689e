package net.zenvevik.rockit.services;

import android.os.Handler;
import android.os.Looper;

import net.zenvevik.rockit.api.ResponseWrapper;
import net.zenvevik.rockit.utils.ApiError;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.schedulers.Schedulers;

/**
 * Runs an API call off the main thread and hands its data back on it; an error the response
 * carries arrives as an {@link ApiError}.
 */
final class ApiCalls {

    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private ApiCalls() {
    }

    static <T> Observable<T> call(Single<ResponseWrapper<T>> request) {
        return request.toObservable()
                .map(response -> {
                    if (response.getError() != null) {
                        throw new ApiError(response.getError());
                    }
                    return response.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD);
    }
}
