/*
 * Stand-in for TUIChat's SoundMessageBean (TUIKit source module, not in this repo); part of the working
 * replacement of the TUIKit pieces the app uses: a sound message, shown as "[语音]" with its length.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class SoundMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return "[语音] " + getV2TIMMessage().getSoundElem().getDuration() + "\"";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(onGetDisplayString());
    }
}
