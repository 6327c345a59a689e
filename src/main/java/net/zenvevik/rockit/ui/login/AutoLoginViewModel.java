/*
 * Decides where the app should go at startup. onCreate runs init, which first checks whether the
 * installed version is usable. It then either confirms an existing session by fetching the account
 * or, with no session, tries a login from Branch referral parameters. Each outcome is written to
 * one bindable status field through setStatus, which the bound view watches, while a failed
 * version check goes to the delegate instead. onCreate also performs a one-time subscription to a
 * Firebase topic, guarded by a stored flag.
 */
package net.zenvevik.rockit.ui.login;

import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.branch.referral.Branch;

import javax.inject.Inject;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.services.Storage;
import net.zenvevik.rockit.services.UserService;
import net.zenvevik.rockit.services.VersionService;
import net.zenvevik.rockit.ui.AppViewModel;
import net.zenvevik.rockit.utils.ApiError;
import net.zenvevik.rockit.utils.FirebaseHelper;

public class AutoLoginViewModel extends AppViewModel {
    /**
     * LOADING is set when init starts, and the other values are outcomes set from its callbacks.
     * OK means an existing session was confirmed, while LOGGED_IN means a Branch-driven login just
     * succeeded.
     */
    public static final int STATUS_LOADING = 0;

    public static final int STATUS_OK = 1;

    public static final int STATUS_ERROR = 2;

    public static final int STATUS_NOT_LOGGED_IN = 3;

    public static final int STATUS_LOGGED_IN = 4;

    public static final int STATUS_FORCE_UPDATE = 5;

    private int status;

    private Delegate delegate;

    private final Storage storage;

    private final FirebaseHelper firebaseHelper;

    private UserService userService;

    private Branch branch;

    private Gson gson;

    private VersionService versionService;

    /**
     * Storage key for a flag that defaults to true and is cleared after the topic subscription, so
     * it marks whether the subscription is still due.
     */
    public static final String FIREBASE_NOTIFICATIONS = "FIREBASE_NOTIFICATIONS";

    /**
     * Set only on the force-update path, so it stays null unless status has become FORCE_UPDATE.
     */
    private String downloadUrl;

    @Inject
    public AutoLoginViewModel(
            final UserService userService,
            final Branch branch,
            final Gson gson,
            final VersionService versionService,
            final Storage storage,
            final FirebaseHelper firebaseHelper) {
        this.userService = userService;
        this.branch = branch;
        this.gson = gson;
        this.versionService = versionService;
        this.storage = storage;
        this.firebaseHelper = firebaseHelper;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        init();
        subscribeFirebase();
    }

    /**
     * The version check runs first, so a forced update wins over any login attempt. Its failure
     * handler calls the delegate without a null check, so setDelegate must be called before a
     * version check error can arrive.
     */
    public void init() {
        setStatus(STATUS_LOADING);
        versionService.versionCheck().subscribe(versionCheck -> {
            if (!versionCheck.isVersionUsable()) {
                this.downloadUrl = versionCheck.getDownloadUrl();
                setStatus(STATUS_FORCE_UPDATE);
            } else if (userService.isLoggedIn()) {
                // take(1) ends the subscription after the first account emission. An ApiError
                // whose error code is 3 maps to NOT_LOGGED_IN, and any other ApiError or other
                // throwable gives ERROR.
                userService.getAccount()
                        .take(1)
                        .subscribe(
                                response -> {
                                    setStatus(STATUS_OK);
                                },
                                throwable -> {
                                    if (throwable instanceof ApiError) {
                                        if (((ApiError) throwable).getApiErrorData().getErrorCode() == 3) {
                                            setStatus(STATUS_NOT_LOGGED_IN);
                                        } else {
                                            setStatus(STATUS_ERROR);
                                        }
                                    } else {
                                        setStatus(STATUS_ERROR);
                                    }
                                });
            } else {
                attemptBranchLogin();
            }
        }, throwable -> {
            delegate.onApiError();
        });
    }

    /**
     * With no stored session, the referral parameters from Branch's session callback decide the
     * route, and a token is preferred over email and password. A Branch error, null parameters, or
     * neither credential leads to NOT_LOGGED_IN. Login errors map as in init: an ApiError with
     * code 3 gives NOT_LOGGED_IN, and one with code 5 gives ERROR.
     */
    private void attemptBranchLogin() {
        branch.initSession((referringParams, error) -> {
            if (error != null) {
                setStatus(STATUS_NOT_LOGGED_IN);
            } else if (referringParams != null) {
                // Gson fills BranchResponse by matching the JSON keys token, email and password to
                // its fields. Absent keys leave the fields null, which TextUtils.isEmpty treats as
                // empty.
                BranchResponse branchResponse = gson.fromJson(referringParams.toString(), BranchResponse.class);
                if (!TextUtils.isEmpty(branchResponse.token)) {
                    userService.loginToken(branchResponse.token)
                            .subscribe(
                                    response -> setStatus(STATUS_LOGGED_IN),
                                    throwable -> {
                                        if (throwable instanceof ApiError) {
                                            if (((ApiError) throwable).getApiErrorData().getErrorCode() == 3) {
                                                setStatus(STATUS_NOT_LOGGED_IN);
                                            } else {
                                                setStatus(STATUS_ERROR);
                                            }
                                        } else {
                                            setStatus(STATUS_ERROR);
                                        }
                                    });
                } else if (!TextUtils.isEmpty(branchResponse.email) && !TextUtils.isEmpty(branchResponse.password)) {
                    userService.login(branchResponse.email, branchResponse.password)
                            .subscribe(
                                    response -> setStatus(STATUS_LOGGED_IN),
                                    throwable -> {
                                        if (throwable instanceof ApiError) {
                                            if (((ApiError) throwable).getApiErrorData().getErrorCode() == 3) {
                                                setStatus(STATUS_NOT_LOGGED_IN);
                                            } else {
                                                setStatus(STATUS_ERROR);
                                            }
                                        } else {
                                            setStatus(STATUS_ERROR);
                                        }
                                    });
                } else {
                    setStatus(STATUS_NOT_LOGGED_IN);
                }
            } else {
                setStatus(STATUS_NOT_LOGGED_IN);
            }
        });
    }

    /**
     * On first run the stored flag is missing, so the default true triggers the topic subscription
     * and records the topic's own preference as enabled. The flag is then cleared, so later
     * onCreate calls skip this block.
     */
    public void subscribeFirebase() {
        if (storage.getBoolean(FIREBASE_NOTIFICATIONS, true)) {
            firebaseHelper.subscribeToTopic("announcements_and_changes");
            storage.putBoolean("announcements_and_changes", true);
            storage.putBoolean(FIREBASE_NOTIFICATIONS, false);
        }
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isLoading() {
        return status == STATUS_LOADING;
    }

    /**
     * notifyPropertyChanged on BR.status makes bound views re-read getStatus, because writing the
     * field alone would not update the UI.
     */
    private void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    private static class BranchResponse {
        private String token, email, password;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onApiError();
    }
}
