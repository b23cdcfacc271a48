/*
 * Builds the quoted-reply text for a common-questions message by copying its tip label. Other bean
 * types leave the text untouched.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomProblemMessageBean;

public class CustomProblemReplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        if (messageBean instanceof CustomProblemMessageBean) {
            CustomProblemMessageBean bean = (CustomProblemMessageBean) messageBean;
            setText(bean.getTip());
        }
    }
}
