/*
 * Binds each venue option as a toggle chip: the title comes from the item's venue config, and its
 * checked flag picks the text color and background. Tapping flips the flag on the item and
 * repaints the same view at once, with no notify call. Because the state lives on the item rather
 * than the view, a later rebind paints what the user last chose.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.VenueConfigInsertInfo;
import com.lordeto.wogen.ui.fragment.WarZoneVenueFragment;

import java.util.List;

public class WarZoneVenueConfigAdapter extends BaseQuickAdapter<VenueConfigInsertInfo, BaseViewHolder> {
    /**
     * The fragment is used only for its context to resolve colors, so it must be attached while
     * rows bind or are tapped.
     */
    WarZoneVenueFragment mFragment;
    public WarZoneVenueConfigAdapter(int layoutResId, @Nullable List<VenueConfigInsertInfo> data, WarZoneVenueFragment fragment) {
        super(layoutResId, data);
        mFragment=fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VenueConfigInsertInfo item) {
        helper.setText(R.id.tv_item_pop_venue_config,item.getVenueConfigInfo().getTitle());
        // A checked chip shows login_contract_text color on the check background, and an unchecked
        // chip shows white on the uncheck background.
        if (item.isCheckFlageTemp()){
            ((TextView)helper.getView(R.id.tv_item_pop_venue_config)).setTextColor(mFragment.getContext().getResources().getColor(R.color.login_contract_text));
            ((TextView)helper.getView(R.id.tv_item_pop_venue_config)).setBackgroundResource(R.drawable.pop_venue_config_check_background);
        }else {
            ((TextView)helper.getView(R.id.tv_item_pop_venue_config)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
            ((TextView)helper.getView(R.id.tv_item_pop_venue_config)).setBackgroundResource(R.drawable.pop_venue_config_uncheck_background);
        }
        helper.getView(R.id.tv_item_pop_venue_config).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time, not at bind time, so repeated taps alternate
                // between states: false, then true, then false.
                if (item.isCheckFlageTemp()){
                    // The flag is written before repainting. These paint calls match the branches
                    // in convert, so a rebind shows the same look.
                    item.setCheckFlageTemp(false);
                    ((TextView)helper.getView(R.id.tv_item_pop_venue_config)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                    ((TextView)helper.getView(R.id.tv_item_pop_venue_config)).setBackgroundResource(R.drawable.pop_venue_config_uncheck_background);
                }else {
                    item.setCheckFlageTemp(true);
                    ((TextView)helper.getView(R.id.tv_item_pop_venue_config)).setTextColor(mFragment.getContext().getResources().getColor(R.color.login_contract_text));
                    ((TextView)helper.getView(R.id.tv_item_pop_venue_config)).setBackgroundResource(R.drawable.pop_venue_config_check_background);
                }
            }
        });
    }
}
