/*
 * Stand-in for TUIConversation's ConversationInfo (TUIKit source module, not in this repo); part of the
 * working replacement of the TUIKit pieces the app uses: id is the C2C user's id.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
