/*
 * Stand-in for TUIChat's ChatMessageParser (TUIKit source module, not in this repo); a working
 * replacement: the businessID of a custom message, and the bean the chat shows for a message (custom
 * messages by the registry in TUIChatService).
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ChatMessageParser {
    /** The "businessID" of a custom message's JSON data (a number as its text); null if none. */
    public static String getCustomBusinessId(V2TIMMessage message) {
        if (message == null || message.getCustomElem() == null || message.getCustomElem().getData() == null) return null;
        try {
            JSONObject o = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            return o.has("businessID") ? o.optString("businessID") : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                bean = new SoundMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            default:
                bean = newCustomBean(getCustomBusinessId(message));
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    private static TUIMessageBean newCustomBean(String businessID) {
        Class<? extends TUIMessageBean> c = TUIChatService.getMessageBeanClass(businessID);
        if (c != null) {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                TUIChatLog.e("ChatMessageParser", "cannot make " + c.getName() + ": " + e);
            }
        }
        return new TipsMessageBean();
    }
}
