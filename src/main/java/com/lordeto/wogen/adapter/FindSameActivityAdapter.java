/*
 * Binds same-city activity rows: a poster image, the title and the participant total. Taps on the
 * row container go to the owning FindSameCityFragment's onClickToSameCityActivity.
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
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.ui.fragment.FindSameCityFragment;

import java.util.List;

public class FindSameActivityAdapter extends BaseQuickAdapter<CityActivityInfo.Rows, BaseViewHolder> {
    public FindSameCityFragment mFragment;

    public FindSameActivityAdapter(int layoutResId, @Nullable List<CityActivityInfo.Rows> data, FindSameCityFragment fragment) {
        super(layoutResId, data);
        this.mFragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityActivityInfo.Rows item) {
        // A null or empty poster URL clears any pending Glide load into the recycled view and
        // paints it gray. Otherwise gray serves as both the placeholder and the error image.
        if (item.getPoster()!=null&&!item.getPoster().equals("")){
            Glide.with(mFragment.getContext()).load(item.getPoster()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_ifsca_background));
        } else {
            Glide.with(mFragment.getContext()).clear((View) helper.getView(R.id.iv_ifsca_background));
            helper.setImageResource(R.id.iv_ifsca_background, R.color.gray);
        }
        helper.setText(R.id.tv_ifsca_title,item.getTitle());
        // The count comes from user_list's total, so 8 becomes 8人参与. getUser_list() is read
        // without a null check, so each row needs it populated.
        helper.setText(R.id.tv_ifsca_join_number,item.getUser_list().getTotal()+"人参与");
        helper.getView(R.id.rtl_ifsca).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToSameCityActivity(item);
            }
        });
    }
}
