/*
 * Stand-in for TUIChat's ChatEventListener (TUIKit source module, not in this repo) as the app's modified
 * copy has it: an interface of the app's own chat hooks; part of the working replacement of the TUIKit
 * pieces the app uses. The chat stand-in (TUIC2CChatActivity, ChatView, InputView) calls them.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;

public interface ChatEventListener {
    void onPhotoClicked(FragmentActivity activity, ChatView chatView);

    /** The user whose chat is open, "" when it closes. */
    void onChatting(String userId);

    /** The user whose chat is open, "" when it closes. */
    void onHandleIntimacyLoop(String userId);

    boolean onUserIconClicked(View view, TUIMessageBean messageBean, boolean isServer);

    void onProblemClick(ChatView chatView, String question, String answer);

    void onTitleRightClicked(FragmentManager fragmentManager, View view, String userId, boolean isShowSendWx);

    void onPhrasesClicked(FragmentManager fragmentManager, InputView inputView);

    /** type 0 start, 1 accept, 2 reject, 3 choose a punishment, 4 give the gift. */
    void onTruthOrDareClick(FragmentActivity activity, int type, String userId, TUIMessageBean messageBean);

    void onGiftClicked(FragmentManager fragmentManager, String userId);

    void onVoiceCallClicked(FragmentActivity activity, ChatView chatView);

    void onVideoCallClicked(FragmentActivity activity, ChatView chatView);
}
