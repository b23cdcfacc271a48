/*
 * Stand-in for TUIChat's ChatInfo (TUIKit source module, not in this repo); part of the working
 * replacement of the TUIKit pieces the app uses: the C2C chat a ChatView shows (isServer: the chat with
 * the service account, as the app's modified copy has it).
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatInfo {
    private String id;
    private String chatName;
    private boolean server;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public boolean isServer() {
        return server;
    }

    public void setServer(boolean server) {
        this.server = server;
    }
}
