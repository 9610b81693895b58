/*
 * Loads one raw sound into a single-stream SoundPool, and plays it once at full volume on each
 * play call.
 */
package app.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import app.R;

import java.util.HashMap;
import java.util.Map;

public class SoundPlayer {

    public SoundPool soundPool = null;
    public Map<Integer, Integer> soundIds = null;

    public SoundPlayer(Context context) {
        soundIds = new HashMap<>();
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The loaded sample id is stored under key 1, which play looks up.
        soundIds.put(1, soundPool.load(context, R.raw.ring, 1));
    }

    public void play() {
        soundPool.play(soundIds.get(1), 1, 1, 1, 0, 1);
    }
}
