/*
 * Stand-in for TIMCommon's OnItemClickListener (TUIKit source module, not in this repo), as the app's
 * modified copy has it (onTruthDareClick and onProblemClick are the app's); part of the working
 * replacement of the TUIKit pieces the app uses. The chat stand-in (ChatView) implements it.
 */
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageLongClick(View view, TUIMessageBean messageBean) {
    }

    default void onUserIconClick(View view, TUIMessageBean messageBean) {
    }

    default void onTruthDareClick(View view, int type, TUIMessageBean messageBean) {
    }

    default void onProblemClick(String question, String answer) {
    }
}
