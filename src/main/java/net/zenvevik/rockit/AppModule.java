/*
 * Provides a Branch instance to the injector, obtained from Branch.getAutoInstance with the
 * Application passed to the constructor.
 */
package net.zenvevik.rockit;

import android.app.Application;

import io.branch.referral.Branch;

import net.zenvevik.fuse.inject.Provides;

public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Branch branch() {
        return Branch.getAutoInstance(application);
    }

}
