/*
 * Shows one text tab per ProblemTabData entry, labelled with its questionTypeName, and draws the
 * selected tab in bold and the rest in normal weight. setData replaces the list and moves the
 * selection back to the first tab. A tap on a row moves the selection there, rebinds every row and
 * then passes the tapped position to the listener. setInfo stores a text colour and size that each
 * row gets on its next bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.problem;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.ProblemTabData;

import java.util.ArrayList;

/**
 * 常见问题的分类标签
 */
public class ProblemTabAdapter extends RecyclerView.Adapter<ProblemTabAdapter.TabHolder> {

    public interface OnTabItemClickListener {
        void onItemClick(int position);
    }

    private ArrayList<ProblemTabData> data = new ArrayList<>();
    private OnTabItemClickListener onItemClickListener;
    private int textColor;
    private int textSize;
    /**
     * Adapter position of the bold tab. It starts at 0 and is not checked against the list size.
     */
    private int selected;

    /**
     * A colour or size of 0 keeps the text view's own.
     */
    public void setInfo(int textColor, int textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    /**
     * Null counts as no tabs. The first tab is selected again.
     */
    public void setData(ArrayList<ProblemTabData> data) {
        this.data = data != null ? data : new ArrayList<>();
        selected = 0;
        notifyDataSetChanged();
    }

    public ArrayList<ProblemTabData> getData() {
        return data;
    }

    public void setOnItemClickListener(OnTabItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 8 dp converted to pixels: at a density of 2.0 this gives 16 px on the sides and 8 px
        // above and below.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        return new TabHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(data.get(position).questionTypeName);
        if (textColor != 0) textView.setTextColor(textColor);
        // TextView reads this size in sp, its default unit.
        if (textSize != 0) textView.setTextSize(textSize);
        textView.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
        textView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from the bind, because the row
            // may have moved since. NO_POSITION means the holder no longer shows this adapter's
            // data, so the tap is ignored.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) return;
            selected = clicked;
            // Every row is rebound so the old tab loses its bold and the new one gains it before
            // the listener runs.
            notifyDataSetChanged();
            if (onItemClickListener != null) onItemClickListener.onItemClick(clicked);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TabHolder(TextView itemView) {
            super(itemView);
        }
    }
}
