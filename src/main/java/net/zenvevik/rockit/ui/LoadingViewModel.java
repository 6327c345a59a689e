package net.zenvevik.rockit.ui;

import android.databinding.Bindable;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;

/**
 * The state of a screen whose data comes from the server: loading until its calls have answered.
 * The screen shown hears when they have, and when one has failed (which ends the loading too).
 */
public class LoadingViewModel extends AppViewModel {

    /**
     * The screen of the view model, while it is shown.
     */
    public interface Screen {
        void onLoaded();

        void onApiError();
    }

    private boolean loaded;
    private Screen screen;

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
        if (screen != null) {
            screen.onLoaded();
        }
    }

    protected void onError(Throwable error) {
        Logger.e(error);
        setLoaded();
        if (screen != null) {
            screen.onApiError();
        }
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
