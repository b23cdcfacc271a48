/*
 * Stand-in for Agora RTC 4.x's VideoCanvas (not served here); part of the plain stand-in in
 * io.agora.rtc2: nothing is drawn into the view (no media).
 */
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
