package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomTruthDareResultMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomTruthDareResultMessageBean extends TUIMessageBean {

    private CustomTruthDareResultMessage customTipMessage;

    /**
     * The result's status (0 punishment not chosen, 1 chosen), which the holder shows; it takes the
     * place of the send status for this message type.
     */
    @Override
    public int getStatus() {
        return customTipMessage != null ? customTipMessage.status : 0;
    }

    /**
     * The chosen punishment; empty until the winner chooses it.
     */
    public String getContent() {
        return customTipMessage != null && customTipMessage.punishContent != null ? customTipMessage.punishContent : "";
    }

    public boolean isGift() {
        return customTipMessage != null && customTipMessage.isGift;
    }

    public String getTip() {
        if (customTipMessage != null) {
            return "[游戏结果]";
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
                customTipMessage = new Gson().fromJson(businessData, CustomTruthDareResultMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomTruthDareResultMessageBean", "exception e = " + e);
            }
        }
        if (customTipMessage != null) {
            setExtra(getTip());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
