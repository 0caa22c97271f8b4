/*
 * Binds each team row of the search results: team avatar, name, level, id, distance, introduction,
 * up to three optional labels and up to five member avatars. Images load with Picasso, the level
 * text gets a font from the app assets, and a tap on the row calls the fragment's
 * onClickToTeamDetail. Rows are recycled, so on each bind the three labels, the avatar row and
 * avatar slots 1 to 4 all get their visibility set, and nothing from an earlier team carries over
 * in them.
 */
package com.lordeto.wogen.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.ui.fragment.SearchResultTeamFragment;

import java.util.List;

public class SearchResultTeamAdapter extends BaseQuickAdapter<RecommendTeamInfo.Rows, BaseViewHolder> {

    SearchResultTeamFragment mFragment;

    public SearchResultTeamAdapter(int layoutResId,@Nullable List<RecommendTeamInfo.Rows> list,SearchResultTeamFragment fragment) {
        super(layoutResId, list);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final RecommendTeamInfo.Rows item) {

        if (item.getAvatar() != null && !item.getAvatar().equals(""))
            Picasso.get().load(item.getAvatar()).placeholder(R.color.gray).error(R.color.gray).into((ImageView) holder.getView(R.id.iv_item_wzft_img));

        holder.setText(R.id.tv_item_wzft_title,item.getName());

        // A Typeface is created from assets on every bind, through the fragment's context, and is
        // then applied to the level text.
        Typeface typeFace =Typeface.createFromAsset(mFragment.getContext().getAssets(),"fonts/pm_text.ttf");
        ((TextView)holder.getView(R.id.tv_item_wzft_level)).setTypeface(typeFace);
        // Level 5 shows as LV5. The id line adds a T prefix, so id 42 shows as ID:T42.
        holder.setText(R.id.tv_item_wzft_level,"LV"+item.getLevel());

        holder.setText(R.id.tv_item_wzft_id,"ID:T"+item.getId());

        // intValue drops the fraction, so a distance of 3.7 shows as 3km.
        holder.setText(R.id.tv_item_wzft_distance,item.getDistance().intValue()+"km");
        holder.setText(R.id.tv_item_wzft_introduction,item.getIntroduction());

        // Each of the three labels is set to GONE when its field is null or empty, so it takes no
        // space in the layout.
        if (item.getCountry() != null && !item.getCountry().equals("")){
            holder.setText(R.id.tv_item_wzft_label_01,item.getCountry());
            holder.getView(R.id.tv_item_wzft_label_01).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_item_wzft_label_01).setVisibility(View.GONE);
        }

        if (item.getCamp()!=null && !item.getCamp().equals("")){
            holder.setText(R.id.tv_item_wzft_label_02,item.getCamp());
            holder.getView(R.id.tv_item_wzft_label_02).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_item_wzft_label_02).setVisibility(View.GONE);
        }

        if (item.getWarzone()!=null && !item.getWarzone().equals("")){
            holder.setText(R.id.tv_item_wzft_label_03,item.getWarzone());
            holder.getView(R.id.tv_item_wzft_label_03).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_item_wzft_label_03).setVisibility(View.GONE);
        }

        // Slots 1 to 4 and the avatar row are reset to visible first, and the unused slots are
        // hidden below. avatar5 is never hidden here and holds the first member.
        holder.getView(R.id.ll_item_wzft_avatars).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.VISIBLE);
        // Slots are hidden from avatar1 upward, leaving the last n visible. Example: with 3
        // members, avatar1 and avatar2 are hidden, and avatar3 to avatar5 show members 2, 1 and 0.
        // Five or more members hide no slot, and only an empty list hides the whole row.
        if (item.getTeamUser().size() == 0){
            holder.getView(R.id.ll_item_wzft_avatars).setVisibility(View.GONE);
        }else if (item.getTeamUser().size() == 1){
            holder.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            holder.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
            holder.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.GONE);
            holder.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.GONE);
        }else if (item.getTeamUser().size() == 2){
            holder.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            holder.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
            holder.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.GONE);
        }else if (item.getTeamUser().size() == 3){
            holder.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            holder.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
        }else if (item.getTeamUser().size() == 4){
            holder.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
        }

        // Member avatars fill the slots from avatar5 backwards to avatar1
        for(int i = 0;i < item.getTeamUser().size();i ++){
            // Only indexes 0 to 4 match a branch, so members after the fifth are never drawn. A
            // member with an empty avatar URL starts no load.
            if (i == 0){
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals(""))
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) holder.getView(R.id.iv_item_wzft_avatar5));
            }else if (i == 1){
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals(""))
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) holder.getView(R.id.iv_item_wzft_avatar4));
            }else if (i == 2){
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals(""))
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) holder.getView(R.id.iv_item_wzft_avatar3));
            }else if (i == 3){
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals(""))
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) holder.getView(R.id.iv_item_wzft_avatar2));
            }else if (i == 4){
                if (item.getTeamUser().get(i).getAvatar() != null && !item.getTeamUser().get(i).getAvatar().equals(""))
                    Picasso.get().load(item.getTeamUser().get(i).getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) holder.getView(R.id.iv_item_wzft_avatar1));
            }
        }

        // The count text uses getPeopleNum, not the size of getTeamUser, so it can differ from the
        // number of avatars drawn.
        holder.setText(R.id.tv_item_wzft_player_number,item.getPeopleNum()+"名队员");

        holder.getView(R.id.rtl_item_wzft_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToTeamDetail(item);
            }
        });
    }
}
