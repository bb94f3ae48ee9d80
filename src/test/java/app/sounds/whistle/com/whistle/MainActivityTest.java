/*
 * Exercises MainActivity under Robolectric: its titles and volume label, the press-and-hold sound
 * buttons, the volume bar, the options menu intents and the confirmation dialog shown on back.
 * Started intents are read back from the activity shadow one at a time.
 */
package app.sounds.whistle.com.whistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=app.sounds.whistle.com.whistle";
    private static final String DEVELOPER_PAGE =
            "https://play.google.com/store/apps/developer?id=exampledeveloper&hl=en_US";

    /**
     * Built through setup, so the activity is created, started and resumed before any test method
     * runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String volumeText() {
        return ((TextView) activity.findViewById(R.id.volume_percent)).getText().toString();
    }

    /**
     * Takes the oldest started intent not yet read, so successive calls walk through launches in
     * order.
     */
    private String nextStartedPage() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void startsWithTitlesAndVolume() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("Tap and hold", activity.getActionBar().getTitle());
        assertEquals("to play the sound", activity.getActionBar().getSubtitle());
        // The emulated music stream starts at zero, giving 0 %.
        assertEquals("System Volume: 0 %", volumeText());
    }

    @Test
    public void eachButtonPlaysItsSoundWhileHeld() {
        int[][] buttonsAndSounds = {{R.id.button, R.raw.whistle1}, {R.id.button2, R.raw.whistle2}};
        for (int[] buttonAndSound : buttonsAndSounds) {
            // Registers a 1000 ms duration and zero preparation delay for the resource URI, so the
            // shadow player can prepare and play it instead of failing.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                            + activity.getPackageName() + "/" + buttonAndSound[1]),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
            View button = activity.findViewById(buttonAndSound[0]);

            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            MediaPlayer player = activity.mediaPlayer;
            assertTrue(player.isPlaying());
            assertEquals(buttonAndSound[1], shadowOf(player).getSourceResId());

            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            // Releasing on touch up both clears the field and ends the old player, which is
            // checked through the kept reference.
            assertNull(activity.mediaPlayer);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void volumeBarSetsMusicVolume() {
        ((SeekBar) activity.findViewById(R.id.volume)).setProgress(10);

        AudioManager audioManager = activity.getSystemService(AudioManager.class);
        assertEquals(10, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The label shows a whole-number percentage of the stream maximum; 10 steps read as 66 %.
        assertEquals("System Volume: 66 %", volumeText());
    }

    @Test
    public void menuSharesRatesAndShowsMoreApps() {
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.shareApp);
        // Share wraps an ACTION_SEND intent in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT extra.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate opens the app's own store page and more-apps opens the developer page, each as the
        // intent's data URI.
        shadow.clickMenuItem(R.id.rate);
        assertEquals(STORE_PAGE, nextStartedPage());
        shadow.clickMenuItem(R.id.moreApps);
        assertEquals(DEVELOPER_PAGE, nextStartedPage());
    }

    /**
     * Opens the exit dialog through onBackPressed and returns it, failing the test if it is not
     * showing.
     */
    private AlertDialog pressBack() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Idling the main looper runs work the click posts, such as the dialog's dismissal after a
     * button press.
     */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeLeaving() {
        AlertDialog dialog = pressBack();
        // The animation view inside the dialog and the neutral button both lead to the developer
        // page through getApps.
        dialog.findViewById(R.id.animation_view).performClick();
        assertEquals(DEVELOPER_PAGE, nextStartedPage());
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(DEVELOPER_PAGE, nextStartedPage());

        dialog = pressBack();
        // Negative only dismisses the dialog; the activity keeps running.
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Positive finishes the activity.
        click(pressBack(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
