/*
 * Binds an invite message whose title and content come from a CustomTruthDareInviteMessageBean;
 * the invite status and the sender decide what appears below them. The sender sees a status tip.
 * The receiver of a pending invite sees accept and reject buttons that report codes 1 and 2 to the
 * holder's item click listener, and a settled invite shows a colored result tip instead. Text
 * styling comes from the shared MessageProperties instance, and long presses go to the same
 * listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTruthDareInviteMessageBean;

/**
 * 游戏邀请消息的holder
 */
public class CustomTruthDareInviteMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomTruthDareInviteMessageHolder";

    private TextView tvTitle;
    private TextView tvTip;
    private TextView tvAccept;
    private TextView tvReject;
    private LinearLayout llDone;
    private TextView tvContent;
    /**
     * Captured once from the inflated layout so the sender branch can restore the tip's original
     * colors after a receiver-side bind has recolored it.
     */
    private ColorStateList tipDefaultColors;

    public MessageProperties properties = MessageProperties.getInstance();

    public CustomTruthDareInviteMessageHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvTip = itemView.findViewById(R.id.tvTip);
        tvAccept = itemView.findViewById(R.id.tvAccept);
        tvReject = itemView.findViewById(R.id.tvReject);
        llDone = itemView.findViewById(R.id.llDone);
        tipDefaultColors = tvTip.getTextColors();
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_truth_dare_invite_message_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // These defaults apply when msg is not the invite bean: status 0 with empty title and
        // content, which shows as a pending invite.
        int status = 0;
        String title = "";
        String content = "";
        if (msg instanceof CustomTruthDareInviteMessageBean) {
            CustomTruthDareInviteMessageBean bean = (CustomTruthDareInviteMessageBean) msg;
            status = bean.getStatus();
            title = bean.getTitle();
            content = bean.getContent();
        }
        // Only the title takes the configured size. A size or color of 0 counts as unset and
        // leaves the view's current value.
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

        tvTitle.setText(title);
        tvContent.setText(content);

        if (msg.isSelf()) {
            //如果是自己发送的消息
            llDone.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
            // The tip color is set in both branches because the recycled view may still carry the
            // theme or grey color from a receiver-side status.
            if (properties.getRightChatContentFontColor() != 0) {
                tvTip.setTextColor(properties.getRightChatContentFontColor());
            } else {
                tvTip.setTextColor(tipDefaultColors);
            }
            // Going by the tip texts, status 0 is waiting, 1 is accepted and 2 is rejected; any
            // other value shows an unknown-state text.
            if (status == 0) {
                tvTip.setText("等待对方接受邀请...");
            } else if (status == 1) {
                tvTip.setText("对方已接受");
            } else if (status == 2) {
                tvTip.setText("对方已拒绝");
            } else {
                tvTip.setText("未知状态");
            }
        } else {
            //如果是对方发的消息
            tvTip.setVisibility(View.GONE);
            // Each receiver branch sets the visibility of both llDone and tvTip, so nothing from a
            // previous bind stays visible.
            if (status == 0) {
                //等待接受状态
                llDone.setVisibility(View.VISIBLE);
                // Listeners are replaced on each bind so a click reports the current msg; accept
                // sends code 1 and reject sends code 2.
                tvAccept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onTruthDareClick(v, 1, msg);
                        }
                    }
                });
                tvReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onTruthDareClick(v, 2, msg);
                        }
                    }
                });
            } else if (status == 1) {
                //已接受
                llDone.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText("已接受");
                tvTip.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.app_theme));
            } else if (status == 2) {
                //已拒绝
                llDone.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText("已拒绝");
                tvTip.setTextColor(Color.parseColor("#999999"));
            } else {
                //未知状态
                llDone.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            }
        }
        // The sending progress indicator stays hidden for this message type whatever the status.
        sendingProgress.setVisibility(View.GONE);
        msgContentFrame.setClickable(false);

        // Returning true consumes the long press after forwarding it.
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
