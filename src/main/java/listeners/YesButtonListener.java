/*
 * Dialog button handler that finishes the activity it was built with, ignoring both the dialog and
 * which button was pressed.
 */
package listeners;

import android.content.DialogInterface;

import app.sounds.whistle.com.whistle.MainActivity;

public final class YesButtonListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public YesButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
