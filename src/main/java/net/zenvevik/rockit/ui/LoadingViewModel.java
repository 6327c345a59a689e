package net.zenvevik.rockit.ui;

import android.databinding.Bindable;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;

/**
 * The state of a screen whose data comes from the server: loading until its calls have answered.
 * A failed call still ends the loading, and reaches the screen's error listener.
 */
public class LoadingViewModel extends AppViewModel {

    private boolean loaded;
    private Runnable errorListener;

    @Bindable
    public boolean isLoaded() {
        return loaded;
    }

    @Bindable
    public boolean isLoading() {
        return !loaded;
    }

    /**
     * The data is in place: every property is read again.
     */
    protected void setLoaded() {
        loaded = true;
        notifyPropertyChanged(BR._all);
    }

    protected void onError(Throwable error) {
        Logger.e(error);
        setLoaded();
        if (errorListener != null) {
            errorListener.run();
        }
    }

    public void setErrorListener(Runnable errorListener) {
        this.errorListener = errorListener;
    }
}
