/*
 * Stand-in for Agora RTC 4.x's ChannelMediaOptions (not served here); part of the plain stand-in in
 * io.agora.rtc2: the options are carried and not acted on (no media).
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
    public Boolean publishMicrophoneTrack;
    public Boolean publishCameraTrack;
}
