/*
 * Renders the venue detail page as a list of four section kinds, taking the layout from each
 * item's type: 1 for booking dates and sessions, 2 for comments, 3 for a paged configuration block
 * and 4 for a business-permit link. Building child adapters and handling clicks are handed to the
 * fragment's factory and handler methods. For type 1, it builds one date tab per period, shows the
 * first period's sessions and swaps the session list when another tab is tapped. mTimeList and
 * mModelOneDateAdapter hold the tabs of the most recent type-1 bind.
 */
package com.lordeto.wogen.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.VenueModelDateInfo;
import com.lordeto.wogen.datasource.entity.VenueRVInfo;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;
import com.lordeto.wogen.view.IndicatorView;
import com.lordeto.wogen.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class VenueRVAdapter extends BaseMultiItemQuickAdapter<VenueRVInfo, BaseViewHolder> {

    VenueDetailFragment mFragment;
    /**
     * Date tabs of the last type-1 bind. It is replaced with a new list on each such bind and read
     * by that bind's click listener.
     */
    List<VenueModelDateInfo> mTimeList;
    VenueModelOneDateAdapter mModelOneDateAdapter;
    public VenueRVAdapter( List<VenueRVInfo> data,VenueDetailFragment fragment) {
        super(data);
        this.mFragment=fragment;
        // Item types 1 to 4 map to these layouts, and convert switches on the same numbers.
        addItemType(1,R.layout.item_venue_model_one);
        addItemType(2,R.layout.item_venue_model_two);
        addItemType(3,R.layout.item_venue_model_three);
        addItemType(4,R.layout.item_venue_business_permits);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueRVInfo item) {
        int layoutType=helper.getItemViewType();
        switch (layoutType){
            case 1:
                // With no periods (null or empty), the whole booking block is hidden instead of
                // building empty tabs.
                if(item.getVenuePeriodStockInfos()==null||item.getVenuePeriodStockInfos().size()==0){
                    helper.getView(R.id.rtl_venue_destine).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.rtl_venue_destine).setVisibility(View.VISIBLE);
                    // The date tabs and the first session list are rebuilt on every bind with
                    // periods, so new period data and new view holders are always filled.
                    {
                        // One date tab per period, the first one selected
                        mTimeList = new ArrayList<>();
                        mTimeList.clear();
                        for(int i=0;i<item.getVenuePeriodStockInfos().size();i++){
                            VenueModelDateInfo dateInfo=new VenueModelDateInfo();
                            // Only tab 0 starts checked, which matches the period 0 sessions
                            // loaded below.
                            if(i==0){
                                dateInfo.setChecked(true);
                            }else {dateInfo.setChecked(false);}

                            // The id is the tab's index, which is also its index into the period
                            // list.
                            dateInfo.setId(i);
                            dateInfo.setTime(item.getVenuePeriodStockInfos().get(i).getTime());
                            mTimeList.add(dateInfo);
                        }
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mFragment.getContext());
                        // The date tabs scroll sideways.
                        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        ((RecyclerView) helper.getView(R.id.rv_venue_destine_date)).setLayoutManager(linearLayoutManager);

                        mModelOneDateAdapter = mFragment.newAVenueModelOneDateAdapter(mTimeList);
                        ((RecyclerView) helper.getView(R.id.rv_venue_destine_date)).setAdapter(mModelOneDateAdapter);
                        mModelOneDateAdapter.bindToRecyclerView(helper.getView(R.id.rv_venue_destine_date));
                        // Single selection: clear all tabs, check the tapped one, and rebuild the
                        // session list from that period. The captured item is the one from this
                        // bind.
                        mModelOneDateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            for(VenueModelDateInfo info:mTimeList){
                                info.setChecked(false);
                            }
                            mTimeList.get(position).setChecked(true);
                            // position indexes both lists because the tabs were built one per
                            // period, in order. Tapping tab 2 checks it and loads period 2's
                            // sessions into this holder's session view.
                            mFragment.newAVenueModelOneSessionAdapter(item.getVenuePeriodStockInfos().get(position).getList(),helper.getView(R.id.rv_venue_destine_session),position);
                            // Redraws all tabs so the old check mark clears.
                            mModelOneDateAdapter.notifyDataSetChanged();
                        });
                        mFragment.newAVenueModelOneSessionAdapter(item.getVenuePeriodStockInfos().get(0).getList(),helper.getView(R.id.rv_venue_destine_session),0);
                    }
                }
                break;
            case 2:
                if(item.getVenueConmentInfos()!=null&&item.getVenueConmentInfos().size()!=0){
                    // A count of 12 shows 查看显示12条评价, and a zero count with a non-empty list shows
                    // 暂无评论. An empty or null list leaves the section untouched.
                    if(item.getVenueCommentSize()!=0){
                        helper.setText(R.id.iv_item_vmt_view_more,"查看显示"+item.getVenueCommentSize()+"条评价");
                    }else{
                        helper.setText(R.id.iv_item_vmt_view_more,"暂无评论");
                    }
                    mFragment.newAVenueModelTwoCommentAdapter(item.getVenueConmentInfos(),helper.getView(R.id.rv_item_vmt_comment));
                    helper.getView(R.id.ll_item_vmt_view_more).setOnClickListener(v -> mFragment.onClickToViewMoreComment());
                }
                break;
            case 3:
                IndicatorView indicatorView=helper.getView(R.id.idv_item_vm_three_classification);
                WrapContentHeightViewPager wrapContentHeightViewPager=helper.getView(R.id.vp_item_vm_three_category);
                RelativeLayout relativeLayout=helper.getView(R.id.rtl_item_vm_three);
                // The fragment builds the indicator, pager and container contents from the item.
                mFragment.newAVenueModelTwoConfigAdapter(indicatorView, wrapContentHeightViewPager,relativeLayout,item);
                break;
            case 4:
                helper.getView(R.id.ll_fwzt_business_permits).setOnClickListener(v -> mFragment.onClickToBusinessPermits());
                break;
        }
    }

}
