package net.zenvevik.rockit.ui;

import javax.inject.Inject;

import net.zenvevik.rockit.services.UserService;

/**
 * The main screen's own state: whether the toolbar casts its shadow, and whether the menu is a
 * signed-in user's.
 */
public class MainActivityViewModel extends AppViewModel {

    private final UserService userService;
    private boolean shadowShowed = true;

    @Inject
    public MainActivityViewModel(UserService userService) {
        this.userService = userService;
    }

    public boolean isUserLoggedIn() {
        return userService.isLoggedIn();
    }

    public boolean isShadowShowed() {
        return shadowShowed;
    }
}
