/*
 * Renders the combined search results as a list of sections, where each row's item type from 1 to
 * 6 picks the category: activities, posts, institutions, articles, rescue teams or users. Every
 * type shares one layout; convert sets the header and "view more" texts, then hands the section's
 * data, together with the row's inner RecyclerView and rtl_item_sra view, to the matching fragment
 * setter that binds the nested list. Tapping "view more" reports the same type number back to the
 * fragment.
 */
package com.lordeto.wogen.adapter;


import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchResultAllInfo;
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.List;

/**
 * 展示全部模块活动，动态，机构，文章，救援队，用户之一的适配器
 */
public class SearchResultAllAdapter extends BaseMultiItemQuickAdapter<SearchResultAllInfo, BaseViewHolder> {
    /**
     * Host fragment that receives each section's nested list and the "view more" navigation.
     */
    SearchResultAllFragment mFragment;

    /**
     * The same layout is registered for types 1 to 6, so every section row has identical header,
     * nested list and "view more" views; only what convert binds differs.
     */
    public SearchResultAllAdapter(List<SearchResultAllInfo> data, SearchResultAllFragment fragment) {
        super(data);
        addItemType(1, R.layout.item_search_result_all);
        addItemType(2, R.layout.item_search_result_all);
        addItemType(3, R.layout.item_search_result_all);
        addItemType(4, R.layout.item_search_result_all);
        addItemType(5, R.layout.item_search_result_all);
        addItemType(6, R.layout.item_search_result_all);

        mFragment = fragment;
    }

    /**
     * The nested list is handed to the fragment on every bind, so a recycled row holder has its
     * RecyclerView reconnected to the section it now shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchResultAllInfo item) {


        // Each case passes its own type number to onClickToViewMore, e.g. the article section
        // (type 4) calls onClickToViewMore(4); a type outside 1 to 6 falls to default and binds
        // nothing.
        switch (item.getItemType()) {
            case 1: // 活动
                // 添加子标题
                helper.setText(R.id.tv_item_sra, "活动");
                // 查看更多
                helper.setText(R.id.tv_item_sra_view_more, "查看更多活动");
                // 将列表对接到对应的适配器
                mFragment.setActivityAdapter(item.getActivity(), helper.getView(R.id.rv_item_sra), helper.getView(R.id.rtl_item_sra));
                // 跳转
                helper.getView(R.id.ll_item_sra_view_more).setOnClickListener(v -> {
                    // The lambda is set again on each bind, so a recycled row's button reports the
                    // section it currently shows.
                    mFragment.onClickToViewMore(1);
                });
                break;
            case 2: // 动态

                // 添加子标题
                helper.setText(R.id.tv_item_sra, "动态");
                // 查看更多
                helper.setText(R.id.tv_item_sra_view_more, "查看更多动态");
                // 将列表对接到对应的适配器
                mFragment.setDynamicAdapter(item.getDynamic(), helper.getView(R.id.rv_item_sra), helper.getView(R.id.rtl_item_sra));
                // 跳转
                helper.getView(R.id.ll_item_sra_view_more).setOnClickListener(v -> {
                    mFragment.onClickToViewMore(2);
                });

                break;
            case 3: // 机构
                // 添加子标题
                helper.setText(R.id.tv_item_sra, "机构");
                // 查看更多
                helper.setText(R.id.tv_item_sra_view_more, "查看更多机构");
                // 将列表对接到对应的适配器
                mFragment.setVenueAdapter(item.getVenue(), helper.getView(R.id.rv_item_sra), helper.getView(R.id.rtl_item_sra));
                // 跳转
                helper.getView(R.id.ll_item_sra_view_more).setOnClickListener(v -> {
                    mFragment.onClickToViewMore(3);
                });

                break;
            case 4: // 文章

                // 添加子标题
                helper.setText(R.id.tv_item_sra, "文章");

                // 查看更多
                helper.setText(R.id.tv_item_sra_view_more, "查看更多文章");

                // 将列表对接到对应的适配器
                mFragment.setRaiderAdapter(item.getRaiders(), helper.getView(R.id.rv_item_sra), helper.getView(R.id.rtl_item_sra));

                // 跳转
                helper.getView(R.id.ll_item_sra_view_more).setOnClickListener(v -> {
                    mFragment.onClickToViewMore(4);
                });

                break;
            case 5: // 救援队

                // 添加子标题
                helper.setText(R.id.tv_item_sra, "救援队");

                // 查看更多
                helper.setText(R.id.tv_item_sra_view_more, "查看更多救援队");

                // 将列表对接到对应的适配器
                mFragment.setTeamAdapter(item.getTeam(), helper.getView(R.id.rv_item_sra), helper.getView(R.id.rtl_item_sra));

                // 跳转
                helper.getView(R.id.ll_item_sra_view_more).setOnClickListener(v -> {
                    mFragment.onClickToViewMore(5);
                });

                break;
            case 6: // 用户
                // 添加子标题
                helper.setText(R.id.tv_item_sra, "用户");

                // 查看更多
                helper.setText(R.id.tv_item_sra_view_more, "查看更多用户");

                // 将列表对接到对应的适配器
                mFragment.setUserAdapter(item.getUser(), helper.getView(R.id.rv_item_sra), helper.getView(R.id.rtl_item_sra));

                // 跳转
                helper.getView(R.id.ll_item_sra_view_more).setOnClickListener(v -> {
                    mFragment.onClickToViewMore(6);
                });
                break;
            default:
                break;
        }

    }
}
