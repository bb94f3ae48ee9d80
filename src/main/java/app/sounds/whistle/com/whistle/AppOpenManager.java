package app.sounds.whistle.com.whistle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.b_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.v_2;

import java.util.Objects;

import m3.e_2;

import o3.a_2;

/**
 * Holds at most one loaded ad and the activity most recently started or resumed, and shows the ad
 * over that activity.
 */
public final class AppOpenManager implements b_2, Application.ActivityLifecycleCallbacks {

    public a_2 appOpenAd = null;
    private final String LOG_TAG = "AppOpenManager";

    public Activity currentActivity;

    public static boolean isShowingAd = false;

    public final App app;

    public final String adUnitId;

    public AppOpenManager(App app) {

        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);

        v_2.z.v.a(this);

        adUnitId = this.app.getResources().getString(R.string.app_open);
    }

    public final void loadAd() {
        // A new request is sent only while no ad is held. A held ad is kept until it is shown.
        if (appOpenAd != null) {
            return;
        }

        a_2.a_3 loadCallback = new a_2.a_3() {
            public final void e(Object obj) {
                appOpenAd = (a_2) obj;
            }
        };

        e_2.a_2 adRequestBuilder = new e_2.a_2();
        e_2 request = new e_2(adRequestBuilder);
        a_2.b(app, adUnitId, request, loadCallback);
    }

    @Override
    public final void g(l_2 owner) {
        // Only the ad is checked here. If no activity is current, requireNonNull below throws
        // instead of skipping the show.
        if (!isShowingAd && appOpenAd != null) {
            Log.d(LOG_TAG, "Will show ad.");

            Activity activity = currentActivity;
            Objects.requireNonNull(activity);

            appOpenAd.c(activity);
            // A shown ad is used up, so the next call asks for a fresh one.
            appOpenAd = null;
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Every path that does not show an ad asks for one, so a later call can show it.
            loadAd();
        }
    }

    @Override
    public final void a(l_2 owner) {
    }

    @Override
    public final void b(l_2 owner) {
    }

    @Override
    public final void c(l_2 owner) {
    }

    @Override
    public final void f(l_2 owner) {
    }

    @Override
    public final void h(l_2 owner) {
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
        // This clears the field when any activity is destroyed, even one that is not the current
        // one.
        currentActivity = null;
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    public final void onActivityStopped(Activity activity) {
    }

}
