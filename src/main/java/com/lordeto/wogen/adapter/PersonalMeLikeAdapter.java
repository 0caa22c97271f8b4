package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.PersonalLikeInfo;
import com.lordeto.wogen.ui.fragment.PersonalMeLikeFragment;

import java.util.List;

/**
 * 我赞过的适配器
 */
public class PersonalMeLikeAdapter extends BaseQuickAdapter<PersonalLikeInfo.Rows, BaseViewHolder> {

    /**
     * Receives the avatar click for every row.
     */
    PersonalMeLikeFragment mFragment;

    public PersonalMeLikeAdapter(int layoutResId, @Nullable List<PersonalLikeInfo.Rows> data, PersonalMeLikeFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PersonalLikeInfo.Rows item) {

        // A null or empty avatar skips the load and shows the default avatar.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Picasso.get()
                    .load(item.getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into((ImageView) helper.getView(R.id.iv_like_list_avatar));
        } else {
            // Cancelling before the default is set stops an earlier pending load from overwriting
            // it later.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_like_list_avatar));
            ((ImageView) helper.getView(R.id.iv_like_list_avatar)).setImageResource(R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_like_list_username, item.getNickname());
        // Only sex 1 and 2 load an icon; any other value clears the sex view.
        if (item.getSex() == 1) {
            Picasso.get()
                    .load(R.drawable.blacklist_man_pic)
                    .error(R.color.transparent)
                    .placeholder(R.color.transparent)
                    .into((ImageView) helper.getView(R.id.iv_like_list_sex));
        } else if (item.getSex() == 2) {
            Picasso.get()
                    .load(R.drawable.blacklist_woman_pic)
                    .error(R.color.transparent)
                    .placeholder(R.color.transparent)
                    .into((ImageView) helper.getView(R.id.iv_like_list_sex));
        } else {
            // Values other than 1 and 2 leave the sex view empty rather than keeping an earlier
            // item's icon.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_like_list_sex));
            ((ImageView) helper.getView(R.id.iv_like_list_sex)).setImageDrawable(null);
        }

        helper.setText(R.id.tv_like_list_address, item.getArea_name());

        // TimeUtils.getTimeByTimeStamp decides how create_time is shown.
        helper.setText(R.id.tv_like_list_time, TimeUtils.getTimeByTimeStamp(item.getCreate_time()));

        // Only the avatar is clickable, and it passes the whole item to onClickToUserPage.
        helper.getView(R.id.iv_like_list_avatar)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToUserPage(item);
                    }
                });
    }
}
