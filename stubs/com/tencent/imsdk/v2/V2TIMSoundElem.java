/*
 * Stand-in for the Tencent IM SDK's V2TIMSoundElem (imsdk-plus, not served here); part of the working
 * replacement over the in-process IM cloud (imcloud.ImCloud): the clip of a sound message and its length.
 */
package com.tencent.imsdk.v2;

public class V2TIMSoundElem {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}
