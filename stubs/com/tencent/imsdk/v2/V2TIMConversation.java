/*
 * Stand-in for the Tencent IM SDK's V2TIMConversation (imsdk-plus, not served here); part of the working
 * replacement over the in-process IM cloud (imcloud.ImCloud): a C2C conversation as the logged-in user
 * sees it. Group conversations do not exist here.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String showName, String faceUrl, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    static String idOf(String userID) {
        return "c2c_" + userID;
    }

    public String getConversationID() {
        return idOf(userID);
    }

    public String getUserID() {
        return userID;
    }

    /** The user's nickname, else the user id. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Null when every message of the conversation was deleted. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
