/*
 * Binds activity search results into one of two card layouts chosen by each row's item type: type
 * 0 fills the small card with a poster, participant count, free badge, up to five avatars and a
 * status image, and type 1 fills the big card with a heat count, up to four avatars and a status
 * image. Both branches count the row's user list, hide surplus avatar slots from the first slot
 * upward, then fill the remaining slots from the last one backwards. The fragment passed to the
 * constructor supplies the Glide context and receives both kinds of click.
 */
package com.lordeto.wogen.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.List;

/**
 * Rows are split by getItemType(), so the same data list can mix small and big cards.
 */
public class SearchResultAllActivityAdapter extends BaseMultiItemQuickAdapter<SearchResultActivityInfo.Rows, BaseViewHolder> {

    /**
     * Host fragment: it or its context scopes every Glide load here, and it handles the
     * detail-page clicks of both card types.
     */
    SearchResultAllFragment mFragment;

    /**
     * Maps item type 0 to the small layout and type 1 to the big layout; the base adapter inflates
     * whichever layout matches getItemType() of each row.
     */
    public SearchResultAllActivityAdapter(List<SearchResultActivityInfo.Rows> data, SearchResultAllFragment fragment) {
        super(data);
        addItemType(0, R.layout.item_activity_small);
        addItemType(1, R.layout.item_activity_big);
        mFragment = fragment;
    }

    /**
     * Runs on every bind, including recycled holders, so each view state a row may change
     * (visibility, images, listeners) is set again here rather than taken from the freshly
     * inflated layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchResultActivityInfo.Rows item) {
        // Small card branch; the time text is activity_start_time turned into a display string by
        // TimeUtils, prefixed with the label.
        if (item.getItemType() == 0) {
            // 活动海报
            if (item.getPoster() != null && !item.getPoster().equals(""))
                Glide.with(mFragment.getContext()).load(item.getPoster()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_activity_small_img));
            // 活动主题
            helper.setText(R.id.iv_item_activity_small_title, item.getTitle());
            // 活动时间戳转时间
            helper.setText(R.id.iv_item_activity_small_time, "活动时间：" + TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));
            // 活动热度
            helper.setText(R.id.tv_item_activity_big_hot_number, item.getParticipate_num() + "人参与");

            // 活动用户列表：按人数隐藏多余的头像
            int userCount = item.getUser_list().getRows().size();
            // All five slots are made visible first because a recycled holder may still carry GONE
            // from a row with fewer users; the chain below then hides from avatar1 upward, e.g. 3
            // users hide avatar1 and avatar2 and leave avatar3 to avatar5 shown.
            helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.VISIBLE);
            // Five users keep every slot; a count above five matches no branch and also keeps all
            // five visible.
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
                // With no users avatar5 becomes INVISIBLE rather than GONE, so it still takes up
                // its space while the other four collapse.
                helper.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.INVISIBLE);
            }


            // Users fill slots in reverse: index 0 goes to avatar5, 1 to avatar4, down to 4 in
            // avatar1, which lines up with the hiding above because the visible slots are always
            // the highest-numbered ones; indexes from 5 on load nothing.
            for (int i = 0; i < item.getUser_list().getRows().size(); i++) {
                if (i == 0) {
                    // A null or empty avatar URL starts no load for that slot; otherwise Glide,
                    // tied to the fragment's lifecycle, shows default_avatar while loading and on
                    // failure.
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar5));
                    }
                } else if (i == 1) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                    }
                } else if (i == 2) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                    }
                } else if (i == 3) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                    }
                } else if (i == 4) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                    }
                }
            }
            // 是否免费
            if (item.getNeed_pay() != 0) {
                // A need_pay other than 0 hides the free badge and exactly 0 shows it; both
                // branches set the visibility, so the badge reflects only the current row.
                helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.VISIBLE);

            }
            // 活动状态
            if (item.getStatus() == 0) {
                ((ImageView) helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_apply_pic);
            } else if (item.getStatus() == 2) {
                ((ImageView) helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_in_pic);
            } else if (item.getStatus() == 3) {
                ((ImageView) helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_finish_pic);
            } else if (item.getStatus() == 4) {
                ((ImageView) helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_cancel_pic);
            }


            // 点击跳转活动详情
            helper.getView(R.id.rtl_item_activity_small).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is rebuilt on each bind so it captures this row's item, and the
                    // fragment opens the regular activity detail for it.
                    mFragment.onClickToActivity(item);
                }
            });
        } else if (item.getItemType() == 1) {
            // 活动主题
            helper.setText(R.id.iv_item_activity_big_title, item.getTitle());
            // 活动热度
            helper.setText(R.id.tv_item_activity_big_hot_number, item.getParticipate_num() + "热度");
            // 活动时间
            helper.setText(R.id.iv_item_activity_big_time, "活动时间:" + TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));
            // 活动状态
            if (item.getStatus() == 0) {
                ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_apply_pic);
            } else if (item.getStatus() == 2) {
                ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_proceed_pic);
            } else if (item.getStatus() == 3) {
                ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_finish_pic);
            } else {
                ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageDrawable(null);
            }
            // As in the small card, the poster is requested only for a non-empty URL, with gray
            // shown while loading and on error; the status image above is cleared for any status
            // other than 0, 2 or 3.
            if (item.getPoster() != null && !item.getPoster().equals(""))
                Glide.with(mFragment.getContext()).load(item.getPoster()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_activity_big_img));


            // 活动用户列表
            int userCount = item.getUser_list().getRows().size();
            // The avatar container and avatar1 to avatar3 are reset to visible for recycled
            // holders; avatar4 is never hidden on its own and disappears only with the container.
            helper.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.VISIBLE);
            // Hiding runs from avatar1 upward: e.g. 2 users hide avatar1 and avatar2, leaving
            // avatar3 and avatar4; four or more users match no branch and keep all four slots.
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
                // With no users the whole avatar row collapses, which also removes avatar4 that
                // the resets above left visible.
                helper.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.GONE);
            }

            // 循环加载用户头像
            for (int i = 0; i < userCount; i++) {
                // Slots are filled in reverse, index 0 into avatar4 down to index 3 into avatar1,
                // so 2 users land in avatar4 and avatar3, exactly the slots left visible; indexes
                // from 4 on load nothing.
                if (i == 0) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                    }
                } else if (i == 1) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                    }
                } else if (i == 2) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                    }
                } else if (i == 3) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null
                            &&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // 添加参与活动用户头像
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                    }
                }
            }

            // 点击跳转
            helper.getView(R.id.rtl_item_activity_big).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Big cards go through onClickToOfficeActivity instead of the small card's
                    // onClickToActivity; the listener is rebound each time to capture the current
                    // row.
                    mFragment.onClickToOfficeActivity(item);
                }
            });

        }

    }
}
