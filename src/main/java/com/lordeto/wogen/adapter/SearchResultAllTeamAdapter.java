/*
 * Binds team cards in the combined search results with Picasso. Each card shows the team avatar,
 * name, level in a font loaded from assets, id, distance, introduction and three optional labels.
 * It also shows a row of up to five member avatars and a player count. Because holders are
 * recycled, every visibility is set explicitly on each bind: first reset to visible, then hidden
 * according to the current team. A tap on the card is handed to the fragment.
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
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.List;

public class SearchResultAllTeamAdapter extends BaseQuickAdapter<RecommendTeamInfo.Rows, BaseViewHolder> {
    SearchResultAllFragment mFragment;

    public SearchResultAllTeamAdapter(int layoutResId, @Nullable List<RecommendTeamInfo.Rows> data, SearchResultAllFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendTeamInfo.Rows item) {
        // The team avatar goes through Picasso with a gray placeholder and a gray error fill.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Picasso.get()
                    .load(item.getAvatar())
                    .placeholder(R.color.gray)
                    .error(R.color.gray)
                    .into(((ImageView) helper.getView(R.id.iv_item_wzft_img)));
        } else {
            // Cancel before the gray fill, so an earlier request for this recycled view cannot
            // overwrite it.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_item_wzft_img));
            helper.setImageResource(R.id.iv_item_wzft_img, R.color.gray);
        }

        helper.setText(R.id.tv_item_wzft_title, item.getName());

        // The font is read from assets on every bind and applied only to the level text.
        Typeface mFace = Typeface.createFromAsset(mFragment.getContext().getAssets(), "fonts/pm_text.ttf");
        TextView tv = helper.getView(R.id.tv_item_wzft_level);
        tv.setTypeface(mFace);

        // Worked values: level 3 gives "LV3", id 42 gives "ID:T42", and a distance of 12.8 gives
        // "12km" because intValue drops the fraction.
        helper.setText(R.id.tv_item_wzft_level, "LV" + item.getLevel());
        helper.setText(R.id.tv_item_wzft_id, "ID:T" + item.getId());
        helper.setText(R.id.tv_item_wzft_distance, item.getDistance().intValue() + "km");
        helper.setText(R.id.tv_item_wzft_introduction, item.getIntroduction());

        // Each of the three labels is shown only for a non-null, non-empty value and set GONE
        // otherwise. Both branches are needed, since a recycled row may still carry the previous
        // team's visibility.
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

        if (item.getWarzone() != null && !item.getWarzone().equals("")) {
            helper.setText(R.id.tv_item_wzft_label_03, item.getWarzone());
            helper.getView(R.id.tv_item_wzft_label_03).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_wzft_label_03).setVisibility(View.GONE);
        }


        // Reset every avatar slot to visible first. The chain below only hides slots, so without
        // this a row that once showed a small team would keep slots hidden for a larger one.
        helper.getView(R.id.ll_item_wzft_avatars).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.VISIBLE);

        // Hide the avatar slots that are not filled by team members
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

        // Members fill the avatar slots from the last one (avatar5) backwards
        for (int i = 0; i < item.getTeamUser().size(); i++) {
            if (i == 0) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get()
                            .load(item.getTeamUser().get(i).getAvatar())
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into(((ImageView) helper.getView(R.id.iv_item_wzft_avatar5)));
                }
            } else if (i == 1) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get()
                            .load(item.getTeamUser().get(i).getAvatar())
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into(((ImageView) helper.getView(R.id.iv_item_wzft_avatar4)));
                }
            } else if (i == 2) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get()
                            .load(item.getTeamUser().get(i).getAvatar())
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into(((ImageView) helper.getView(R.id.iv_item_wzft_avatar3)));
                }
            } else if (i == 3) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get()
                            .load(item.getTeamUser().get(i).getAvatar())
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into(((ImageView) helper.getView(R.id.iv_item_wzft_avatar2)));
                }
            } else if (i == 4) {
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals("")) {
                    Picasso.get()
                            .load(item.getTeamUser().get(i).getAvatar())
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into(((ImageView) helper.getView(R.id.iv_item_wzft_avatar1)));
                }
            }

        }
        // The count comes from getPeopleNum, not from the member list, so it can exceed the
        // avatars shown; for example, 8 players with only 5 faces.
        helper.setText(R.id.tv_item_wzft_player_number, item.getPeopleNum() + "名队员");

        // Tapping anywhere on the card hands the item to the fragment's onClickToTeamDetail.
        helper.getView(R.id.rtl_item_wzft_all).setOnClickListener((v) -> {
            mFragment.onClickToTeamDetail(item);
        });

    }
}
