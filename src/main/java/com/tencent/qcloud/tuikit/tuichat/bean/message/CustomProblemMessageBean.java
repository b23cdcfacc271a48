/*
 * Turns an incoming custom IM message into a common-questions bean. onProcessMessage parses the
 * custom element's bytes as JSON into a CustomProblemMessage. It then sets extra to either a fixed
 * label or the unsupported-message text. getTabData exposes the parsed categories for display,
 * while getTip feeds both the display string and CustomProblemReplyQuoteBean. Both getters reflect
 * the parsed state only after onProcessMessage has run.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomProblemMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ProblemTabData;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomProblemReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;

public class CustomProblemMessageBean extends TUIMessageBean {

    private CustomProblemMessage customTipMessage;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomProblemReplyQuoteBean.class;
    }

    /**
     * Returns a new empty list when nothing was parsed. The result can still be null if the JSON
     * had no text field, since Gson leaves absent fields unset.
     */
    public ArrayList<ProblemTabData> getTabData(){
       if (customTipMessage!=null){
           return customTipMessage.text;
       }
       return new ArrayList<>();
    }

    public String getTip() {
        if (customTipMessage!=null){
            return "[常见问题]";
        }
        // Falls back to extra, which holds the unsupported-message text after a failed or empty
        // parse.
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
                Gson gson = new Gson();
                customTipMessage = gson.fromJson(businessData, CustomProblemMessage.class);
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
