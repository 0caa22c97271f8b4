/*
 * Inflates one cell layout per visible grid position and keeps its icon and title views in a
 * ViewHolder stored as the view's tag, so a recycled cell skips the view lookups. The list passed
 * in is held as given and read on every getView call.
 */
package com.lordeto.wogen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;

import java.util.List;

/**
 * One page of the venue's facility grid (机构): each cell shows a config item's icon and title.
 * VenueDetailFragment makes one GridView with this adapter per page of up to 12 items.
 */
public class MarketCategoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<VenueConfigInfo> mList;

    public MarketCategoryAdapter(Context context, List<VenueConfigInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no cells.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_market_category, parent, false);
            holder = new ViewHolder();
            holder.mIvIcon = convertView.findViewById(R.id.iv_item_market_category);
            holder.mTvTitle = convertView.findViewById(R.id.tv_item_market_category);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VenueConfigInfo info = mList.get(position);
        // A null title becomes an empty string, so a recycled cell does not keep the previous
        // item's title.
        holder.mTvTitle.setText(info.getTitle() == null ? "" : info.getTitle());
        // Gray shows while the icon loads and also if the load fails; Glide ties the request to
        // the view, so a recycled cell drops the previous icon load.
        Glide.with(mContext).load(info.getImageUrl())
                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                .into(holder.mIvIcon);
        return convertView;
    }

    private static class ViewHolder {
        ImageView mIvIcon;
        TextView mTvTitle;
    }
}
