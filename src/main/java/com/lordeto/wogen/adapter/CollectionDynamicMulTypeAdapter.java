/*
 * Binds a multi-type list of collected entries. The constructor maps item types 1 to 7 to row
 * layouts, and convert fills the image, title and body of the bound row from
 * item.getRows().getAssociatedArr() according to that type. Types 1 and 7 share the activity row
 * layout and its view ids; type 7 differs by showing a formatted creation time as the body and by
 * handling missing associated data. The fragment passed in supplies the Context for Glide and for
 * the stored user info, and it receives each row tap through onClickToJump with the item's rows
 * object. Every bind sets the row's click listener again, so a recycled row always reports the
 * item it currently shows.
 */
package com.lordeto.wogen.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicMulTypeInfo;
import com.lordeto.wogen.ui.fragment.CollectionDynamicFragment;

import java.util.List;

/**
 * Relies on the base adapter to pick a layout by getItemType() and to call convert for each bound
 * row. The layouts registered in the constructor and the view ids read in convert must match type
 * by type.
 */
public class CollectionDynamicMulTypeAdapter extends BaseMultiItemQuickAdapter <SearchResultDynamicMulTypeInfo, BaseViewHolder> {

    /**
     * Owning fragment: its context is used for image loading and for reading stored user info, and
     * it handles row taps. It is set in the constructor and used on every bind.
     */
    CollectionDynamicFragment mFragment;

    /**
     * The data list goes to the base adapter as its backing list. Each addItemType pairs a
     * getItemType() value with the layout inflated for it. Types 1 and 7 both inflate the activity
     * row, so convert must use the same view ids for both.
     */
    public CollectionDynamicMulTypeAdapter(List <SearchResultDynamicMulTypeInfo> data, CollectionDynamicFragment fragment) {
        super(data);
        mFragment = fragment;
        addItemType(1, R.layout.item_attention_activity);
        addItemType(2, R.layout.item_attention_raider);
        addItemType(3, R.layout.item_attention_dynamic);
        addItemType(4, R.layout.item_attention_topic);
        addItemType(5, R.layout.item_attention_venue);
        addItemType(6, R.layout.item_attention_badge);
        addItemType(7, R.layout.item_attention_activity);
    }

