// Stand-in for the Google Mobile Ads SDK's entry point: an ad service, not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

    /** Starts the ads SDK. */
    public static void a(Context context) {
        Log.d("MobileAds", "Ads SDK started for " + context.getPackageName());
    }
}
