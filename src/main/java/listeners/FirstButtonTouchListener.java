/*
 * Starts a fresh MediaPlayer for a raw sound resource when a touch goes down, and calls
 * releasePlayer when the touch ends or is cancelled. The player is kept in the activity's shared
 * mediaPlayer field, where releasePlayer can reach it.
 */
package listeners;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import app.sounds.whistle.com.whistle.MainActivity;
import app.sounds.whistle.com.whistle.R;

/**
 * Plays a sound while the button is held. Returns false, so the button still shows its pressed
 * state.
 */
public class FirstButtonTouchListener implements View.OnTouchListener {

    private final MainActivity activity;
    private final int sound;

    public FirstButtonTouchListener(MainActivity activity) {
        this(activity, R.raw.whistle1);
    }

    /**
     * Package-private so that subclasses in this package can pick another sound.
     */
    FirstButtonTouchListener(MainActivity activity, int sound) {
        this.activity = activity;
        this.sound = sound;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Runs before the field is replaced, so a player from an earlier touch is not
                // simply overwritten.
                activity.releasePlayer();
                activity.mediaPlayer = MediaPlayer.create(activity, sound);
                activity.mediaPlayer.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.releasePlayer();
                break;
        }
        return false;
    }
}
