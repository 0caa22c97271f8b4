/*
 * Renders medal groups as cards, each holding a nested three-column grid of that group's medals
 * and an expand toggle. The expanded flag is stored on the group item itself, so rebinding a card
 * rebuilds its inner adapter in the same state. Medal taps are forwarded to the fragment along
 * with the group's medal list and the tapped position.
 */
package com.lordeto.wogen.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;
import com.lordeto.wogen.ui.fragment.MyMedalFragment;

import java.util.ArrayList;

public class MyMedalAdapter extends BaseQuickAdapter<UserMedalVo.MedalInfoBean, BaseViewHolder> {
    
    private MyMedalFragment mFragment;
    
    public MyMedalAdapter(MyMedalFragment fragment) {
        super(R.layout.item_my_medal);
        mFragment = fragment;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, UserMedalVo.MedalInfoBean item) {
        // setGone shows the group card only when CheckUtil.isEmpty reports its medal list as
        // non-empty; otherwise the card is hidden.
        helper.setGone(R.id.ll_my_medal, !CheckUtil.isEmpty(item.getMedal()));
        // Name and counts are joined with no separator. Example: name "A" with 2 of 5 medals owned
        // gives "A2/5".
        helper.setText(R.id.tv_group_title, item.getGroup().getName() + item.getHave_count() + "/" + item.getCount());
    
        AllMedalAdapter allMedalAdapter = new AllMedalAdapter(item.getMedal());
        // A null flag counts as collapsed.
        allMedalAdapter.isExpand = item.getAppIsExpand()==null?false:item.getAppIsExpand();
        RecyclerView rv_all_medal = helper.getView(R.id.rv_all_medal);
        rv_all_medal.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_all_medal.setAdapter(allMedalAdapter);
        allMedalAdapter.setOnItemClickListener((adapter, view, position) -> {
            //打开徽章详情页
            if (mFragment != null) {
                // The inner data is cast to ArrayList, so getData must return one or this cast
                // throws.
                mFragment.openMedalDetail((ArrayList) adapter.getData(), position);
            }
        });
    
        ImageView iv_expand = helper.getView(R.id.iv_expand);
        iv_expand.setRotation(allMedalAdapter.isExpand ? 180 : 0);
        helper.getView(R.id.rl_expand).setOnClickListener(v -> {
            //展开隐藏
            allMedalAdapter.isExpand = !allMedalAdapter.isExpand;
            // Writing the flag back to the item keeps the state when this card is unbound and
            // bound again.
            item.setAppIsExpand(allMedalAdapter.isExpand);
            iv_expand.setRotation(allMedalAdapter.isExpand ? 180 : 0);
            // The inner adapter is refreshed so its views redraw with the new isExpand value.
            allMedalAdapter.notifyDataSetChanged();
        });
    }
}
