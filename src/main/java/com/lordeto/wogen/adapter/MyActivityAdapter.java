/*
 * Binds activity rows into one of two card layouts, chosen by each row's item type. Type 0 gets a
 * small card with a poster, start time, participant count, up to five avatars, a free badge and a
 * colored status label. Type 1 gets a big card with a status picture, poster, heat count and up to
 * four avatars. The hosting fragment supplies the Glide context and receives taps: small cards go
 * to its onClickToActivity and big cards to onClickToOfficeActivity. In both cards, avatar slots
 * are filled from the highest-numbered slot downward, while surplus slots are hidden from slot 1
 * upward, so the slots left showing are the ones that receive a user.
 */
package com.lordeto.wogen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.ui.fragment.ActivityMyFragment;

import java.util.List;

/**
 * 活动页面Adapter
 */

public class MyActivityAdapter extends BaseMultiItemQuickAdapter<SearchResultActivityInfo.Rows, BaseViewHolder> {
    //活动Fragment
    ActivityMyFragment mFragment;

    /**
     * The fragment must be non-null, because convert dereferences it for every image load and
     * every click listener.
     */
    public MyActivityAdapter(List<SearchResultActivityInfo.Rows> data, ActivityMyFragment fragment) {
        super(data);
        // These ids must match the values SearchResultActivityInfo.Rows.getItemType returns. A row
        // whose type is neither 0 nor 1 has no layout registered here.
        addItemType(0, R.layout.item_activity_small2);
        addItemType(1, R.layout.item_activity_big);
        // Kept for the whole life of the adapter as the Glide context and as the target of card
        // taps.
        this.mFragment = fragment;
    }

