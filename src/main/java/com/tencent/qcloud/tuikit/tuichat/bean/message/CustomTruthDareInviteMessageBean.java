package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomTruthDareInviteMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomTruthDareInviteMessageBean extends TUIMessageBean {

    private CustomTruthDareInviteMessage customTipMessage;

    /**
     * The invite's status (0 pending, 1 accepted, 2 rejected), which the holder shows; it takes the
     * place of the send status for this message type.
     */
    @Override
    public int getStatus() {
        return customTipMessage != null ? customTipMessage.status : 0;
    }

    public String getTitle() {
        return customTipMessage != null && customTipMessage.title != null ? customTipMessage.title : "";
    }

    public String getContent() {
        return customTipMessage != null && customTipMessage.content != null ? customTipMessage.content : "";
    }

    public String getTip() {
        if (customTipMessage != null) {
            return "[游戏邀请]";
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
                customTipMessage = new Gson().fromJson(businessData, CustomTruthDareInviteMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomTruthDareInviteMessageBean", "exception e = " + e);
            }
        }
        if (customTipMessage != null) {
            setExtra(getTip());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
