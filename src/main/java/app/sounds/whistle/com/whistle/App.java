/*
 * On startup, calls MobileAds.a, then creates an AppOpenManager that registers itself for activity
 * lifecycle callbacks.
 */
package app.sounds.whistle.com.whistle;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.a(this);
        new AppOpenManager(this);
    }

}
