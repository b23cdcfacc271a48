/*
 * Stand-in for TUIChat's TipsMessageBean (TUIKit source module, not in this repo); part of the working
 * replacement of the TUIKit pieces the app uses: a tip line, for the app's local custom_tip message
 * ({text, tip}) and for any custom message no bean is registered for.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class TipsMessageBean extends TUIMessageBean {
    private static final String NOT_SUPPORTED = "当前版本不支持此消息";

    private String text = NOT_SUPPORTED;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem() != null && v2TIMMessage.getCustomElem().getData() != null) {
            try {
                JSONObject o = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                if ("custom_tip".equals(o.optString("businessID"))) {
                    text = (o.optString("tip") + " " + o.optString("text")).trim();
                }
            } catch (JSONException ignored) {
            }
        }
        setExtra(text);
    }
}
