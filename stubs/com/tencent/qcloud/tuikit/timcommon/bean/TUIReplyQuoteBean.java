/*
 * Stand-in for TIMCommon's TUIReplyQuoteBean (TUIKit source module, not in this repo); part of the working
 * replacement of the TUIKit pieces the app uses: what a reply shows of the message it quotes.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

public abstract class TUIReplyQuoteBean {
    public abstract void onProcessReplyQuoteBean(TUIMessageBean messageBean);
}
