/*
 * Stand-in for TUIChat's classic-UI ChatView (TUIKit source module, not in this repo); a plain chat
 * screen body, built in code: the messages of one C2C chat from the IM SDK stand-in, oldest first, each
 * through the app's registered holder (TUIChatService) or a plain text row, kept up to date from the
 * message listener and the conversation listener (a change of one's own messages, as the app's
 * rewrites of its game messages), and marked read while shown, above an InputView; the call messages the app hides
 * (CustomUtils.handleDelCallMsg) are left out. Row clicks go to the app's ChatEventListener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.CustomUtils;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub lays out only the message list and the input bar; TUIKit's ChatView also holds its own
 * title bar, which here the activity builds.
 */
public class ChatView extends LinearLayout {
    private static final String TAG = "ChatView";
    /**
     * This stub shows at most the latest 100 messages and never loads older ones, unlike TUIKit's
     * ChatView, which loads history in pages as the user scrolls up.
     */
    private static final int HISTORY_COUNT = 100;

    private ChatInfo chatInfo;
    private final RecyclerView messageList;
    private final MessageAdapter adapter = new MessageAdapter();

    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Each new or modified message of this chat makes the stub reload the latest history
            // in full, where TUIKit's ChatView inserts or updates just that message.
            if (isThisChat(msg)) post(ChatView.this::refresh);
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            if (isThisChat(msg)) post(ChatView.this::refresh);
        }
    };

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            for (V2TIMConversation c : conversationList) {
                if (chatInfo != null && chatInfo.getId().equals(c.getUserID())) post(ChatView.this::refresh);
            }
        }
    };

    private final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onUserIconClick(View view, TUIMessageBean messageBean) {
            ChatEventListener l = listener();
            if (l != null) l.onUserIconClicked(view, messageBean, chatInfo.isServer());
        }

        @Override
        public void onTruthDareClick(View view, int type, TUIMessageBean messageBean) {
            ChatEventListener l = listener();
            FragmentActivity activity = getActivity();
            if (l != null && activity != null) l.onTruthOrDareClick(activity, type, chatInfo.getId(), messageBean);
        }

        @Override
        public void onProblemClick(String question, String answer) {
            ChatEventListener l = listener();
            if (l != null) l.onProblemClick(ChatView.this, question, answer);
        }
    };

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F3F5"));
        messageList = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        messageList.setLayoutManager(manager);
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(new InputView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        refresh();
    }

    /** Sends to this chat's user; the list shows it once the cloud has it (retry is not needed here). */
    public void sendMessage(TUIMessageBean msg, boolean retry) {
        if (chatInfo == null || msg == null) return;
        V2TIMManager.getMessageManager().sendMessage(msg.getV2TIMMessage(), chatInfo.getId(), null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        refresh();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "sendMessage failed: " + code + " " + desc);
                        refresh();
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        if (chatInfo == null) return;
        String userId = chatInfo.getId();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, HISTORY_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (V2TIMMessage m : messages) {
                            TUIMessageBean bean = ChatMessageParser.parseMessage(m);
                            if (!CustomUtils.INSTANCE.handleDelCallMsg(bean)) beans.add(bean);
                        }
                        Collections.reverse(beans);
                        adapter.setData(beans);
                        if (!beans.isEmpty()) messageList.scrollToPosition(beans.size() - 1);
                        if (isAttachedToWindow()) V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "history failed: " + code + " " + desc);
                    }
                });
    }

    private boolean isThisChat(V2TIMMessage msg) {
        return chatInfo != null && chatInfo.getId().equals(msg.getUserID());
    }

    private static ChatEventListener listener() {
        return TUIChatConfigs.getChatEventConfig().getChatEventListener();
    }

    private FragmentActivity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) return (FragmentActivity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** A row that shows the bean's display string. */
    private static final class PlainHolder extends MessageContentHolder {
        private TextView textView;

        PlainHolder(View itemView) {
            super(itemView);
            textView = new TextView(itemView.getContext());
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(15);
            msgContentFrame.addView(textView);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            textView.setText(msg.onGetDisplayString());
            sendingProgress.setVisibility(msg.getStatus() == TUIMessageBean.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        }
    }

    private final class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
        private List<TUIMessageBean> data = new ArrayList<>();
        /** View type i + 1 is holder class i; 0 is the plain row. */
        private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();

        void setData(List<TUIMessageBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageContentHolder> c = TUIChatService.getViewHolderClass(data.get(position).getClass());
            if (c == null) return 0;
            if (!holderTypes.contains(c)) holderTypes.add(c);
            return holderTypes.indexOf(c) + 1;
        }

        @NonNull
        @Override
        public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout itemView = new LinearLayout(parent.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            MessageContentHolder holder = null;
            if (viewType > 0) {
                try {
                    holder = holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(itemView);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    TUIChatLog.e(TAG, "cannot make holder: " + e);
                    itemView = new LinearLayout(parent.getContext());
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT));
                }
            }
            if (holder == null) holder = new PlainHolder(itemView);
            holder.setOnItemClickListener(itemClickListener);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
            holder.layoutViews(data.get(position), position);
        }
    }
}
