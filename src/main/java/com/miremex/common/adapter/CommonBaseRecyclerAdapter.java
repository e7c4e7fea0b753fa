/*
 * Base list adapter over a list the caller supplies: subclasses inflate the row and fill it in
 * convert, while this class binds each position and forwards row taps, by position, to one
 * listener.
 */
package com.miremex.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class CommonBaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * The caller's own list, not a copy, so rows the caller adds to it show after
     * notifyDataSetChanged.
     */
    protected List<T> mDatas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public CommonBaseRecyclerAdapter(Context context,List<T> datas){
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract void convert(View itemView,T item);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        convert(holder.itemView,mDatas.get(position));
        // Set anew on each bind, so a recycled row reports the position it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the adapter position the row was bound with, not the view.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
