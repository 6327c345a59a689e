/*
 * Stand-in for Branch, the link attribution service through which a link signs the user in. It
 * hands initSession's listener the query parameters of the link that opened the app as the
 * referring params, and an empty object where no link did.
 */
package io.branch.referral;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch implements Application.ActivityLifecycleCallbacks {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private static Branch instance;

    private final Application application;
    private Uri link;

    private Branch(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized Branch getAutoInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new Branch(application);
        }
        return instance;
    }

    /**
     * The listener is called at once, on the caller's thread, before initSession returns, whereas
     * the Branch SDK calls it only later, once its server has answered.
     */
    public void initSession(BranchReferralInitListener listener) {
        JSONObject params = new JSONObject();
        if (link != null && link.isHierarchical()) {
            try {
                for (String name : link.getQueryParameterNames()) {
                    params.put(name, link.getQueryParameter(name));
                }
            } catch (JSONException e) {
                listener.onInitFinished(null, new BranchError(e.getMessage()));
                return;
            }
        }
        listener.onInitFinished(params, null);
    }

    private void opened(Activity activity) {
        if (activity.getIntent() != null && activity.getIntent().getData() != null) {
            link = activity.getIntent().getData();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        opened(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        opened(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
