/*
 * Fills each row of the blocked-users list with avatar, nickname, area name and a sex icon, and
 * routes the remove button to the owning fragment. Avatars load through Glide with a
 * default-avatar placeholder and error image. A blank avatar URL shows a fixed local picture
 * instead of starting a request. The sex icons are local drawables, also loaded through Glide into
 * the same image view on every row.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.UserBlackListInfo;
import com.lordeto.wogen.ui.fragment.BlacklistFragment;

import java.util.List;

/**
 * 黑名单列表适配器
 */
public class BlackListAdapter extends BaseQuickAdapter<UserBlackListInfo.Rows, BaseViewHolder> {
    BlacklistFragment mFragment;

    public BlackListAdapter(int layoutResId, @Nullable List<UserBlackListInfo.Rows> data, BlacklistFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBlackListInfo.Rows item) {
        // trim() makes a URL made only of spaces count as missing, just like null or empty.
        if (item.getAvatar() != null && !item.getAvatar().trim().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar))
                    .into((ImageView) helper.getView(R.id.iv_blacklist_avatar));
        } else {
            // This fallback picture is a different drawable from the default avatar used for
            // Glide's placeholder and error states.
            helper.setImageResource(R.id.iv_blacklist_avatar, R.drawable.share_circle_pic);
        }
        helper.setText(R.id.tv_blacklist_username, item.getNickname());
        helper.setText(R.id.tv_blacklist_address, item.getArea_name());
        // Only sex values 1 and 2 load an icon. Any other value clears iv_blacklist_address.
        if (item.getSex() == 1) {  //男
            // Sex 1 and sex 2 load different local drawables into the view with id
            // iv_blacklist_address.
            Glide.with(mFragment.getContext())
                    .load(R.drawable.blacklist_man_pic)
                    .apply(new RequestOptions()
                            .error(R.color.transparent)
                            .error(R.color.transparent))
                    .into((ImageView) helper.getView(R.id.iv_blacklist_address));
        } else if (item.getSex() == 2) {
            Glide.with(mFragment.getContext())
                    .load(R.drawable.blacklist_woman_pic)
                    .apply(new RequestOptions()
                            .error(R.color.transparent)
                            .error(R.color.transparent))
                    .into((ImageView) helper.getView(R.id.iv_blacklist_address));
        } else {
            // Clearing the Glide target before nulling the drawable stops an earlier icon request
            // from repainting this recycled row.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_blacklist_address));
            helper.setImageDrawable(R.id.iv_blacklist_address, null);
        }
        // The fragment receives the whole row item, so it has everything it needs to identify the
        // user to remove.
        helper.getView(R.id.tv_blacklist_remove).setOnClickListener(view -> mFragment.onClickToDeleteBlackList(item));
    }
}
