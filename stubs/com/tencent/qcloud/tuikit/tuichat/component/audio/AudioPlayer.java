/*
 * Stand-in for TUIChat's AudioPlayer (TUIKit source module, not in this repo); a working replacement over
 * the platform's MediaPlayer: one file plays at a time, and the callback says whether it played to the
 * end (false when it could not play; stopPlay ends it without a callback).
 */
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    private MediaPlayer player;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    public static AudioPlayer getInstance() {
        return instance;
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public synchronized void startPlay(String filePath, Callback callback) {
        stopPlay();
        MediaPlayer p = new MediaPlayer();
        try {
            p.setDataSource(filePath);
            p.setOnCompletionListener(mp -> finish(mp, callback, true));
            p.setOnErrorListener((mp, what, extra) -> {
                finish(mp, callback, false);
                return true;
            });
            p.prepare();
            p.start();
            player = p;
        } catch (Exception e) {
            p.release();
            if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompletion(false));
        }
    }

    public synchronized void stopPlay() {
        if (player != null) {
            MediaPlayer p = player;
            player = null;
            try {
                p.stop();
            } catch (IllegalStateException ignored) {
            }
            p.release();
        }
    }

    private synchronized void finish(MediaPlayer mp, Callback callback, boolean success) {
        if (player != mp) return;
        player = null;
        mp.release();
        if (callback != null) callback.onCompletion(success);
    }
}
