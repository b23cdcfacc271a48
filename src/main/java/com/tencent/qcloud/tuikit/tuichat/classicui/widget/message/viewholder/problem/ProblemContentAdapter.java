package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.problem;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.Problem;

import java.util.ArrayList;

/**
 * 一个分类下的问题列表
 */
public class ProblemContentAdapter extends RecyclerView.Adapter<ProblemContentAdapter.ContentHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private ArrayList<Problem> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int textColor;
    private int textSize;

    /**
     * A colour or size of 0 keeps the text view's own.
     */
    public void setInfo(int textColor, int textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    /**
     * Null counts as no questions.
     */
    public void setData(ArrayList<Problem> data) {
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<Problem> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) (6 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return new ContentHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText((position + 1) + ". " + data.get(position).questionName);
        if (textColor != 0) textView.setTextColor(textColor);
        if (textSize != 0) textView.setTextSize(textSize);
        textView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            if (clicked != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        ContentHolder(TextView itemView) {
            super(itemView);
        }
    }
}
