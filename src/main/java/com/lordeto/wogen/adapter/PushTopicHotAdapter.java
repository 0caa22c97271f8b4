/*
 * Renders hot topic rows: the title wrapped in '#' marks, a join count followed by a fixed suffix,
 * an optional cover image, and up to four participant avatars, all loaded with Picasso. A tap
 * anywhere on the row container goes to PushTopicFragment.clickHotTopic. Rows are recycled, so
 * convert first makes avatar slots 2–4 visible again and then hides the slots beyond the size of
 * the join list.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.ui.fragment.PushTopicFragment;

import java.util.List;

public class PushTopicHotAdapter extends BaseQuickAdapter<HotTopicListInfo.Rows, BaseViewHolder> {

    PushTopicFragment mFragment;

    public PushTopicHotAdapter(int layoutResId, @Nullable List<HotTopicListInfo.Rows> data, PushTopicFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotTopicListInfo.Rows item) {
        helper.setText(R.id.tv_item_push_topic_hot_title, "#" + item.getTitle() + "#");
        helper.setText(R.id.tv_item_push_topic_hot_join_number, item.getJoinCount() + "人参与");
        // Picasso is called only for a URL that is non-null and not blank after trimming; gray
        // shows while the image loads and if it fails.
        if (item.getSmallPicture() != null && !item.getSmallPicture().trim().equals("")) {
            Picasso.get().load(item.getSmallPicture()).placeholder(R.color.gray).error(R.color.gray).into((ImageView) helper.getView(R.id.iv_item_push_topic_hot_img));
        }
        // 头像列表
        helper.getView(R.id.iv_item_push_topic_hot_avatar2).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_push_topic_hot_avatar3).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_push_topic_hot_avatar4).setVisibility(View.VISIBLE);
        // A size of 1 hides slots 2–4, 2 hides slots 3–4, and 3 hides slot 4; a size of 4 or more
        // keeps all four slots, and a size of 0 matches no branch and leaves all four visible. For
        // example, a join list of 2 shows only avatar1 and avatar2.
        if (item.getJoinList().size() == 1) {
            helper.getView(R.id.iv_item_push_topic_hot_avatar2).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_push_topic_hot_avatar3).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_push_topic_hot_avatar4).setVisibility(View.GONE);
        } else if (item.getJoinList().size() == 2) {
            helper.getView(R.id.iv_item_push_topic_hot_avatar3).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_push_topic_hot_avatar4).setVisibility(View.GONE);
        } else if (item.getJoinList().size() == 3) {
            helper.getView(R.id.iv_item_push_topic_hot_avatar4).setVisibility(View.GONE);
        }
        // Index i fills avatar slot i+1. Entries past the fourth are visited but match no branch,
        // so at most four avatars load, and a null or blank avatar URL skips its load.
        for (int i = 0; i < item.getJoinList().size(); i++) {
            if (i == 0) {
                if (item.getJoinList().get(i).getAvatar() != null && !item.getJoinList().get(i).getAvatar().trim().equals("")) {
                    Picasso.get().load(item.getJoinList().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.iv_item_push_topic_hot_avatar1));
                }
            } else if (i == 1) {
                if (item.getJoinList().get(i).getAvatar() != null && !item.getJoinList().get(i).getAvatar().trim().equals("")) {
                    Picasso.get().load(item.getJoinList().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.iv_item_push_topic_hot_avatar2));
                }
            } else if (i == 2) {
                if (item.getJoinList().get(i).getAvatar() != null && !item.getJoinList().get(i).getAvatar().trim().equals("")) {
                    Picasso.get().load(item.getJoinList().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.iv_item_push_topic_hot_avatar3));
                }
            } else if (i == 3) {
                if (item.getJoinList().get(i).getAvatar() != null && !item.getJoinList().get(i).getAvatar().trim().equals("")) {
                    Picasso.get().load(item.getJoinList().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.iv_item_push_topic_hot_avatar4));
                }
            }
        }
        // 话题详情
        helper.getView(R.id.rtl_item_push_topic_hot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.clickHotTopic(item);
            }
        });
    }

}