    /**
     * Each branch writes only the views of its own layout. Any part it skips (an empty poster, an
     * empty avatar URL, an unhandled status) leaves that view showing whatever it already held.
     */
    @Override
    protected void convert(BaseViewHolder helper, final SearchResultActivityInfo.Rows item) {
        // Holders are kept out of RecyclerView's reuse pool because the avatar code below only
        // ever hides slots and never sets them back to VISIBLE. A reused holder would otherwise
        // carry another row's hidden slots into this row. The price is that rows scrolled back
        // into view get newly created holders.
        helper.setIsRecyclable(false);
        //小卡片
        if (item.getItemType() == 0) {
            //海报
            if (item.getPoster() != null && !item.getPoster().equals("")) {
                // The poster loads only when its URL is non-null and non-empty. Gray shows while
                // it loads or if it fails. skipMemoryCache keeps these bitmaps out of Glide's
                // memory cache, so every bind fetches again from the disk cache or the network.
                Glide.with(mFragment.getContext())
                        .load(item.getPoster())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray)
                                .skipMemoryCache(true))
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_img));
            }
            //标题
            helper.setText(R.id.iv_item_activity_small_title, item.getTitle());
            //活动时间
            helper.setText(R.id.iv_item_activity_small_time, "活动时间："
                    + TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));
            //参与人数
            helper.setText(R.id.tv_item_activity_big_hot_number,
                    item.getParticipate_num() + "人参与");

            // This throws if the user list or its rows are null. The small layout reuses the
            // big_avatar ids for its five slots. Example: 3 users hide slots 1 and 2, and the loop
            // below puts users 0, 1 and 2 into slots 5, 4 and 3.
            int userCount = item.getUser_list().getRows().size();
            // Five users fill every slot, so nothing is hidden. With more than five users nothing
            // is hidden either, and only the first five are drawn.
            if (userCount == 5) {
            } else if (userCount == 4) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
            } else if (userCount == 3) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
            } else if (userCount == 2) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
            } else if (userCount == 1) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
            } else if (userCount == 0) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
                // With no users, slot 5 is made INVISIBLE rather than GONE, so it still takes up
                // its space in the layout while slots 1 to 4 collapse.
                helper.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.INVISIBLE);
            }
            //用户头像
            for (int i = 0; i < item.getUser_list().getRows().size(); i++) {
                // Index i goes to slot 5 minus i, so user 0 sits in slot 5 and user 4 in slot 1.
                // Indices 5 and above match no branch and are not drawn.
                if (i == 0) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // Unlike the poster, this request is bound to the fragment itself, so
                        // Glide pauses and clears it with the fragment's lifecycle. An empty
                        // avatar URL skips the load and leaves the slot with its layout image.
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar5));
                    }
                } else if (i == 1) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                    }
                } else if (i == 2) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                    }
                } else if (i == 3) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                    }
                } else if (i == 4) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                    }
                }
            }
            //是否付费
            if (item.getNeed_pay() != 0) {
                // Any nonzero need_pay value hides the free badge; only 0 shows it.
                helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.VISIBLE);
            }
            //正在报名
            if (item.getStatus() == 0) {
                // For each handled status, Glide loads a color resource into the status icon,
                // matching the label's text color, and the container gets a background drawable.
                // Status 0 uses white with a white placeholder on item_small_activity_background.
                Glide.with(mFragment.getContext())
                        .load(R.color.white)
                        .apply(new RequestOptions()
                                .placeholder(R.color.white))
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "正在报名");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_background);
            }
            //报名结束
            else if (item.getStatus() == 1) {
                // Statuses 1 and 7 render the same label text, the same black_dark color and the
                // same gray background, so the two cannot be told apart on the card.
                Glide.with(mFragment.getContext())
                        .load(R.color.black_dark)
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "报名结束");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_gray_background);
            }
            //活动进行中
            else if (item.getStatus() == 2) {
                // Status 2 is the only case that uses login_get_verification_code_color, and the
                // only one with the white background drawable.
                Glide.with(mFragment.getContext())
                        .load(R.color.login_get_verification_code_color)
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "正在进行");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.login_get_verification_code_color));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_white_background);
            }
            //活动结束
            else if (item.getStatus() == 3) {
                // Status 3 sets a white placeholder, so the icon shows white until the dark color
                // finishes loading. Statuses 1 and 4 to 9 set no placeholder.
                Glide.with(mFragment.getContext())
                        .load(R.color.black_dark)
                        .apply(new RequestOptions()
                                .placeholder(R.color.white))
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "活动结束");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_gray_background);
            }
            //活动取消
            else if (item.getStatus() == 4) {
                // Statuses 4 through 9 differ only in label text; each one uses black_dark on the
                // gray background.
                Glide.with(mFragment.getContext())
                        .load(R.color.black_dark)
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "活动取消");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_gray_background);
            }
            //活动审核中
            else if (item.getStatus() == 5) {
                Glide.with(mFragment.getContext())
                        .load(R.color.black_dark)
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "活动审核中");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_gray_background);
            }
            //活动未通过
            else if (item.getStatus() == 6) {
                Glide.with(mFragment.getContext())
                        .load(R.color.black_dark)
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "活动未通过");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_gray_background);
            } else if (item.getStatus() == 7) {
                Glide.with(mFragment.getContext())
                        .load(R.color.black_dark)
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "报名结束");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_gray_background);
            } else if (item.getStatus() == 8) {
                Glide.with(mFragment.getContext())
                        .load(R.color.black_dark)
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "取消申请中");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_gray_background);
            } else if (item.getStatus() == 9) {
                // Status 9 is the last value handled. Any status outside 0 to 9 writes no label,
                // color or background, so the status views keep what they already show.
                Glide.with(mFragment.getContext())
                        .load(R.color.black_dark)
                        .into((ImageView) helper.getView(R.id.iv_item_activity_small_status));
                helper.setText(R.id.tv_item_activity_small_status, "未支付");
                ((TextView) helper.getView(R.id.tv_item_activity_small_status))
                        .setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                helper.getView(R.id.ll_item_activity_small_status)
                        .setBackgroundResource(R.drawable.item_small_activity_gray_background);
            }
            //点击子项事件
            helper.getView(R.id.rtl_item_activity_small)
                    .setOnClickListener(v -> mFragment.onClickToActivity(item));
        }
        //大卡片
        else if (item.getItemType() == 1) {
            //活动名称/标题
            helper.setText(R.id.iv_item_activity_big_title, item.getTitle());
            //热度
            helper.setText(R.id.tv_item_activity_big_hot_number, item.getParticipate_num() + "热度");
            //活动时间
            helper.setText(R.id.iv_item_activity_big_time, "活动时间:" +
                    TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));
            //活动状态
            if (item.getStatus() == 0) {
                ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic))
                        .setImageResource(R.drawable.right_activity_apply_pic);
            } else
                //进行中
                if (item.getStatus() == 2) {
                    ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic))
                            .setImageResource(R.drawable.right_activity_proceed_pic);
                } else
                    //已完成
                    if (item.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic))
                                .setImageResource(R.drawable.right_activity_finish_pic);
                    }
            //活动海报
            if (item.getPoster() != null && !item.getPoster().equals("")) {
                // The status picture above is set only for statuses 0, 2 and 3; any other status
                // leaves it unchanged. The poster follows the same non-empty check, gray
                // placeholder and cache rule as the small card.
                Glide.with(mFragment.getContext())
                        .load(item.getPoster())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray)
                                .skipMemoryCache(true))
                        .into((ImageView) helper.getView(R.id.iv_item_activity_big_img));
            }

            //用户头像
            //参与用户个数
            int userCount = item.getUser_list().getRows().size();
            // The big card has four avatar slots, and a shortfall hides slots from 1 upward.
            // Example: 2 users hide slots 1 and 2, and the users land in slots 4 and 3. Four or
            // more users hide nothing, and only the first four are drawn.
            if (userCount == 3) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
            } else if (userCount == 2) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
            } else if (userCount == 1) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
            } else if (userCount == 0) {
                // With no users, the whole avatar container is hidden instead of the individual
                // slots, so the loop below does nothing.
                helper.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.GONE);
            }
            //加载用户头像
            for (int i = 0; i < userCount; i++) {
                // Index i goes to slot 4 minus i. The loop runs to userCount, so with more than
                // four users the extra indices match no branch.
                if (i == 0) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // These requests use the fragment's context rather than the fragment
                        // itself, unlike the small card's avatars, so they are not tied to the
                        // fragment's lifecycle in the same way.
                        Glide.with(mFragment.getContext())
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                    }
                } else if (i == 1) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                    }
                } else if (i == 2) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                    }
                } else if (i == 3) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar)
                                        .skipMemoryCache(true))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                    }
                }
            }
            //点击子项事件
            helper.getView(R.id.rtl_item_activity_big)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures the row bound at this moment. Big-card taps go
                            // to onClickToOfficeActivity, while small cards call
                            // onClickToActivity.
                            mFragment.onClickToOfficeActivity(item);
                        }
                    });
        }
    }
}
