/*
 * Renders a mixed feed of followed content. Each ShareDynamicMulInfo's item type, from 1 to 7,
 * selects a layout registered in the constructor and a case in convert. Every case loads the
 * associated record's image with a gray placeholder and gray error image. When the URL is missing,
 * it clears Glide and sets gray. Each case then fills a title and a body from the same record.
 * Types 1 and 7 share the activity layout and the same binding. Both show the content as an
 * activity time, built from either a numeric timestamp or a date string.
 */
package com.lordeto.wogen.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.ui.fragment.ShareDynamicFragment;

import java.util.List;

public class ShareDynamicMulTypeAdapter extends BaseMultiItemQuickAdapter<ShareDynamicMulInfo, BaseViewHolder> {
    /**
     * Supplies the Context for every Glide call in convert.
     */
    ShareDynamicFragment mFragment;
    public ShareDynamicMulTypeAdapter(List<ShareDynamicMulInfo> list, ShareDynamicFragment fragment) {
        super(list);
        this.mFragment = fragment;
        //绑定多种类型Item
        addItemType(1, R.layout.item_attention_activity);//活动
        // The first argument of each call is the value getItemType must return for that layout to
        // be used.
        addItemType(2, R.layout.item_attention_raider);//攻略
        addItemType(3, R.layout.item_attention_dynamic);//动态
        addItemType(4, R.layout.item_attention_topic);//话题
        addItemType(5, R.layout.item_attention_venue);//场馆
        addItemType(6, R.layout.item_attention_badge);//勋章
        // Type 7 reuses the activity layout, so case 7 binds the same view ids as case 1.
        addItemType(7, R.layout.item_attention_activity);

    }