    /**
     * Called on every bind, including binds of recycled views. The switch has no default, so an
     * item whose type is outside 1 to 7 gets no view updated here.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicMulTypeInfo item) {

        switch (item.getItemType()) {
            case 1:
                // This image rule repeats in every case. A non-empty item image URL wins;
                // otherwise the signed-in user's stored avatar is used if there is one;
                // otherwise the app logo. Gray is shown both while loading and on failure.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    // Loading into an ImageView with Glide replaces any earlier request on that
                    // view, so a recycled row does not show the image of its previous item.
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray)
                                    .error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                } else {
                    // If user info is present but its avatar is null or empty, the logo is loaded,
                    // the same as when there is no stored user info.
                    if(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null && PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()){
                        // Reached only when the stored user info exists and its avatar is
                        // non-empty. The same preference lookup is repeated here instead of being
                        // held in a local variable.
                        Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    }else{
                        // A local drawable is the last fallback, so the image view always gets a
                        // request even when both URL sources are empty.
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    }
                }
                // Title and body come straight from the associated data with no decoration for
                // this type, unlike types 3, 4 and 6.
                helper.setText(R.id.iv_item_attention_activity_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_activity_body, item.getRows().getAssociatedArr().getContent());

                // The listener is replaced on every bind. The anonymous class captures this item,
                // so a tap reports the rows object of the entry shown now and not one bound to
                // this view earlier.
                helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment is given the rows object, not the associated data inside
                        // it.
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            // Uses the same image fallback, text filling and tap handling as type 1, but against
            // the raider row's view ids.
            case 2:

                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray)
                                    .error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                } else {
                    if(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null && PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()){
                        Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                    }else{
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                    }
                }

                helper.setText(R.id.iv_item_attention_raider_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_raider_body, item.getRows().getAssociatedArr().getContent());

                helper.getView(R.id.rtl_item_attention_raider).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            // In the dynamic row, the title slot shows the author's nickname instead of the title
            // field.
            case 3:

                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray)
                                    .error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                } else {
                    if(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null && PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()){
                        Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                    }else{
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                    }
                }

                // The nickname gets an '@' prefix, so nickname Ann shows as @Ann. String
                // concatenation turns a null nickname into @null.
                helper.setText(R.id.iv_item_attention_dynamic_title, "@" + item.getRows().getAssociatedArr().getNickname());
                helper.setText(R.id.iv_item_attention_dynamic_body, item.getRows().getAssociatedArr().getContent());

                helper.getView(R.id.rtl_item_attention_dynamic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            // The topic row uses the same image fallback as the other types; only its title
            // formatting differs.
            case 4:

                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray)
                                    .error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                } else {
                    if(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null && PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()){
                        Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                    }else{
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                    }
                }

                // Topic titles are wrapped in '#' on both sides, so title Hiking is shown as
                // #Hiking#.
                helper.setText(R.id.iv_item_attention_topic_title, "#" + item.getRows().getAssociatedArr().getTitle() + "#");
                helper.setText(R.id.iv_item_attention_topic_body, item.getRows().getAssociatedArr().getContent());

                helper.getView(R.id.rtl_item_attention_topic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            // The venue row shows an undecorated title and content, like types 1 and 2.
            case 5:
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray)
                                    .error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                } else {
                    if(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null && PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()){
                        Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                    }else{
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                    }
                }
                helper.setText(R.id.iv_item_attention_venue_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_venue_body, item.getRows().getAssociatedArr().getContent());

                helper.getView(R.id.rtl_item_attention_venue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            // The badge row reuses the nickname display of type 3, with an '@' prefix, instead of
            // the title field.
            case 6:
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray)
                                    .error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                } else {
                    if(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null && PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()){
                        Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                    }else{
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                    }
                }
                helper.setText(R.id.iv_item_attention_badge_title, "@" + item.getRows().getAssociatedArr().getNickname());
                helper.setText(R.id.iv_item_attention_badge_body, item.getRows().getAssociatedArr().getContent());

                helper.getView(R.id.rtl_item_attention_badge).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            // Inflates the same layout as type 1 and writes into the same view ids, so both the
            // fill branch and the clear branch below target the activity row's views.
            case 7:
                // When the associated data is null, the image, the texts and the tap listener of
                // this row are cleared.
                if (item.getRows().getAssociatedArr() != null) {
                    if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                        Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                                .apply(new RequestOptions().placeholder(R.color.gray)
                                        .error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    } else {
                        if(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null && PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()){
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.color.gray)
                                            .error(R.color.gray))
                                    .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                        }else{
                            Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                    .apply(new RequestOptions().placeholder(R.color.gray)
                                            .error(R.color.gray))
                                    .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                        }
                    }
                    helper.setText(R.id.iv_item_attention_activity_title, item.getRows().getAssociatedArr().getTitle());
                    // The body is a fixed label followed by getCreateTime() passed through
                    // TimeUtils.getTimeByTimeStamp. It replaces the content text that type 1 shows
                    // in the same view.
                    helper.setText(R.id.iv_item_attention_activity_body, "活动时间：" + TimeUtils.getTimeByTimeStamp(item.getRows().getAssociatedArr().getCreateTime()));

                    helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mFragment.onClickToJump(item.getRows());
                        }
                    });
                } else {
                    // Clearing cancels any pending Glide request on the recycled view, so an image
                    // started for the row's previous item cannot appear after the texts are
                    // blanked.
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    helper.setText(R.id.iv_item_attention_activity_title, "");
                    helper.setText(R.id.iv_item_attention_activity_body, "");
                    // Removing the listener keeps a tap on this row from reporting the previous
                    // item that the recycled view was bound to.
                    helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(null);
                }
                break;
        }
    }
}
