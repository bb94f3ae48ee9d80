// Stand-in for the Mobile Ads SDK's banner view: an ad service, not rebuilt here. It shows a
// plain text in place of the banner.
package m3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class h_2 extends TextView {

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void a(e_2 request) {
        setText("Banner ad");
    }
}
