/*
 * Base RecyclerView adapter that keeps a list of StaggedModel items and leaves holder creation and
 * binding to subclasses through addViewHolder and bindView. refresh swaps in a whole new list and
 * redraws everything. loadMore appends to the current list and notifies only the inserted range.
 */
package com.lordeto.wogen.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordeto.wogen.datasource.StaggedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * recycleview的适配器
 **/

public abstract class StaggedAdapter<T extends StaggedModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty. After refresh it is the caller's own list, so later changes to that list alter
     * the adapter's contents without any notification.
     */
    public List<T> datas = new ArrayList<>();
    private Context context;

    public StaggedAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to the subclass; the viewType values come from whatever getItemViewType the
        // subclass defines.
        return addViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView(holder, position);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 创建holder
     */
    public abstract RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定holder
     */
    public abstract void bindView(RecyclerView.ViewHolder holder, int position);


    /**
     * 刷新数据
     */
    public void refresh(List<T> datas) {
        // The list must not be null, because getItemCount calls size() on it.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void loadMore(List<T> datas) {
        // The start index is read before addAll. With 20 items and 10 new ones, this notifies an
        // insert at 20 with count 10. The current list must accept addAll.
        int start = this.datas.size();
        this.datas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

}
