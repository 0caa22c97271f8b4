/*
 * Binds each row of the longer recommended-team list, using the same row view ids as the team
 * search list. A row shows the team image, name, level, id, distance and introduction, three
 * optional labels, up to five member avatars filled right to left, and the member count. Picasso
 * loads every image here with its default caching. The fragment's context supplies the level font,
 * and a tap on the row passes the bound item to the fragment's onClickToTeamDetail.
 */
package com.lordeto.wogen.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.ui.fragment.WarZoneTeamRecommendMoreFragment;

import java.util.List;

/**
 * Each row is a RecommendTeamInfo.Rows, the same row type the card adapter binds.
 */
public class WarZoneTeamRecommendMoreAdapter extends BaseQuickAdapter<RecommendTeamInfo.Rows, BaseViewHolder> {
    /**
     * The owning fragment. Its context must be non-null during binding for the font lookup, and it
     * receives row taps.
     */
    WarZoneTeamRecommendMoreFragment mFragment;

    public WarZoneTeamRecommendMoreAdapter(int layoutResId, @Nullable List<RecommendTeamInfo.Rows> data, WarZoneTeamRecommendMoreFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendTeamInfo.Rows item) {
        // With a null or empty URL no request is made and the image view is left as it is. The
        // check also keeps an empty string away from Picasso, which rejects an empty path.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Picasso.get().load(item.getAvatar()).placeholder(R.color.gray).error(R.color.gray).into((ImageView) helper.getView(R.id.iv_item_wzft_img));
        }
        helper.setText(R.id.tv_item_wzft_title, item.getName());
        // The font file is read from the app assets through the fragment's context on every bind.
        Typeface face = Typeface.createFromAsset(mFragment.getContext().getAssets(), "fonts/pm_text.ttf");
        ((TextView) helper.getView(R.id.tv_item_wzft_level)).setTypeface(face);
        // A level of 7 renders as LV7 and an id of 42 renders as ID:T42.
        helper.setText(R.id.tv_item_wzft_level, "LV" + item.getLevel());
        helper.setText(R.id.tv_item_wzft_id, "ID:T" + item.getId());
        // intValue drops the fraction, so a distance of 3.9 shows as 3km.
        helper.setText(R.id.tv_item_wzft_distance, item.getDistance().intValue() + "km");
        helper.setText(R.id.tv_item_wzft_introduction, item.getIntroduction());
        // Unlike the search list, an empty label is set to GONE here, so it frees its space and
        // the labels after it move left.
        if (item.getCountry() != null && !item.getCountry().equals("")) {
            helper.setText(R.id.tv_item_wzft_label_01, item.getCountry());
            helper.getView(R.id.tv_item_wzft_label_01).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_wzft_label_01).setVisibility(View.GONE);
        }
        if (item.getCamp() != null && !item.getCamp().equals("")) {
            helper.setText(R.id.tv_item_wzft_label_02, item.getCamp());
            helper.getView(R.id.tv_item_wzft_label_02).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_wzft_label_02).setVisibility(View.GONE);
        }
        // This row type exposes the third label as getWarzone, while the search list's row type
        // uses getWazone.
        if (item.getWarzone() != null && !item.getWarzone().equals("")) {
            helper.setText(R.id.tv_item_wzft_label_03, item.getWarzone());
            helper.getView(R.id.tv_item_wzft_label_03).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_wzft_label_03).setVisibility(View.GONE);
        }
        // Only the leading slots are hidden: with n members, slots 1 through 5-n are set GONE.
        // The row and all slots are made VISIBLE first, then the leading ones are hidden.
        helper.getView(R.id.ll_item_wzft_avatars).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.VISIBLE);
        // Zero members hides the whole strip, and five or more matches no branch.
        if (item.getTeamUser().size() == 0) {
            helper.getView(R.id.ll_item_wzft_avatars).setVisibility(View.GONE);
        } else if (item.getTeamUser().size() == 1) {
            helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.GONE);
        } else if (item.getTeamUser().size() == 2) {
            helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.GONE);
        } else if (item.getTeamUser().size() == 3) {
            helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
        } else if (item.getTeamUser().size() == 4) {
            helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
        }
        // Index i goes into slot 5-i, so the first member is the rightmost, in avatar5. Indexes
        // above 4 are not drawn.
        for (int i = 0; i < item.getTeamUser().size(); i++) {
            if (i == 0) {
                // A member without an avatar URL gets no request, and its slot keeps whatever
                // image it already holds.
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    // No memoryPolicy is set, so Picasso may serve this image from its memory
                    // cache, unlike the search list.
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar5));
                }
            } else if (i == 1) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar4));
                }
            } else if (i == 2) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar3));
                }
            } else if (i == 3) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar2));
                }
            } else if (i == 4) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar1));
                }
            }
        }
        // The count comes from peopleNum, which is separate from the teamUser list size. A value
        // of 3 renders as 3名队员.
        helper.setText(R.id.tv_item_wzft_player_number, item.getPeopleNum() + "名队员");
        // Set on each bind, this listener passes the item bound here to the fragment.
        helper.getView(R.id.rtl_item_wzft_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToTeamDetail(item);
            }
        });
    }
}
