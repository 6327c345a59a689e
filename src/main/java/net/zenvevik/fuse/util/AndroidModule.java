/*
 * Injector module whose two Provides methods return the same Application, so requests for
 * Application and for Context get one object.
 */
package net.zenvevik.fuse.util;

import android.app.Application;
import android.content.Context;

import net.zenvevik.fuse.inject.Provides;

/**
 * Hands the application out as the injector's Context and Application.
 */
public class AndroidModule {

    private final Application application;

    public AndroidModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application application() {
        return application;
    }

    @Provides
    public Context context() {
        return application;
    }
}
