/*
 * Lists hot search keywords and hands a tap on a keyword to SearchFragment.onClickToHotWord along
 * with the tapped entry.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchWordInfo;
import com.lordeto.wogen.ui.fragment.SearchFragment;

import java.util.List;

public class SearchHotWordAdapter extends BaseQuickAdapter<SearchWordInfo, BaseViewHolder> {

    SearchFragment mFragment;

    public SearchHotWordAdapter(int layoutResId, @Nullable List<SearchWordInfo> data, SearchFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchWordInfo item) {
        // Concatenating with an empty string turns whatever getKeyword returns into a String for
        // setText, so a null keyword becomes the text "null".
        helper.setText(R.id.tv_item_search, item.getKeyword() + "");
        helper.getView(R.id.tv_item_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToHotWord(item);
            }
        });
    }

}
