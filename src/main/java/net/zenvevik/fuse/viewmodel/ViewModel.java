package net.zenvevik.fuse.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Bundle;

/**
 * A screen's state. It lives from onCreate to onDestroy, across the screen's re-creation, and
 * takes the screen's arguments through onNewArguments.
 */
public class ViewModel extends BaseObservable {

    private Context applicationContext;

    public void onCreate(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public void onNewArguments(Bundle arguments) {
    }

    public void onDestroy() {
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
