/*
 * Shows search history strings as rows and collapses the row container when a string is empty.
 */
package com.lordeto.wogen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.CheckUtil;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // setGone takes a visibility flag: false hides the view and true shows it, so an empty
        // entry collapses its row.
        if (CheckUtil.isEmpty(item)) {
            helper.setGone(R.id.rtl_item_search, false);
        } else {
            helper.setGone(R.id.rtl_item_search, true);
        }
        helper.setText(R.id.tv_item_search, item);

    }
}
