/*
 * Binds a game result message from a CustomTruthDareResultMessageBean's status, content and gift
 * flag. The sender sees a winning title and, while status is 0, a choose button that reports code
 * 3 to the holder's item click listener. Once status is 1, both sides see the chosen content. The
 * receiver sees a losing title and, when status is 1 and the gift flag is set, a gift button that
 * reports code 4. Styling comes from MessageProperties, and long presses go to the same listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTruthDareResultMessageBean;

/**
 * 游戏结果消息的holder
 */
public class CustomTruthDareResultMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomTruthDareResultMessageHolder";

    private TextView tvTitle;
    private TextView tvContent;

    private TextView tvChoose;
    private TextView tvGift;
    public MessageProperties properties = MessageProperties.getInstance();

    public CustomTruthDareResultMessageHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvChoose = itemView.findViewById(R.id.tvChoose);
        tvGift = itemView.findViewById(R.id.tvGift);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_truth_dare_result_message_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // These defaults apply when msg is not the result bean: status 0, empty content and no
        // gift, so the sender sees the choose prompt and the receiver sees the waiting text.
        int status = 0;
        String content = "";
        boolean gift = false;
        if (msg instanceof CustomTruthDareResultMessageBean) {
            CustomTruthDareResultMessageBean bean = (CustomTruthDareResultMessageBean) msg;
            status = bean.getStatus();
            content = bean.getContent();
            gift = bean.isGift();
        }
        // A size or color of 0 counts as unset. Only the title takes the size, while the color
        // goes to both title and content.
        if (properties.getChatContextFontSize() != 0) {
            tvTitle.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                tvTitle.setTextColor(properties.getRightChatContentFontColor());
                tvContent.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                tvTitle.setTextColor(properties.getLeftChatContentFontColor());
                tvContent.setTextColor(properties.getLeftChatContentFontColor());
            }
        }

        // Every branch below sets the visibility of both tvChoose and tvGift, so a recycled holder
        // never keeps a button from its previous message.
        if (msg.isSelf()) {
            //如果是自己发送的消息
            tvGift.setVisibility(View.GONE);
            tvTitle.setText("【恭喜您赢了】");
            if (status == 0) {
                tvChoose.setVisibility(View.VISIBLE);
                tvContent.setText("请选择对方所需要接受的惩罚:");

                // Replaced on each bind so the click carries the current msg.
                tvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onTruthDareClick(v, 3, msg);
                        }
                    }
                });

            } else if (status == 1) {
                tvChoose.setVisibility(View.GONE);
                // Status 1 puts the chosen content on a new line after the heading; for example,
                // content "sing" shows as the heading, a line break, then sing.
                tvContent.setText("对方所需要接受的惩罚:\n" + content);
            } else {
                tvContent.setText("未知状态");
                tvChoose.setVisibility(View.GONE);
            }
        } else {
            //如果是对方发的消息
            tvTitle.setText("【很遗憾,您输了】");
            tvChoose.setVisibility(View.GONE);

            if (status == 0) {
                tvGift.setVisibility(View.GONE);
                tvContent.setText("正在为您选择惩罚...");
            } else if (status == 1) {
                tvContent.setText("对方选择惩罚是:\n" + content);

                // The gift button appears only for status 1 with the gift flag set; without the
                // flag it is hidden.
                if (gift) {
                    tvGift.setVisibility(View.VISIBLE);
                    tvGift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onTruthDareClick(v, 4, msg);
                            }
                        }
                    });
                } else tvGift.setVisibility(View.GONE);
            } else {
                tvGift.setVisibility(View.GONE);
                tvContent.setText("未知状态");
            }
        }
        // The sending progress indicator stays hidden for this message type whatever the status.
        sendingProgress.setVisibility(View.GONE);
        msgContentFrame.setClickable(false);

        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, msg);
                }
                return true;
            }
        });
    }


}
