/*
 * Keeps one shared SoundPool holding a single sound. init must run before play does anything, and
 * release drops both the pool and the instance, so the next getInstance starts over and needs init
 * again.
 */
package app.parse;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.luck.picture.lib.R;

public class SoundPlayer {

    public SoundPool soundPool;
    public int soundId;

    public static SoundPlayer instance;

    public static SoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        loadSound(context);
    }

    public final void loadSound(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
            // The application context is passed so the singleton holds no Activity.
            soundId = soundPool.load(context.getApplicationContext(), R.raw.picture_music, 1);
        }
    }

    public void play() {
        if (soundPool == null) return;
        // Plays at left volume 0.1 and right volume 0.5 with loop set to 1. SoundPool treats that
        // as one repeat, so the sound plays twice.
        soundPool.play(soundId, 0.1f, 0.5f, 0, 1, 1);
    }

    public void release() {
        try{
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }
            instance = null;
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
