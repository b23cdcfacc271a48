/*
 * Stand-in for TUIConversation's classic-UI TUIConversationFragment (TUIKit source module, not in this
 * repo); a plain conversation list built in code: the logged-in user's C2C conversations from the IM SDK
 * stand-in, the latest first (avatar, loaded by Coil; name, online or offline as the app's TUIUserStatusManager reads the
 * user's status, last message, time, unread count), refreshed by the conversation listener. A click goes to the app's OutConversationEventListener, else opens TUIC2CChatActivity.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.TUIUserStatusManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.UserStatusView;
import com.tencent.qcloud.tuikit.tuiconversation.config.TUIConversationConfig;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.OutConversationEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to the conversation manager only between onStart and onStop, and reloads the whole list
 * on start and on every change or delete. refresh hands the list to the adapter at once, then asks
 * for the peers' statuses and redraws the rows when they arrive. Until then a row shows the online
 * value kept from an earlier load, or offline when there is none. A failed list load empties the
 * list, and a failed status call changes nothing.
 */
public class TUIConversationFragment extends Fragment {
    private final ConversationAdapter adapter = new ConversationAdapter();

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            refresh();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            refresh();
        }
    };

    public static TUIConversationFragment newInstance() {
        return new TUIConversationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        refresh();
    }

    @Override
    public void onStop() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onStop();
    }

    private void refresh() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        adapter.setData(result.getConversationList());
                        List<String> peers = new ArrayList<>();
                        for (V2TIMConversation c : result.getConversationList()) peers.add(c.getUserID());
                        if (!peers.isEmpty()) V2TIMManager.getInstance().getUserStatus(peers, new V2TIMValueCallback<List<V2TIMUserStatus>>() {
                            @Override
                            public void onSuccess(List<V2TIMUserStatus> statuses) {
                                for (V2TIMUserStatus s : statuses) {
                                    adapter.online.put(s.getUserID(), TUIUserStatusManager.INSTANCE.handleCustomStatus(s) == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE);
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String desc) {
                        adapter.setData(new ArrayList<>());
                    }
                });
    }

    private void open(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.setId(conversation.getUserID());
        OutConversationEventListener listener = TUIConversationConfig.getInstance().getChatEventListener();
        if (listener != null) {
            listener.onConversationClicked(info);
        } else {
            Bundle param = new Bundle();
            param.putInt("chatType", V2TIMConversation.V2TIM_C2C);
            param.putString("chatId", info.getId());
            ActivityUtils.startActivity(param, TUIC2CChatActivity.class);
        }
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name, last, time, unread;
        final UserStatusView status;

        RowHolder(LinearLayout row, ImageView avatar, TextView name, UserStatusView status, TextView last, TextView time, TextView unread) {
            super(row);
            this.avatar = avatar;
            this.name = name;
            this.status = status;
            this.last = last;
            this.time = time;
            this.unread = unread;
        }
    }

    private final class ConversationAdapter extends RecyclerView.Adapter<RowHolder> {
        private List<V2TIMConversation> data = new ArrayList<>();
        final Map<String, Boolean> online = new HashMap<>();

        void setData(List<V2TIMConversation> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float dp = parent.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (14 * dp);
            row.setPadding(pad, pad, pad, pad);
            ImageView avatar = new ImageView(parent.getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setBackgroundColor(Color.parseColor("#EEEEEE"));
            LinearLayout.LayoutParams avatarSize = new LinearLayout.LayoutParams((int) (44 * dp), (int) (44 * dp));
            avatarSize.setMarginEnd(pad);
            row.addView(avatar, avatarSize);
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(parent.getContext());
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            TextView last = new TextView(parent.getContext());
            last.setSingleLine(true);
            last.setTextColor(Color.GRAY);
            UserStatusView status = new UserStatusView(parent.getContext());
            texts.addView(name);
            texts.addView(status);
            texts.addView(last);
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout side = new LinearLayout(parent.getContext());
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            TextView time = new TextView(parent.getContext());
            time.setTextSize(11);
            time.setTextColor(Color.GRAY);
            TextView unread = new TextView(parent.getContext());
            unread.setTextSize(11);
            unread.setTextColor(Color.WHITE);
            unread.setPadding((int) (6 * dp), 0, (int) (6 * dp), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#FF4D4F"));
            badge.setCornerRadius(8 * dp);
            unread.setBackground(badge);
            side.addView(time);
            side.addView(unread);
            row.addView(side);
            return new RowHolder(row, avatar, name, status, last, time, unread);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            V2TIMConversation c = data.get(position);
            holder.avatar.setImageDrawable(null);
            if (!c.getFaceUrl().isEmpty()) {
                Coil.imageLoader(holder.avatar.getContext()).enqueue(
                        new ImageRequest.Builder(holder.avatar.getContext()).data(c.getFaceUrl()).target(holder.avatar).build());
            }
            holder.name.setText(c.getShowName());
            holder.status.setInfo(online.get(c.getUserID()));
            holder.last.setText(c.getLastMessage() == null ? ""
                    : ChatMessageParser.parseMessage(c.getLastMessage()).onGetDisplayString());
            holder.time.setText(c.getLastMessage() == null ? ""
                    : DateFormat.format("MM-dd HH:mm", c.getLastMessage().getTimestamp() * 1000));
            int n = c.getUnreadCount();
            holder.unread.setText(n > 99 ? "99+" : String.valueOf(n));
            holder.unread.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> open(c));
        }
    }
}
