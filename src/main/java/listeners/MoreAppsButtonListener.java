/*
 * Dialog button handler that calls the activity's getApps with a null view, since a dialog click
 * has no clicked view to pass.
 */
package listeners;

import android.content.DialogInterface;

import app.sounds.whistle.com.whistle.MainActivity;

public final class MoreAppsButtonListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public MoreAppsButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getApps(null);
    }
}
