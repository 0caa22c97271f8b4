/*
 * Binds each fan user to an invite row showing the avatar, the nickname and a checkbox whose
 * checked state comes from the user's appCheck flag.
 */
package com.lordeto.wogen.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.datasource.entity.vo.FanUserVo;

public class InviteFriendsAdapter extends BaseQuickAdapter<FanUserVo, BaseViewHolder> {

    public InviteFriendsAdapter() {
        super(R.layout.item_invite_friends);
    }

    @Override
    protected void convert(BaseViewHolder helper, FanUserVo item) {
        if(!CheckUtil.isEmpty(item.getAvatar())){
            Picasso.get()
                    .load(item.getAvatar())
                    .error(R.drawable.default_avatar)
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        }else{
            // Cancelling stops a pending load for this recycled view from later replacing the
            // default avatar.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_avatar));
            helper.setImageResource(R.id.iv_avatar, R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_name, item.getNickname());

        // A null flag counts as unchecked.
        if(item.getAppCheck()!=null && item.getAppCheck()){
            helper.setChecked(R.id.cb_check, true);
        }else{
            helper.setChecked(R.id.cb_check, false);
        }

        // Checkbox taps go to the adapter's child-click listener; this adapter does not change the
        // flag itself.
        helper.addOnClickListener(R.id.cb_check);
    }
}
