/*
 * Turns an incoming custom IM message into a guard message bean. onProcessMessage parses the
 * custom element's bytes as JSON into a CustomGuardMessage, then stores a display string in extra.
 * getTip and onGetDisplayString read that result, and quoted replies copy it through
 * CustomGuardReplyQuoteBean. onProcessMessage must run first, because getTip returns the fixed
 * label only after a payload has been parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGuardMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomGuardReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomGuardMessageBean extends TUIMessageBean {

    private CustomGuardMessage customTipMessage;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomGuardReplyQuoteBean.class;
    }

    public String getTip() {
        if (customTipMessage != null) { //处理返回文字自定义返回
            return "[守护消息]";
        }
        // With no parsed payload, this returns whatever extra holds, which onProcessMessage sets
        // to the unsupported-message text.
        return getExtra();
    }

    @Override
    public String onGetDisplayString() {
        return getTip();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The String constructor decodes the bytes with the platform default charset.
        String businessData = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(businessData)) {
            try {
                Gson gson = new Gson();
                customTipMessage = gson.fromJson(businessData, CustomGuardMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (customTipMessage != null) {//处理返回文字自定义返回
            setExtra(getTip());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
