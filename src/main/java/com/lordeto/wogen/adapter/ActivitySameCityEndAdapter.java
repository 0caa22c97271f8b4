/*
 * Binds each ended same-city activity row to a poster, title, start time, participant count, up to
 * five participant avatars, a free badge and a status picture. Tapping the row passes the item to
 * the host fragment. Holders here are recycled normally. The poster and avatar-slot code therefore
 * first resets the state that an earlier item may have left on the same views. Images load through
 * Glide with default caching.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.ui.fragment.ActivityEndFragment;

import java.util.List;

public class ActivitySameCityEndAdapter extends BaseQuickAdapter<CityActivityInfo.Rows, BaseViewHolder> {

    /**
     * Host fragment that gives the Glide context and lifecycle and receives row taps.
     */
    ActivityEndFragment mFragment;

    public ActivitySameCityEndAdapter(int layoutResId, @Nullable List<CityActivityInfo.Rows> data, ActivityEndFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    /**
     * Called for every bind. A recycled holder still carries the previous item's visibility and
     * poster until they are reset below.
     */
    @Override
    protected void convert(BaseViewHolder helper, final CityActivityInfo.Rows item) {

        // For a null or empty poster URL, any earlier load is cleared and the image view shows
        // the gray placeholder.
        if (item.getPoster() != null && !item.getPoster().equals("")) {
            // The poster request uses the fragment's context, and the avatar requests use the
            // fragment itself.
            Glide.with(mFragment.getContext()).load(item.getPoster())
                    .apply(new RequestOptions()
                            .error(R.color.gray)
                            .placeholder(R.color.gray)
                            )
                    .into((ImageView) helper.getView(R.id.iv_item_activity_small_img));
        } else {
            // Clearing cancels any pending poster request for this view, so a late result for an
            // earlier item cannot replace the gray placeholder.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_activity_small_img));
            ((ImageView) helper.getView(R.id.iv_item_activity_small_img)).setImageResource(R.color.gray);
        }

        helper.setText(R.id.iv_item_activity_small_title, item.getTitle());

        // A fixed label is followed by the start timestamp formatted by the time helper.
        helper.setText(R.id.iv_item_activity_small_time, "活动时间：" + TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));

        helper.setText(R.id.tv_item_activity_big_hot_number, item.getParticipate_num() + "人参与");

        // Number of avatar slots in the layout.
        final int PartiNum = 5;
        int UserNum = item.getUser_list().getRows().size();
        // All five slots are made visible first, because a recycled row may still have slots
        // hidden from an item with fewer users. Without this, the slots that show never go back up
        // after an item with fewer users.
        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.VISIBLE);
        //缺几个头像显示空
        if (UserNum != PartiNum) {
            // Slots are hidden from avatar1 upward to match the reverse fill below. With 2 users,
            // avatar1 to avatar3 become GONE, and users 0 and 1 fill avatar5 and avatar4. With
            // more than 5 users, all five stay visible.
            if (UserNum == 4) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
            } else if (UserNum == 3) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);

            } else if (UserNum == 2) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);

            } else if (UserNum == 1) {
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);

            } else if (UserNum == 0) {
                // With no users, four slots collapse and avatar5 stays INVISIBLE so its space is
                // kept.
                helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.INVISIBLE);
            }
        }

        // User index 0 lands in avatar5 and index 4 in avatar1. An index of 5 or more matches no
        // case, so it is not shown. A null or empty avatar URL starts no load, so that slot keeps
        // whatever image the view already holds.
        for (int count = 0; count < item.getUser_list().getRows().size(); count++) {
            switch (count) {
                case 0:
                    if (item.getUser_list().getRows().get(count).getAvatar() != null && !item.getUser_list().getRows().get(count).getAvatar().equals(""))
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(count).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                )
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar5));
                    break;
                case 1:
                    if (item.getUser_list().getRows().get(count).getAvatar() != null && !item.getUser_list().getRows().get(count).getAvatar().equals(""))
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(count).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                )
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                    break;
                case 2:
                    if (item.getUser_list().getRows().get(count).getAvatar() != null && !item.getUser_list().getRows().get(count).getAvatar().equals(""))
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(count).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                )
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                    break;
                case 3:
                    if (item.getUser_list().getRows().get(count).getAvatar() != null && !item.getUser_list().getRows().get(count).getAvatar().equals(""))
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(count).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                )
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                    break;
                case 4:
                    if (item.getUser_list().getRows().get(count).getAvatar() != null && !item.getUser_list().getRows().get(count).getAvatar().equals(""))
                        Glide.with(mFragment)
                                .load(item.getUser_list().getRows().get(count).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar)
                                )
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                    break;


            }
        }

        // The free badge shows only when need_pay is zero. It is set on every bind, so a recycled
        // row never keeps the last item's badge.
        if (item.getNeed_pay() != 0)
            helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.GONE);
        else
            helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.VISIBLE);

        // Status 0 and status 2 each have their own picture. Status 1 and any other value fall
        // back to the finish picture.
        if (item.getStatus() == 0)
            ((ImageView) helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_apply_pic);
        else if (item.getStatus() == 2)
            ((ImageView) helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_in_pic);
        else if (item.getStatus() == 1)
            ((ImageView) helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_finish_pic);
        else
            ((ImageView) helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_finish_pic);

        // A new listener replaces the one from the previous bind, so a tap sends this row's item
        // to the fragment.
        helper.getView(R.id.rtl_item_activity_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToActivity(item);
            }
        });
    }
}
