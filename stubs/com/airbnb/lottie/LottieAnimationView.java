// Stand-in for Lottie's animation view, a renderer not rebuilt here: it shows its placeholder
// image (android:src) instead of playing an animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
