/*
 * Stand-in for the app's modified TUIConversation's UserStatusView (TUIKit source module, not in this
 * repo); a working replacement of what the app uses: a dot and a word for online or offline.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class UserStatusView extends AppCompatTextView {
    private final GradientDrawable dot = new GradientDrawable();

    public UserStatusView(Context context) {
        this(context, null);
    }

    public UserStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        dot.setShape(GradientDrawable.OVAL);
        dot.setSize(size, size);
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding(size / 2);
        setTextSize(11);
        setInfo(false);
    }

    public void setInfo(Boolean online) {
        boolean on = Boolean.TRUE.equals(online);
        int color = on ? Color.parseColor("#2BD18A") : Color.parseColor("#AAAAAA");
        dot.setColor(color);
        setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null);
        setTextColor(color);
        setText(on ? "在线" : "离线");
    }
}
