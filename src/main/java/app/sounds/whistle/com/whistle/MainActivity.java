/*
 * Sets up the main screen: a banner adView given a request built from an unconfigured builder, a
 * seek bar tied to the music stream volume, and two image buttons whose touch listeners receive
 * this activity. The options menu shares a store link or opens store pages, and Back opens an exit
 * dialog whose listeners also get the activity. The public mediaPlayer field holds the player that
 * releasePlayer stops, releases and clears.
 */
package app.sounds.whistle.com.whistle;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import e.g_2;

import listeners.AnimationClickListener;
import listeners.FirstButtonTouchListener;
import listeners.MoreAppsButtonListener;
import listeners.NoButtonListener;
import listeners.SecondButtonTouchListener;
import listeners.YesButtonListener;

import m3.e_2;
import m3.h_2;

public class MainActivity extends g_2 {

    public MediaPlayer mediaPlayer;

    public ImageButton firstButton;
    public ImageButton secondButton;

    public static final int DEFAULT_VALUE = 0;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // C() is called again for each use; when it returns null the title setup is skipped and
        // the rest of onCreate still runs.
        if (C() != null) {
            C().e.setTitle(getResources().getString(R.string.tap_and_hold));
            C().e.n(getResources().getString(R.string.to_play_the_sound));
        }

        // Must precede every findViewById below; before it they return null and adView.a would
        // throw a NullPointerException.
        setContentView(R.layout.activity_main);

        h_2 adView = findViewById(R.id.adView);
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        e_2 request = new e_2(adRequestBuilder);
        adView.a(request);

        final SeekBar volumeControl = findViewById(R.id.volume);

        // Any exception in the volume setup, such as a missing view or audio service, is only
        // printed, and onCreate goes on to wire the buttons.
        try {
            final TextView volumePercent = findViewById(R.id.volume_percent);

            final AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // The bar's range equals the stream's volume index range, so progress is used as the
            // index with no conversion.
            volumeControl.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            // Progress is scaled to a percentage of the stream's maximum.
            volumePercent.setText("System Volume: "
                            + (int) (volumeControl.getProgress() * 100.0 / volumeControl.getMax()) + " %");

            // Attached after the initial setProgress, so that sync does not write the volume back;
            // afterwards every progress change, by user or by code since fromUser is ignored, sets
            // the stream.
            volumeControl.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        public void onStartTrackingTouch(SeekBar seekBar) {}
                        public void onStopTrackingTouch(SeekBar seekBar) {}
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Example: progress 7 of max 15 gives 700.0 / 15 = 46.67, which the
                            // int cast truncates to 46 %.
                            volumePercent.setText(
                                    "System Volume: "
                                            + (int) (volumeControl.getProgress() * 100.0 / volumeControl.getMax()) + " %");

                            audioManager.setStreamVolume(
                                    AudioManager.STREAM_MUSIC, volumeControl.getProgress(),
                                    0
                            );
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        firstButton = findViewById(R.id.button);
        secondButton = findViewById(R.id.button2);

        // Touch listeners, not click listeners, handle the buttons, which is why
        // ClickableViewAccessibility is suppressed on onCreate.
        firstButton.setOnTouchListener(new FirstButtonTouchListener(this));
        secondButton.setOnTouchListener(new SecondButtonTouchListener(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        Intent intent;

        if (id == R.id.shareApp) {
            String appLink = "https://play.google.com/store/apps/details?id="
                    + getApplicationContext().getPackageName();

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, appLink);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            return true;
        } else if (id == R.id.rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.sounds.whistle.com.whistle"));
        } else {
            // Any other item id ends here without starting an activity.
            if (id != R.id.moreApps) return true;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper&hl=en_US"));
        }

        startActivity(intent);
        return true;
    }

    /**
     * The superclass is not called, so Back never closes the activity by itself; a new dialog is
     * inflated and shown on each press and its buttons decide what happens.
     */
    @Override
    public final void onBackPressed() {
        View dialogView = getLayoutInflater().inflate(R.layout.ask_for_exit_app_dialog, null);

        LottieAnimationView animationView = dialogView.findViewById(R.id.animation_view);
        animationView.setOnClickListener(new AnimationClickListener(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogLight);
        builder.setView(dialogView)
                .setNegativeButton(R.string.no, NoButtonListener.INSTANCE)
                .setNeutralButton(R.string.more_apps, new MoreAppsButtonListener(this))
                .setPositiveButton(R.string.yes, new YesButtonListener(this));
        builder.create().show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * The null check lets this run any number of times; stop comes before release, and nulling the
     * field keeps the released player from being used again.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void getApps(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper&hl=en_US"));
        startActivity(intent);
    }
}
