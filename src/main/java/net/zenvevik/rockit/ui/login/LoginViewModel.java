/*
 * Runs an email and password login through UserService and reports the result to a delegate. It
 * also exposes a bindable loading flag and a skip-login label.
 */
package net.zenvevik.rockit.ui.login;

import android.databinding.Bindable;
import android.text.Html;
import android.text.Spanned;

import javax.inject.Inject;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.services.UserService;
import net.zenvevik.rockit.ui.AppViewModel;

public class LoginViewModel extends AppViewModel {

    private final UserService userService;

    private Delegate delegate;

    private boolean loading;

    private boolean userFirstLogin = false;

    @Inject
    public LoginViewModel(UserService userService) {
        this.userService = userService;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Loading stays true after success, and only the error path resets it. On success,
     * userFirstLogin is set from the response before the delegate is told, and both updates are
     * skipped when no delegate is attached.
     */
    public void login(String email, String password) {
        setLoading(true);

        userService.login(email, password)
                .subscribe(response -> {
                    if (delegate != null) {
                        userFirstLogin = !response.isAccountPreviouslyConfigured();
                        delegate.onLoginComplete(true);
                    }
                }, e -> {
                    if (delegate != null) {
                        delegate.onLoginComplete(false);
                    }
                    setLoading(false);
                });
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public Spanned getSkipLoginText() {

        // Joins the two label strings with the second wrapped in b tags and surrounded by spaces,
        // and Html.fromHtml turns that into bold styled text.
        String sourceString = getApplicationContext().getString(R.string.label_skip_login_part1) + " <b>"
                + getApplicationContext().getString(R.string.label_skip_login_part2) + "</b> ";
        return Html.fromHtml(sourceString);

    }

    public boolean isUserFirstLogin() {
        return userFirstLogin;
    }

    public interface Delegate {
        void onLoginComplete(boolean success);
    }
}
