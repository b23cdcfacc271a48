/*
 * Stand-in for TUIChat's classic-UI TUIC2CChatActivity (TUIKit source module, not in this repo); a plain
 * C2C chat screen built in code: a title bar (back, the user's nickname, the intimacy the app broadcasts,
 * and the app's menu) over a ChatView. Extras: "chatType" (1, C2C), "chatId" (the user), "isServer" (the
 * chat with the service account: no menu, no intimacy). The messages load after the app's anti-fraud tip
 * check (CustomUtils.handleAntiFraudMsg), as the app's modified TUIChat has it. While shown it tells the
 * app's ChatEventListener (onChatting, onHandleIntimacyLoop; "" when it goes).
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.CustomUtils;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class TUIC2CChatActivity extends FragmentActivity {
    private ChatInfo chatInfo;
    private TextView titleView;
    private boolean isShowSendWx;

    private final BroadcastReceiver intimacyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isShowSendWx = intent.getBooleanExtra("isShowSendWx", false);
            titleView.setText(chatInfo.getChatName() + "  亲密度 " + intent.getIntExtra("count", 0));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String chatId = extras == null ? null : extras.getString("chatId");
        int chatType = extras == null ? 0 : extras.getInt("chatType", V2TIMConversation.V2TIM_C2C);
        if (chatId == null || chatId.isEmpty() || chatType != V2TIMConversation.V2TIM_C2C) {
            finish();
            return;
        }
        chatInfo = new ChatInfo();
        chatInfo.setId(chatId);
        // The title starts as the user ID and becomes the nickname only if getUsersInfo succeeds.
        // This stub reads no chat name from the intent extras, unlike TUIKit's activity, which
        // takes the name passed to it.
        chatInfo.setChatName(chatId);
        chatInfo.setServer(extras.getBoolean("isServer", false));

        float dp = getResources().getDisplayMetrics().density;
        // The screen is built in code with a plain text back button and menu, where TUIKit's
        // activity hosts a chat fragment with its own title bar layout.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * dp);
        titleBar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        titleBar.addView(back);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(chatInfo.getChatName());
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(this);
        more.setText("更多");
        more.setOnClickListener(v -> {
            ChatEventListener l = TUIChatConfigs.getChatEventConfig().getChatEventListener();
            if (l != null) l.onTitleRightClicked(getSupportFragmentManager(), v, chatInfo.getId(), isShowSendWx);
        });
        if (chatInfo.isServer()) more.setVisibility(TextView.INVISIBLE);
        titleBar.addView(more);
        root.addView(titleBar);

        ChatView chatView = new ChatView(this);
        root.addView(chatView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> users) {
                chatInfo.setChatName(users.get(0).getNickName());
                titleView.setText(chatInfo.getChatName());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        CustomUtils.INSTANCE.handleAntiFraudMsg(chatId, () -> {
            chatView.setChatInfo(chatInfo);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (chatInfo == null) return;
        LocalBroadcastManager.getInstance(this).registerReceiver(intimacyReceiver, new IntentFilter("Intimacy"));
        ChatEventListener l = TUIChatConfigs.getChatEventConfig().getChatEventListener();
        if (l != null) {
            l.onChatting(chatInfo.getId());
            if (!chatInfo.isServer()) l.onHandleIntimacyLoop(chatInfo.getId());
        }
    }

    @Override
    protected void onPause() {
        if (chatInfo != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(intimacyReceiver);
            ChatEventListener l = TUIChatConfigs.getChatEventConfig().getChatEventListener();
            if (l != null) {
                l.onChatting("");
                l.onHandleIntimacyLoop("");
            }
        }
        super.onPause();
    }
}
