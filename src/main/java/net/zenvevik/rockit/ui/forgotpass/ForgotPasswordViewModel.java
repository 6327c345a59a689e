/*
 * recoverPassword sets loading and sends the request. On either outcome it clears loading and
 * passes exactly one message to the delegate. An ApiError supplies its own message; any other
 * failure gives the generic API error string.
 */
package net.zenvevik.rockit.ui.forgotpass;

import android.databinding.Bindable;

import javax.inject.Inject;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.services.UserService;
import net.zenvevik.rockit.ui.AppViewModel;
import net.zenvevik.rockit.utils.ApiError;

/**
 * Sends a password recovery request for an email, and hands its delegate what to tell the user:
 * that the mail went out, or what the server refused.
 */
public class ForgotPasswordViewModel extends AppViewModel {

    private final UserService userService;

    private Delegate delegate;

    private boolean loading;

    @Inject
    public ForgotPasswordViewModel(UserService userService) {
        this.userService = userService;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void recoverPassword(String email) {
        // Loading stays true until onRecoverComplete runs, which happens on success and on failure
        // alike.
        setLoading(true);

        userService.recoverPassword(email)
                .subscribe(response -> onRecoverComplete(getApplicationContext().getString(R.string.message_recover_sent, email)),
                        e -> onRecoverComplete(e instanceof ApiError ? e.getMessage() : getApplicationContext().getString(R.string.error_api)));
    }

    private void onRecoverComplete(String message) {
        setLoading(false);
        // With no delegate, for example after the view is destroyed, the message is dropped but
        // loading is still cleared.
        if (delegate != null) {
            delegate.onRecoverComplete(message);
        }
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Views bound to loading update only through this notification.
        notifyPropertyChanged(BR.loading);
    }

    public interface Delegate {
        void onRecoverComplete(String message);
    }
}
