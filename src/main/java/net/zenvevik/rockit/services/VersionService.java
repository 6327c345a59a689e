/*
 * Reads the installed build's version code and sends it, tagged as the Android platform, to the
 * server's version check, returning the answer as an Observable.
 */
package net.zenvevik.rockit.services;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

import net.zenvevik.rockit.api.VersionApi;
import net.zenvevik.rockit.models.Version;
import net.zenvevik.rockit.models.VersionCheck;

import rx.Observable;

/**
 * Asks the server whether this build of the app may still be used.
 */
public class VersionService {

    private final VersionApi versionApi;
    private final Context context;

    @Inject
    public VersionService(VersionApi versionApi, Context context) {
        this.versionApi = versionApi;
        this.context = context;
    }

    public Observable<VersionCheck> versionCheck() {
        int build;
        try {
            build = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot look itself up is returned as an error on the stream, so
            // subscribers handle it in onError like a failed call.
            return Observable.error(e);
        }
        return ApiCalls.call(versionApi.checkVersion(new Version("android", build)));
    }
}
