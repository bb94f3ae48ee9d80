/*
 * Drives MainActivity through background-and-foreground cycles under Robolectric and checks, from
 * logged messages, when the app-open manager shows its held ad.
 */
package app.sounds.whistle.com.whistle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * Collects only the message texts logged under the tag, in order, so whole histories can be
     * compared as lists.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void showsHeldAdWhenAppReturnsToForeground() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start logs one refusal and nothing else under this tag.
        assertEquals(List.of("Can not show ad."), logs("AppOpenManager"));

        controller.pause().stop().restart().resume();
        assertEquals(List.of("Can not show ad.", "Will show ad."), logs("AppOpenManager"));
        assertEquals(List.of("Showing ad " + controller.get().getString(R.string.app_open)
                + " over " + MainActivity.class.getName()), logs("AppOpenAd"));

        // The shown ad is used up: the next return asks for a fresh one instead of showing it again.
        controller.pause().stop().restart().resume();
        assertEquals(List.of("Can not show ad.", "Will show ad.", "Can not show ad."), logs("AppOpenManager"));
        assertEquals(1, logs("AppOpenAd").size());
        controller.pause().stop().restart().resume();
        // The third return shows the ad fetched after the second return, bringing the total shown
        // to two.
        assertEquals(2, logs("AppOpenAd").size());
    }
}
