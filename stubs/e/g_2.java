// Stand-in for appcompat's AppCompatActivity, over the platform activity and action bar.
package e;

import android.app.ActionBar;
import android.app.Activity;

public class g_2 extends Activity {

    /** The action bar, or null when the theme has none. */
    public y C() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new y(bar);
    }
}
