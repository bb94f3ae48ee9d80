/*
 * Same press-and-hold behaviour, but plays R.raw.whistle2 through the superclass's package-private
 * sound constructor.
 */
package listeners;

import app.sounds.whistle.com.whistle.MainActivity;
import app.sounds.whistle.com.whistle.R;

public final class SecondButtonTouchListener extends FirstButtonTouchListener {

    public SecondButtonTouchListener(MainActivity activity) {
        super(activity, R.raw.whistle2);
    }
}
