/*
 * Forwards each click on the view it is set on to the activity's getApps, handing over the clicked
 * view.
 */
package listeners;

import android.view.View;

import app.sounds.whistle.com.whistle.MainActivity;

public final class AnimationClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AnimationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getApps(view);
    }
}
