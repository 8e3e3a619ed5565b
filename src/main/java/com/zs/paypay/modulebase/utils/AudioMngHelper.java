package com.zs.paypay.modulebase.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * The media volume on a 0..100 scale (the payment voice plays on the music stream).
 */
public class AudioMngHelper {

    private final AudioManager mAudioManager;

    public AudioMngHelper(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int get100CurrentVolume() {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0;
        }
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public void setVoice100(int volume100) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = Math.round(Math.max(0, Math.min(100, volume100)) * max / 100f);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }
}
