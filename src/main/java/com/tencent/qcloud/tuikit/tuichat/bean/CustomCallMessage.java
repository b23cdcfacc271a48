package com.tencent.qcloud.tuikit.tuichat.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The call payload: CallManager sends it as signalling data, and the server as a custom_call message.
 */
public class CustomCallMessage implements Serializable {

    //业务ID
    public String businessID;

    //1 语音 2 视频
    public int call_type;

    //1 邀请 2 挂断 3 忙线 4 接受 5 拒绝 6 取消 7 已拒绝(本地改写) 8 收到即删
    public int action_type;

    public String inviteId;

    //通话秒数
    public int timeCount;

    //邀请的到期时间(毫秒)
    public long arrivedTime;

    public String token;

    public String channelName;

    public CustomCallMessage() {
        this.businessID = "custom_call";
    }

    /**
     * Null for null, empty or malformed data.
     */
    public static CustomCallMessage parseData(String data) {
        if (TextUtils.isEmpty(data)) return null;
        try {
            return new Gson().fromJson(data, CustomCallMessage.class);
        } catch (Exception e) {
            return null;
        }
    }
}
