// Stand-in for the Mobile Ads SDK's app-open ad: an ad service, not rebuilt here. There is no
// network: a load answers at once with an ad for the unit id, and showing it only logs.
package o3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import m3.e_2;

public final class a_2 {

    private final String adUnitId;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an app-open ad for the unit id and hands it to the callback. */
    public static void b(Context context, String adUnitId, e_2 request, a_3 callback) {
        callback.e(new a_2(adUnitId));
    }

    /** Shows the ad over the activity. */
    public void c(Activity activity) {
        Log.d("AppOpenAd", "Showing ad " + adUnitId + " over " + activity.getClass().getName());
    }

    /** Receives a loaded ad. */
    public abstract static class a_3 {
        public abstract void e(Object ad);
    }
}
