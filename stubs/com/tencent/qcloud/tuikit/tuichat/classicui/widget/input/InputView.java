/*
 * Stand-in for TUIChat's classic-UI InputView (TUIKit source module, not in this repo), with the app's
 * appendText; a plain input bar built in code: a text box and a send button, and a row of the app's
 * actions (photo, phrases, gift, truth-or-dare, voice and video call) that go to the app's
 * ChatEventListener. It sends through the ChatView it sits in.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

/**
 * This stub offers only a text box and a row of the app's actions; TUIKit's InputView also has
 * voice recording, an emoji panel and a more-actions panel.
 */
public class InputView extends LinearLayout {
    private final EditText textInput;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * dp);
        setPadding(pad, pad, pad, pad);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        textInput = new EditText(context);
        textInput.setHint("输入消息");
        inputRow.addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputRow.addView(send);
        addView(inputRow);

        LinearLayout actions = new LinearLayout(context);
        addAction(actions, "图片", (l, a, c) -> l.onPhotoClicked(a, c));
        addAction(actions, "常用语", (l, a, c) -> l.onPhrasesClicked(a.getSupportFragmentManager(), this));
        addAction(actions, "礼物", (l, a, c) -> l.onGiftClicked(a.getSupportFragmentManager(), c.getChatInfo().getId()));
        addAction(actions, "真心话", (l, a, c) -> l.onTruthOrDareClick(a, 0, c.getChatInfo().getId(), null));
        addAction(actions, "语音通话", (l, a, c) -> l.onVoiceCallClicked(a, c));
        addAction(actions, "视频通话", (l, a, c) -> l.onVideoCallClicked(a, c));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(actions);
        addView(scroll);
    }

    public void appendText(String text) {
        textInput.append(text);
    }

    private interface Action {
        void run(ChatEventListener listener, FragmentActivity activity, ChatView chatView);
    }

    private void addAction(LinearLayout row, String label, Action action) {
        TextView v = new TextView(getContext());
        float dp = getResources().getDisplayMetrics().density;
        v.setPadding((int) (10 * dp), (int) (6 * dp), (int) (10 * dp), (int) (6 * dp));
        v.setText(label);
        v.setTextColor(Color.DKGRAY);
        v.setOnClickListener(view -> {
            ChatEventListener listener = TUIChatConfigs.getChatEventConfig().getChatEventListener();
            FragmentActivity activity = activity();
            ChatView chatView = chatView();
            if (listener != null && activity != null && chatView != null && chatView.getChatInfo() != null) {
                action.run(listener, activity, chatView);
            }
        });
        row.addView(v);
    }

    private void sendText() {
        String text = textInput.getText().toString().trim();
        ChatView chatView = chatView();
        if (text.isEmpty() || chatView == null) return;
        chatView.sendMessage(ChatMessageBuilder.buildTextMessage(text), false);
        textInput.setText("");
    }

    private ChatView chatView() {
        ViewParent p = getParent();
        while (p != null && !(p instanceof ChatView)) p = p.getParent();
        return (ChatView) p;
    }

    private FragmentActivity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) return (FragmentActivity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
