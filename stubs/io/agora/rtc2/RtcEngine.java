/*
 * Stand-in for Agora RTC 4.x's RtcEngine (io.agora.rtc:full-sdk, not served here); a plain stand-in, a
 * call engine with no media: joining a channel succeeds, and the engines joined to one channel in this
 * process see each other join (onUserJoined) and leave (onUserOffline). Audio, video and camera calls
 * are accepted and do nothing (ERR_OK). Events reach the handlers on the main looper, after the call
 * that caused them returns.
 */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final List<RtcEngine> engines = new ArrayList<>();
    private static int nextUid = 1_000_000_000;

    private final List<IRtcEngineEventHandler> handlers = new ArrayList<>();
    private String channel;
    private int uid;

    private RtcEngine(RtcEngineConfig config) {
        if (config.mEventHandler != null) handlers.add(config.mEventHandler);
    }

    /** Each call makes an engine; a second one stands for another user of the same channel. */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        RtcEngine engine = new RtcEngine(config);
        engines.add(engine);
        return engine;
    }

    /**
     * Releases the process's engines (a second one made for a peer too), each leaving its channel
     * first; events already on their way are still delivered.
     */
    public static synchronized void destroy() {
        for (RtcEngine engine : engines) engine.leaveChannel();
        engines.clear();
    }

    /** uid 0 asks the engine to pick one. Joining again before leaving is refused (-17). */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        synchronized (channels) {
            return join(channelId, uid);
        }
    }

    private int join(String channelId, int uid) {
        if (channel != null) return -17;
        channel = channelId;
        int me = this.uid = uid != 0 ? uid : nextUid++;
        List<RtcEngine> members = channels.get(channelId);
        if (members == null) channels.put(channelId, members = new ArrayList<>());
        for (RtcEngine other : members) {
            post(other, h -> h.onUserJoined(me, 0));
            int otherUid = other.uid;
            post(this, h -> h.onUserJoined(otherUid, 0));
        }
        members.add(this);
        return Constants.ERR_OK;
    }

    public int leaveChannel() {
        synchronized (channels) {
            return leave();
        }
    }

    private int leave() {
        if (channel == null) return Constants.ERR_OK;
        List<RtcEngine> members = channels.get(channel);
        members.remove(this);
        if (members.isEmpty()) channels.remove(channel);
        // Reason 0: the user quit.
        int me = uid;
        for (RtcEngine other : members) post(other, h -> h.onUserOffline(me, 0));
        channel = null;
        return Constants.ERR_OK;
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int muteLocalAudioStream(boolean muted) {
        return Constants.ERR_OK;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return Constants.ERR_OK;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return Constants.ERR_OK;
    }

    public int setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        return Constants.ERR_OK;
    }

    public int enableLocalVideo(boolean enabled) {
        return Constants.ERR_OK;
    }

    public int enableVideo() {
        return Constants.ERR_OK;
    }

    public int startPreview() {
        return Constants.ERR_OK;
    }

    public int stopPreview() {
        return Constants.ERR_OK;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return Constants.ERR_OK;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return Constants.ERR_OK;
    }

    public int switchCamera() {
        return Constants.ERR_OK;
    }

    private interface Event {
        void deliver(IRtcEngineEventHandler handler);
    }

    /** Delivered to the handlers the engine holds when the event arrives. */
    private static void post(RtcEngine to, Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IRtcEngineEventHandler h : new ArrayList<>(to.handlers)) event.deliver(h);
        });
    }
}
