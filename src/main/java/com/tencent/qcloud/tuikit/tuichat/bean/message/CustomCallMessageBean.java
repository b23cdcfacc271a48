package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCallMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

public class CustomCallMessageBean extends TUIMessageBean {

    private CustomCallMessage customCallMessage;

    /**
     * The payload's action_type; 0 when nothing parsed.
     */
    public int getActionType() {
        return customCallMessage != null ? customCallMessage.action_type : 0;
    }

    public String getTip() {
        if (customCallMessage != null) {
            return customCallMessage.call_type == 1 ? "[语音通话]" : "[视频通话]";
        }
        return getExtra();
    }

    @Override
    public String onGetDisplayString() {
        return getTip();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String businessData = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(businessData)) {
            try {
                // A signalling message (businessID 1) carries the call payload in its data.
                JSONObject jsonObject = new JSONObject(businessData);
                if ("1".equals(jsonObject.optString("businessID"))) {
                    businessData = jsonObject.optString("data");
                }
                customCallMessage = CustomCallMessage.parseData(businessData);
            } catch (Exception e) {
                TUIChatLog.e("CustomCallMessageBean", "exception e = " + e);
            }
        }
        if (customCallMessage != null) {
            setExtra(getTip());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
