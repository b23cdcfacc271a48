/*
 * Stand-in for the Tencent IM SDK's signalling model SignalingInfo (imsdk-plus, not served here); part of
 * the working replacement over the in-process IM cloud (imcloud.ImCloud): the app reads a signalling
 * message's custom data into it with Gson (the keys imcloud.ImCloud writes).
 */
package com.tencent.imsdk.signaling;

public class SignalingInfo {
    private String inviteID;
    private String inviter;
    private int actionType;

    public String getInviteID() {
        return inviteID;
    }

    public String getInviter() {
        return inviter;
    }

    public int getActionType() {
        return actionType;
    }
}
