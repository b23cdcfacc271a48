/*
 * Binds a custom chat message to a bubble that holds one tip line, whose wording depends only on
 * whether the local user sent it. The font size and that side's font color come from the shared
 * MessageProperties instance, and long presses on the bubble go to the holder's item click
 * listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * 守护消息的holder
 */
public class CustomGuardMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomGuardMessageHolder";

    private TextView textView;
    public MessageProperties properties = MessageProperties.getInstance();

    public CustomGuardMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tvTip);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_guard_message_layout1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // A size or color of 0 counts as unset, so the layout's own value stays in place.
        if (properties.getChatContextFontSize() != 0) {
            textView.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                textView.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                textView.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
        // The message body is never read: the sender sees the first phrase and the receiver sees
        // the second.
        String string = msg.isSelf() ? "你守护了对方 " : "对方守护了你";
        textView.setText(string);

        if (msg.getStatus() == 1) sendingProgress.setVisibility(View.VISIBLE);
        else sendingProgress.setVisibility(View.GONE);

        msgContentFrame.setClickable(false);

        // Set again on every bind so the listener captures the current msg when the holder is
        // recycled; returning true consumes the long press.
        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, msg);
                }
                return true;
            }
        });
    }
}
