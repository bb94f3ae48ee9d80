/*
 * Dialog button handler that only dismisses its dialog; it holds no state, so the single INSTANCE
 * can be shared.
 */
package listeners;

import android.content.DialogInterface;

public final class NoButtonListener implements DialogInterface.OnClickListener {

    public static final NoButtonListener INSTANCE = new NoButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
