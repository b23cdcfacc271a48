/*
 * Binds a question-list message as a horizontal tab row above a vertical list of questions, both
 * fed from the tab data of a CustomProblemMessageBean. Binding gives every tab to the tab adapter
 * and selects the first tab by calling tabClickListener directly, which loads that tab's
 * answerList into the content adapter. Clicking another tab swaps the list the same way. Tapping a
 * question sends its name and answer detail to the holder's item click listener, and long presses
 * on the bubble go to the same listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.Problem;
import com.tencent.qcloud.tuikit.tuichat.bean.ProblemTabData;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomProblemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.problem.ProblemContentAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.problem.ProblemTabAdapter;

import java.util.ArrayList;

/**
 * 问题消息的holder
 */
public class CustomProblemMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomProblemMessageHolder";

    private TextView tvTip;
    private RecyclerView tabRecyclerview;
    private RecyclerView contentRecyclerview;

    private ProblemTabAdapter tabAdapter;
    private ProblemContentAdapter contentAdapter;

    public MessageProperties properties;

    public CustomProblemMessageHolder(View itemView) {
        super(itemView);
        properties = MessageProperties.getInstance();
        tvTip = itemView.findViewById(R.id.tvTip);
        tabRecyclerview = itemView.findViewById(R.id.tabRecyclerview);
        contentRecyclerview = itemView.findViewById(R.id.contentRecyclerview);

        tabRecyclerview.setLayoutManager(new LinearLayoutManager(tabRecyclerview.getContext(), LinearLayoutManager.HORIZONTAL, false));
        contentRecyclerview.setLayoutManager(new LinearLayoutManager(tabRecyclerview.getContext()));

        // tabClickListener is a field initializer, which Java runs before this constructor body,
        // so it is already set here even though it is declared further down.
        tabAdapter = new ProblemTabAdapter();
        tabAdapter.setOnItemClickListener(tabClickListener);
        tabRecyclerview.setAdapter(tabAdapter);

        contentAdapter = new ProblemContentAdapter();
        contentAdapter.setOnItemClickListener(new ProblemContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (onItemClickListener != null) {
                    // The question is looked up in the adapter's data at click time, so it always
                    // matches the tab selected most recently.
                    Problem problem = contentAdapter.getData().get(position);
                    onItemClickListener.onProblemClick(problem.questionName, problem.answerDetail);
                }
            }
        });
        contentRecyclerview.setAdapter(contentAdapter);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_problem_message_layout1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // Zero values count as unset, so the tip keeps its layout style; they are still passed
        // unchanged to both adapters below.
        int chatContextFontSize = properties.getChatContextFontSize();
        int rightChatContentFontColor = properties.getRightChatContentFontColor();
        int leftChatContentFontColor = properties.getLeftChatContentFontColor();
        if (chatContextFontSize != 0) {
            tvTip.setTextSize(chatContextFontSize);
        }
        if (msg.isSelf()) {
            if (rightChatContentFontColor != 0) {
                tvTip.setTextColor(rightChatContentFontColor);
            }
        } else {
            if (leftChatContentFontColor != 0) {
                tvTip.setTextColor(leftChatContentFontColor);
            }
        }

        // The sending progress indicator is shown only while the message status equals 1.
        if (msg.getStatus() == 1) sendingProgress.setVisibility(View.VISIBLE);
        else sendingProgress.setVisibility(View.GONE);

        // Both lists get the same side-dependent color as the tip, for example the right-side
        // color when the local user sent msg.
        tabAdapter.setInfo(msg.isSelf()?rightChatContentFontColor:leftChatContentFontColor, chatContextFontSize);
        contentAdapter.setInfo(msg.isSelf()?rightChatContentFontColor:leftChatContentFontColor, chatContextFontSize);

        if(msg instanceof CustomProblemMessageBean){
            CustomProblemMessageBean bean = (CustomProblemMessageBean) msg;
            ArrayList<ProblemTabData> tabData = bean.getTabData();
            tabAdapter.setData(tabData);
            // With tabs present, tab 0 is selected and its answers fill the list. With none, the
            // list is cleared so a recycled holder does not keep the previous message's questions.
            if(!tabData.isEmpty()){
                tabClickListener.onItemClick(0);
            } else {
                contentAdapter.setData(new ArrayList<Problem>());
            }
        }

        msgContentFrame.setClickable(false);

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

    /**
     * Reads the tab at position from the tab adapter's current data, so setData must have run
     * first, then replaces the content list with that tab's answers.
     */
    private final ProblemTabAdapter.OnTabItemClickListener tabClickListener = (position) -> {
        ProblemTabData problemTabData = tabAdapter.getData().get(position);
        ArrayList<Problem> answerList = problemTabData.answerList;
        contentAdapter.setData(answerList);
    };

}
