/*
 * Binds each recommended team card with a cover image, an avatar and the team name. Missing URLs
 * fall back to fixed drawables, Picasso requests skip its memory cache, and a tap on the card
 * passes the item to the fragment's onClickToTeamDetail.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.ui.fragment.WarZoneTeamFragment;

import java.util.List;

public class WarZoneTeamRecommendAdapter extends BaseQuickAdapter<RecommendTeamInfo.Rows, BaseViewHolder> {
    /**
     * The owning fragment, used here only as the target of card taps.
     */
    WarZoneTeamFragment mFragment;

    public WarZoneTeamRecommendAdapter(int layoutResId, @Nullable List<RecommendTeamInfo.Rows> data, WarZoneTeamFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTeamInfo.Rows item) {
        // The cover is loaded only when a URL is present. Otherwise the image view shows gray.
        if (item.getCoverUrl() != null && !item.getCoverUrl().equals("")) {
            Picasso.get().load(item.getCoverUrl()).error(R.color.gray).placeholder(R.color.gray)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into((ImageView) helper.getView(R.id.iv_item_wzrt_big));
        } else {
            // Cancelling first stops a pending cover load for an earlier item from finishing into
            // this view after the gray has been set.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_item_wzrt_big));
            helper.setImageResource(R.id.iv_item_wzrt_big, R.color.gray);
        }
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Picasso.get().load(item.getAvatar()).error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into((ImageView) helper.getView(R.id.iv_item_wzrt_avatar));
        } else {
            // With no avatar URL the share_circle_pic drawable is shown, whereas a failed download
            // shows default_avatar.
            helper.setImageResource(R.id.iv_item_wzrt_avatar, R.drawable.share_circle_pic);
        }
        helper.setText(R.id.tv_item_wzrt_team_name, item.getName());
        // The lambda captures item, so each tap reports the card most recently bound to this view.
        helper.getView(R.id.rtl_item_wzrt).setOnClickListener((v)->{mFragment.onClickToTeamDetail(item);});
    }
}
