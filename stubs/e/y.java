// Stand-in for appcompat's window action bar: hands the title and subtitle to the platform
// action bar.
package e;

import android.app.ActionBar;

public final class y {

    public final Toolbar e;

    y(ActionBar bar) {
        e = new Toolbar(bar);
    }

    public static final class Toolbar {

        private final ActionBar bar;

        Toolbar(ActionBar bar) {
            this.bar = bar;
        }

        public void setTitle(CharSequence title) {
            bar.setTitle(title);
        }

        /** Sets the subtitle. */
        public void n(CharSequence subtitle) {
            bar.setSubtitle(subtitle);
        }
    }
}
