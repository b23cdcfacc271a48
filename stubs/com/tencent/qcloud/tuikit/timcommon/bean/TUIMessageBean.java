/*
 * Stand-in for TIMCommon's TUIMessageBean (TUIKit source module, not in this repo); part of the working
 * replacement of the TUIKit pieces the app uses: a message as the chat shows it, made from a V2TIMMessage
 * by setV2TIMMessage, which calls the subclass's onProcessMessage.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private V2TIMMessage v2TIMMessage;
    private String extra;
    private int status;

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        status = v2TIMMessage.getStatus();
        onProcessMessage(v2TIMMessage);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    /** The other side of the C2C chat. */
    public String getUserId() {
        return v2TIMMessage.getUserID();
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    public int getStatus() {
        return status;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);
}
