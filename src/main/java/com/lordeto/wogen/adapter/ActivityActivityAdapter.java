/*
 * Fills one large activity card for each CityActivityInfo.Rows through BaseQuickAdapter's convert
 * callback, which runs each time a row is bound or rebound to a recycled view. The card shows the
 * title, the participation count, the formatted start time, a colored status pill chosen from the
 * numeric status, a poster and up to four participant avatars loaded through Glide with the
 * fragment's context. Because views are recycled, each piece the method may hide is first made
 * visible again before the row's own values decide what stays shown. A tap on the card goes back
 * to the owning fragment's onClickToJumpActivityDetail with the bound row.
 */
package com.lordeto.wogen.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.ui.fragment.ActivityActivityFragment;

public class ActivityActivityAdapter extends BaseQuickAdapter<CityActivityInfo.Rows, BaseViewHolder> {

    /**
     * Owning fragment: its getContext() feeds every Glide request here, and it receives card taps.
     */
    ActivityActivityFragment mFragment;

    /**
     * No data list is passed here, so rows reach the adapter through the base adapter's data
     * methods; every row uses the item_activity_big layout.
     */
    public ActivityActivityAdapter(ActivityActivityFragment fragment) {
        super(R.layout.item_activity_big);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityActivityInfo.Rows item) {
        helper.setText(R.id.iv_item_activity_big_title, item.getTitle());//标题
        // Participation count followed by the heat label, for example 120 becomes "120热度".
        helper.setText(R.id.tv_item_activity_big_hot_number, item.getParticipate_num() + "热度");//热度
        // The start time is a timestamp turned into text by TimeUtils.getTimeByTimeStamp and
        // prefixed with the activity-time label.
        helper.setText(R.id.iv_item_activity_big_time, "活动时间:" + TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));

        // In BaseQuickAdapter setGone(id, true) makes the view visible, so a recycled card whose
        // pill an unknown status hid comes back; only the final else hides it again.
        helper.setGone(R.id.ll_status, true);
        // Statuses 0 to 9 each pick a pill background, icon color, text color and label; only 0
        // (registration open, white on green) and 2 (in progress, green on white) use colored
        // styles, and all the others share the gray style, with 1 and 7 both reading registration
        // ended.
        if (item.getStatus() == 0) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_green_1_left);
            helper.setImageResource(R.id.iv_status, R.color.white);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.white));
            helper.setText(R.id.tv_status, "正在报名");
        } else if (item.getStatus() == 1) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_gray_9_left);
            helper.setImageResource(R.id.iv_status, R.color.black_dark);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_dark));
            helper.setText(R.id.tv_status, "报名结束");
        } else if (item.getStatus() == 2) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_white_left);
            helper.setImageResource(R.id.iv_status, R.color.green_1);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.green_1));
            helper.setText(R.id.tv_status, "正在进行");
        } else if (item.getStatus() == 3) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_gray_9_left);
            helper.setImageResource(R.id.iv_status, R.color.black_dark);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_dark));
            helper.setText(R.id.tv_status, "活动结束");
        } else if (item.getStatus() == 4) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_gray_9_left);
            helper.setImageResource(R.id.iv_status, R.color.black_dark);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_dark));
            helper.setText(R.id.tv_status, "活动取消");
        } else if (item.getStatus() == 5) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_gray_9_left);
            helper.setImageResource(R.id.iv_status, R.color.black_dark);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_dark));
            helper.setText(R.id.tv_status, "活动审核中");
        } else if (item.getStatus() == 6) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_gray_9_left);
            helper.setImageResource(R.id.iv_status, R.color.black_dark);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_dark));
            helper.setText(R.id.tv_status, "活动未通过");
        } else if (item.getStatus() == 7) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_gray_9_left);
            helper.setImageResource(R.id.iv_status, R.color.black_dark);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_dark));
            helper.setText(R.id.tv_status, "报名结束");
        } else if (item.getStatus() == 8) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_gray_9_left);
            helper.setImageResource(R.id.iv_status, R.color.black_dark);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_dark));
            helper.setText(R.id.tv_status, "取消申请中");
        } else if (item.getStatus() == 9) {
            helper.setBackgroundRes(R.id.ll_status, R.drawable.shape_corner12dp_gray_9_left);
            helper.setImageResource(R.id.iv_status, R.color.black_dark);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_dark));
            helper.setText(R.id.tv_status, "未支付");
        } else {
            // Any status outside 0 to 9, such as -1 or 10, hides the whole pill.
            helper.setGone(R.id.ll_status, false);
        }

        // A null or empty poster URL starts no image request and clears the view.
        if (item.getPoster() != null && !item.getPoster().equals("")) {
            // Gray is both the placeholder while loading and the image shown on failure.
            Glide.with(mFragment.getContext())
                    .load(item.getPoster())
                    .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_img));
        } else {
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_activity_big_img));
        }

        // The avatar strip is driven by the number of participant rows; user_list and its rows are
        // expected to be non-null here.
        int size = item.getUser_list().getRows().size();
        // The container and all four slots are made visible first, so a recycled card starts from
        // the full strip before slots are hidden by count.
        helper.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.VISIBLE);
        // Slots are filled from avatar4 backwards, so the unused ones are the low-numbered slots:
        // 3 rows hide avatar1, 2 rows hide avatar1 and avatar2, 1 row leaves only avatar4, 0 rows
        // hide the whole container, and 4 or more keep all four visible.
        if (size == 3) {
            helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
        } else if (size == 2) {
            helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
        } else if (size == 1) {
            helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
        } else if (size == 0) {
            helper.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.GONE);
        }

        // Row index maps to a slot in reverse: index 0 goes to avatar4, 1 to avatar3, 2 to avatar2
        // and 3 to avatar1, and indexes 4 and above are skipped; with 2 rows, row 0 loads into
        // avatar4 and row 1 into avatar3, the two slots left visible above.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                // A null or empty avatar URL starts no Glide request for that slot; otherwise the
                // default avatar serves as both placeholder and error image.
                if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getUser_list().getRows().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                            .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                }
            } else if (i == 1) {
                if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getUser_list().getRows().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                            .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                }
            } else if (i == 2) {
                if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getUser_list().getRows().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                            .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                }
            } else if (i == 3) {
                if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getUser_list().getRows().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                            .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                }
            }
        }
        // The listener is replaced on every bind, so a tap always passes the row currently shown
        // and not one from an earlier binding of this recycled view.
        helper.getView(R.id.rtl_item_activity_big).setOnClickListener((View.OnClickListener) view -> mFragment.onClickToJumpActivityDetail(item));
    }
}