    @Override
    protected void convert(BaseViewHolder helper,ShareDynamicMulInfo item) {
        // There is no default branch, so an item type other than 1–7 binds nothing in this method.
        switch (item.getItemType()) {
            case 1:
                //活动
                if(item.getAssociatedArr().getImageUrl()!=null&&!item.getAssociatedArr().getImageUrl().equals("")){
                    // Placeholder and error are both gray, so a failed load and a pending load
                    // look the same.
                    Glide.with(mFragment.getContext()).load(item.getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                }else {
                    // Clearing cancels any Glide request still targeting this recycled ImageView,
                    // so an earlier row's image cannot arrive after the gray color is set.
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    helper.setImageResource(R.id.iv_item_attention_activity_pic,R.color.gray);
                }
                helper.setText(R.id.iv_item_attention_activity_title,item.getAssociatedArr().getTitle());
                // Content is either a numeric timestamp or a date string. A '-' or '.' at index 4,
                // as in "yyyy-MM-dd" or "yyyy.MM.dd", marks a date string. Content must have at
                // least 5 characters, or charAt throws.
                if(item.getAssociatedArr().getContent().charAt(4)!='-'&&item.getAssociatedArr().getContent().charAt(4)!='.'){
                    // In this branch the whole content must parse as a long. Any other text makes
                    // Long.valueOf throw NumberFormatException.
                    helper.setText(R.id.iv_item_attention_activity_body,"活动时间："+ TimeUtils.getTimeByTimeStamp(Long.valueOf(item.getAssociatedArr().getContent())));
                }else {
                    // Keeps the first 10 characters and turns dots into dashes, so "yyyy.MM.dd
                    // HH:mm" becomes "yyyy-MM-dd". Content shorter than 10 characters makes
                    // substring throw.
                    helper.setText(R.id.iv_item_attention_activity_body,"活动时间："+item.getAssociatedArr().getContent().substring(0,10).replace(".","-"));
                }
                helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
            case 2:
                //攻略
                if(item.getAssociatedArr().getImageUrl()!=null&&!item.getAssociatedArr().getImageUrl().equals("")){
                    // Same image rule as the other cases, applied to the guide layout's picture.
                    Glide.with(mFragment.getContext()).load(item.getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                }else {
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                    helper.setImageResource(R.id.iv_item_attention_raider_pic,R.color.gray);
                }
                helper.setText(R.id.iv_item_attention_raider_title,item.getAssociatedArr().getTitle());
                // The guide body shows the content unchanged, with no date handling.
                helper.setText(R.id.iv_item_attention_raider_body,item.getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_raider).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
            case 3:
                //动态
                if(item.getAssociatedArr().getImageUrl()!=null&&!item.getAssociatedArr().getImageUrl().equals("")){
                    // Same image rule, applied to the dynamic layout's picture.
                    Glide.with(mFragment.getContext()).load(item.getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                }else {
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                    helper.setImageResource(R.id.iv_item_attention_dynamic_pic,R.color.gray);
                }
                // The title shows the author's nickname after an "@", not the record's title.
                helper.setText(R.id.iv_item_attention_dynamic_title,"@"+item.getAssociatedArr().getNickname());
                helper.setText(R.id.iv_item_attention_dynamic_body,item.getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_dynamic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
            case 4:
                //话题
                if(item.getAssociatedArr().getImageUrl()!=null&&!item.getAssociatedArr().getImageUrl().equals("")){
                    // Same image rule, applied to the topic layout's picture.
                    Glide.with(mFragment.getContext()).load(item.getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                }else {
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                    helper.setImageResource(R.id.iv_item_attention_topic_pic,R.color.gray);
                }
                // The topic title is wrapped in "#" on both sides, so "run" shows as "#run#".
                helper.setText(R.id.iv_item_attention_topic_title,"#"+item.getAssociatedArr().getTitle()+"#");
                helper.setText(R.id.iv_item_attention_topic_body,item.getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_topic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
            case 5:
                //场馆
                if(item.getAssociatedArr().getImageUrl()!=null&&!item.getAssociatedArr().getImageUrl().equals("")){
                    // Same image rule, applied to the venue layout's picture.
                    Glide.with(mFragment.getContext()).load(item.getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                }else {
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                    helper.setImageResource(R.id.iv_item_attention_venue_pic,R.color.gray);
                }
                helper.setText(R.id.iv_item_attention_venue_title,item.getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_venue_body,item.getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_venue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
            case 6:
                //勋章
                if(item.getAssociatedArr().getImageUrl()!=null&&!item.getAssociatedArr().getImageUrl().equals("")){
                    // Same image rule, applied to the badge layout's picture.
                    Glide.with(mFragment.getContext()).load(item.getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                }else {
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                    helper.setImageResource(R.id.iv_item_attention_badge_pic,R.color.gray);
                }
                // The badge title uses the nickname, not the title field.
                helper.setText(R.id.iv_item_attention_badge_title,item.getAssociatedArr().getNickname());
                helper.setText(R.id.iv_item_attention_badge_body,item.getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_badge).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
            // Binds exactly like case 1, since type 7 was registered with the same activity layout
            // and view ids.
            case 7:
                if(item.getAssociatedArr().getImageUrl()!=null&&!item.getAssociatedArr().getImageUrl().equals("")){
                    Glide.with(mFragment.getContext()).load(item.getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                }else {
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    helper.setImageResource(R.id.iv_item_attention_activity_pic,R.color.gray);
                }
                helper.setText(R.id.iv_item_attention_activity_title,item.getAssociatedArr().getTitle());
                // As for type 1, a '-' or '.' in the fifth position marks a date string.
                if(item.getAssociatedArr().getContent().charAt(4)!='-'&&item.getAssociatedArr().getContent().charAt(4)!='.'){
                    // As in case 1, content here must be all digits, or Long.valueOf throws.
                    helper.setText(R.id.iv_item_attention_activity_body,"活动时间："+ TimeUtils.getTimeByTimeStamp(Long.valueOf(item.getAssociatedArr().getContent())));
                }else {
                    // Takes the first 10 characters and replaces dots with dashes, giving a
                    // "yyyy-MM-dd" style date.
                    helper.setText(R.id.iv_item_attention_activity_body,"活动时间："+item.getAssociatedArr().getContent().substring(0,10).replace(".","-"));
                }
                helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
        }

    }

}
