/*
 * Stand-in for the app's modified TUIConversation's UserCustomStatus (TUIKit source module, not in this
 * repo); part of the working replacement of the TUIKit pieces the app uses: the IM custom status the app
 * keeps as JSON, {isStealth, stealthList}.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.util.List;

public class UserCustomStatus {
    /** Hidden from everyone. */
    public boolean isStealth;
    /** The ids of the users one is hidden from; null when none were ever added. */
    public List<Integer> stealthList;
}
