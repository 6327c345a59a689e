package net.zenvevik.rockit.ui;

import javax.inject.Inject;

/**
 * The main screen's own state: whether the toolbar casts its shadow.
 */
public class MainActivityViewModel extends AppViewModel {

    private boolean shadowShowed = true;

    @Inject
    public MainActivityViewModel() {
    }

    public boolean isShadowShowed() {
        return shadowShowed;
    }
}
