/*
 * Serializable payload for a guard custom message. The constructor presets the business ID and
 * version, and the sender and receiver names are filled from parsed JSON.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomGuardMessage implements Serializable {

    public static final int CUSTOM_HELLO_ACTION_ID = 3;

    //业务ID
    public String businessID;

    //版本号
    public int version;

    //发起人
    public String sendName;

    //接收人
    public String receName;

    public CustomGuardMessage() {
        this.businessID = "custom_guard";
        this.version = 0;
    }
}
