/*
 * Binds activity search-result rows into a list that mixes two card layouts, picked per row from
 * the row's own item type: type 0 gets a compact card and type 1 a large card. convert fills the
 * poster, title, start time and participation count, fills a row of participant avatar slots from
 * the row's user list, styles a status badge from the numeric status, and routes a tap on the card
 * back to the owning fragment. The fragment passed to the constructor is shared by every bound row
 * as the source of the Context for image loads and colours, and as the receiver of both click
 * callbacks, so its Context must be non-null whenever rows are bound.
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
import com.lordeto.wogen.ui.fragment.TaActivityFragment;

import java.util.List;

/**
 * Rows report their layout through getItemType; convert's switch has branches only for 0 and 1, so
 * a row of any other type is left unbound.
 */
public class TaActivityAdapter extends BaseMultiItemQuickAdapter<SearchResultActivityInfo.Rows, BaseViewHolder> {
    /**
     * Owning fragment: supplies the Context for Glide loads and colour lookups, acts as the Glide
     * request owner for the compact-card avatars, and receives card taps.
     */
    TaActivityFragment mFragment;
    /**
     * The data list goes to the base adapter unchanged; the type-to-layout mapping must be
     * registered here, before any row is bound, because it is what turns a row's item type into an
     * inflated layout.
     */
    public TaActivityAdapter(List<SearchResultActivityInfo.Rows> data, TaActivityFragment fragment) {
        super(data);
        // Type 0 inflates the compact layout and type 1 the large one; these keys must match the
        // values returned by the row's getItemType.
        addItemType(0, R.layout.item_activity_small2);
        addItemType(1, R.layout.item_activity_big);
        this.mFragment = fragment;
    }
    @Override
    protected void convert(BaseViewHolder helper, final SearchResultActivityInfo.Rows item) {
        // Keeps this holder out of the recycle pool. Several steps below only hide views (GONE or
        // INVISIBLE) and never set them back to VISIBLE, so a reused holder would carry a previous
        // row's hidden avatars onto a row with more participants.
        helper.setIsRecyclable(false);
        // Dispatches on the same item type that chose the layout in the constructor, so each
        // branch reads the views of the matching layout.
        switch (item.getItemType()) {
            case 0:
                // A null or empty poster starts no load, so the image view keeps what the layout
                // gives it. Placeholder and error are gray, and skipping the memory cache makes
                // each bind fetch again from Glide's disk cache or the network.
                if (item.getPoster() != null && !item.getPoster().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getPoster())
                            .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_activity_small_img));
                }
                helper.setText(R.id.iv_item_activity_small_title, item.getTitle());
                // TimeUtils formats the row's start timestamp, and the result is prefixed with a
                // label ending in a full-width colon.
                helper.setText(R.id.iv_item_activity_small_time,  "活动时间：" + TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));
                // The compact card suffixes the count with a "participants" label, while the large
                // card uses a "heat" label for the same value.
                helper.setText(R.id.tv_item_activity_big_hot_number,  item.getParticipate_num() + "人参与");
                // Hides the avatar slots that will get no user. Slots fill from 5 downward, so for
                // n users slots 1 through 5-n are set GONE; for example, 3 users hide slots 1 and
                // 2 and leave 3 to 5 for the loop below. Sizes above 5 match no case and hide
                // nothing. getUser_list() and its rows are read without a null check, so both must
                // be non-null.
                switch (item.getUser_list().getRows().size()) {
                    case 5:
                        break;
                    case 4:
                        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                        break;
                    case 3:
                        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                        break;
                    case 2:
                        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                        break;
                    case 1:
                        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
                        break;
                    // With no users, slot 5 is set INVISIBLE rather than GONE, so it still takes
                    // up its space in the layout while slots 1 to 4 collapse.
                    case 0:
                        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.INVISIBLE);
                        break;
                }
                // User i goes to slot 5-i: user 0 to slot 5, user 1 to slot 4, and so on down to
                // user 4 in slot 1; users past index 4 match no branch and are skipped. These
                // loads pass the fragment, not its Context, to Glide, so they follow the
                // fragment's lifecycle.
                for (int i=0; i<item.getUser_list().getRows().size(); i++) {
                    if (i == 0) {
                        // A null or empty avatar URL starts no load, so that slot keeps the
                        // layout's own image; otherwise the default avatar is shown while loading
                        // and on error.
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment)
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar5));
                        }
                    }else if (i == 1 ) {
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment)
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                        }
                    }else if (i == 2 ) {
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment)
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                        }
                    }else if (i == 3 ) {
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment)
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                        }
                    }else if (i == 4 ) {
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment)
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                        }
                    }
                }
                // Any non-zero need_pay hides the free badge and only 0 shows it. Both branches
                // set visibility, so the badge never keeps an earlier state.
                if (item.getNeed_pay() != 0) {
                    helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.VISIBLE);
                }
                // Each status from 0 to 9 sets four things together: the icon colour, the label
                // text, the label colour and the badge background. Status 0 uses white text on its
                // own background, status 2 uses the accent colour on a white background, and every
                // other listed status uses the dark style on the gray background. A status outside
                // 0 to 9 leaves all four as the layout set them.
                if (item.getStatus() == 0) { //正在报名
                    // A colour resource is loaded through Glide into the small status icon, so the
                    // icon shows a solid swatch of that colour.
                    Glide.with(mFragment.getContext())
                            .load(R.color.white)
                            .apply(new RequestOptions().placeholder(R.color.white))
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "正在报名");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_background);
                } else if (item.getStatus() == 1) { //报名结束
                    Glide.with(mFragment.getContext())
                            .load(R.color.black_dark)
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "报名结束");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_gray_background);

                } else if (item.getStatus() == 2) { //正在进行
                    // Status 2 is the only branch that uses this accent colour, applying it to
                    // both the icon and the text.
                    Glide.with(mFragment.getContext())
                            .load(R.color.login_get_verification_code_color)
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "正在进行");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.login_get_verification_code_color));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_white_background);

                } else if (item.getStatus() == 3) { //活动结束
                    Glide.with(mFragment.getContext())
                            .load(R.color.black_dark)
                            .apply(new RequestOptions().placeholder(R.color.white))
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "活动结束");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_gray_background);

                } else if (item.getStatus() == 4) { //活动取消
                    Glide.with(mFragment.getContext())
                            .load(R.color.black_dark)
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "活动取消");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_gray_background);

                } else if (item.getStatus() == 5) { //活动审核中
                    Glide.with(mFragment.getContext())
                            .load(R.color.black_dark)
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "活动审核中");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_gray_background);

                } else if (item.getStatus() == 6) { //活动未通过
                    Glide.with(mFragment.getContext())
                            .load(R.color.black_dark)
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "活动未通过");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_gray_background);

                } else if (item.getStatus() == 7) { //报名结束
                    // Status 7 shows the same label and the same gray style as status 1.
                    Glide.with(mFragment.getContext())
                            .load(R.color.black_dark)
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "报名结束");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_gray_background);

                } else if (item.getStatus() == 8) { //取消申请中
                    Glide.with(mFragment.getContext())
                            .load(R.color.black_dark)
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "取消申请中");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_gray_background);

                } else if (item.getStatus() == 9) { //未支付
                    Glide.with(mFragment.getContext())
                            .load(R.color.black_dark)
                            .into((ImageView)helper.getView(R.id.iv_item_activity_small_status));
                    helper.setText(R.id.tv_item_activity_small_status, "未支付");
                    final TextView status = helper.getView(R.id.tv_item_activity_small_status);
                    status.setTextColor(mFragment.getContext().getResources().getColor(R.color.black_dark));
                    helper.getView(R.id.ll_item_activity_small_status).setBackgroundResource(R.drawable.item_small_activity_gray_background);

                }
                // A tap anywhere on the compact card passes this row to the fragment's
                // onClickToActivity. The listener is replaced on every bind, so it always refers
                // to the row bound last.
                helper.getView(R.id.rtl_item_activity_small).setOnClickListener(v -> {
                    mFragment.onClickToActivity(item);
                });
                break;
            // The large card has four avatar slots instead of five, and it shows a status picture
            // instead of a text badge.
            case 1:
                helper.setText(R.id.iv_item_activity_big_title, item.getTitle());
                helper.setText(R.id.tv_item_activity_big_hot_number,  item.getParticipate_num() + "热度");
                helper.setText(R.id.iv_item_activity_big_time, "活动时间:" + TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));
                // Only statuses 0, 2 and 3 set a status picture; any other status leaves the image
                // view as the layout set it.
                if (item.getStatus() == 0) {
                    ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_apply_pic);
                } else if (item.getStatus() == 2) {
                    ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_proceed_pic);
                } else if (item.getStatus() == 3) {
                    ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_finish_pic);
                }
                // Same poster rule as the compact card, loading into the large image view.
                if (item.getPoster() != null && !item.getPoster().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getPoster())
                            .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_activity_big_img));
                }
                // Large-card slots fill from 4 downward, so n users hide slots 1 through 4-n; for
                // example, 2 users hide slots 1 and 2. Four or more users hide nothing. With no
                // users, the whole avatar container is hidden instead of single slots.
                switch (item.getUser_list().getRows().size()) {
                    case 3:
                        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                        break;
                    case 2:
                        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                        break;
                    case 1:
                        helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                        helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                        break;
                    case 0:
                        helper.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.GONE);
                        break;
                }
                // User i goes to slot 4-i, from user 0 in slot 4 down to user 3 in slot 1; later
                // users are skipped. These loads use the fragment's Context rather than the
                // fragment as Glide's owner.
                for (int i=0; i<item.getUser_list().getRows().size(); i++) {
                    if (i == 0) {
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment.getContext())
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                        }
                    }else if (i == 1 ) {
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment.getContext())
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                        }
                    }else if (i == 2 ) {
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment.getContext())
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                        }
                    }else if (i == 3 ) {
                        if (item.getUser_list().getRows().get(i).getAvatar() != null && !item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                            Glide.with(mFragment.getContext())
                                    .load(item.getUser_list().getRows().get(i).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).skipMemoryCache(true))
                                    .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                        }
                    }
                }
                // A tap on the large card goes to onClickToOfficeActivity instead of the compact
                // card's onClickToActivity.
                helper.getView(R.id.rtl_item_activity_big).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToOfficeActivity(item);
                    }
                });
                break;
        }
    }
}
