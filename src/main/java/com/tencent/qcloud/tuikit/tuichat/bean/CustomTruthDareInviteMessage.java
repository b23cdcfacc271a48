package com.tencent.qcloud.tuikit.tuichat.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The truth-or-dare invite the server sends; TruthDareHandler writes the status back into the message.
 */
public class CustomTruthDareInviteMessage implements Serializable {

    //业务ID
    public String businessID;

    //游戏记录ID
    public String gameId;

    //0 待接受 1 已接受 2 已拒绝
    public int status;

    public String title;

    public String content;

    /**
     * The default tags the payload, so it stays a game invite when it is written back.
     */
    public CustomTruthDareInviteMessage() {
        this.businessID = "custom_truth_dare_invite";
    }

    /**
     * Null for null, empty or malformed data.
     */
    public static CustomTruthDareInviteMessage parseData(String data) {
        if (TextUtils.isEmpty(data)) return null;
        try {
            return new Gson().fromJson(data, CustomTruthDareInviteMessage.class);
        } catch (Exception e) {
            return null;
        }
    }
}
