/*
 * Binds the followed-content feed, with one layout per item type registered in the constructor.
 * For each row, convert picks a picture by the same fallback chain: the record's image URL, else
 * the stored user's avatar, else the app logo. It then fills a title and body whose format depends
 * on the type and sets a click that hands the row back to the owning fragment's onClickToJump. The
 * fragment also supplies the Context for every Glide and preference call, so it must be attached
 * while rows bind.
 */
package com.lordeto.wogen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.AttentionMulTypeInfo;
import com.lordeto.wogen.ui.fragment.FindAttentionFragment;

import java.util.List;

public class AttentionMulTypeAdapter extends BaseMultiItemQuickAdapter<AttentionMulTypeInfo, BaseViewHolder> {
    /**
     * Source of the Context for image loading and preference reads, and the target of every row
     * click.
     */
    FindAttentionFragment mFragment;
    /**
     * Types 1 and 7 share one layout, so both write into the same activity view ids and differ
     * only in how they fill them.
     */
    public AttentionMulTypeAdapter(List<AttentionMulTypeInfo> data,FindAttentionFragment mFragment) {
        super(data);
        this.mFragment = mFragment;
        // item types: 1 activity, 2 raider, 3 dynamic, 4 topic, 5 venue, 6 badge, 7 activity with time
        addItemType(1, R.layout.item_attention_activity);
        addItemType(2, R.layout.item_attention_raider);
        addItemType(3, R.layout.item_attention_dynamic);
        addItemType(4, R.layout.item_attention_topic);
        addItemType(5, R.layout.item_attention_venue);
        addItemType(6, R.layout.item_attention_badge);
        addItemType(7, R.layout.item_attention_activity);
    }

    @Override
    protected void convert(final BaseViewHolder helper,final AttentionMulTypeInfo item) {
        // The type comes from each item and must match one registered in the constructor; each
        // case writes only the view ids that exist in its own layout.
        switch (item.getItemType()) {
            case 1:
                // Picture fallback: a non-null, non-empty record URL is loaded directly; otherwise
                // the stored user's avatar is tried, and the logo is used when no user info is
                // stored. Gray is used both while loading and on error.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")){
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                }else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null ){
                       // User info exists but has no avatar: the view is cleared so a recycled row
                       // does not keep another row's picture.
                       if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty())
                        Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                       else Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    }else {
                        // No stored user info at all, so the bundled logo is shown instead.
                        Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    }
                }
                // Activity rows show the record's title and content as they are.
                helper.setText(R.id.iv_item_attention_activity_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_activity_body, item.getRows().getAssociatedArr().getContent());
                // The whole row is the click target, and the row's record, not the wrapper item,
                // is passed on so the fragment can decide where to go.
                helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(v -> mFragment.onClickToJump(item.getRows()));
                break;
            case 2:
                // Same fallback chain as type 1, writing into the raider layout's picture view.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")){
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                }else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null ){
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty())
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                        else Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                    }else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                    }
                }
                helper.setText(R.id.iv_item_attention_raider_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_raider_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_raider).setOnClickListener(v -> mFragment.onClickToJump(item.getRows()));
                break;
            case 3:
                // Same picture fallback, written to the dynamic layout.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")){
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                }else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null ){
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty())
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                        else Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                    }else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                    }
                }
                // Dynamic rows are titled by author rather than title. For example, nickname "Lee"
                // is shown as "@Lee".
                helper.setText(R.id.iv_item_attention_dynamic_title, "@"+item.getRows().getAssociatedArr().getNickname());
                helper.setText(R.id.iv_item_attention_dynamic_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_dynamic).setOnClickListener(v -> mFragment.onClickToJump(item.getRows()));
                break;
            case 4:
                // Same picture fallback, written to the topic layout.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")){
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                }else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null ){
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty())
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                        else Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                    }else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                    }
                }
                // Topic titles are wrapped in hash marks. For example, "Hiking" is shown as
                // "#Hiking#".
                helper.setText(R.id.iv_item_attention_topic_title, "#"+item.getRows().getAssociatedArr().getTitle()+"#");
                helper.setText(R.id.iv_item_attention_topic_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_topic).setOnClickListener(v -> mFragment.onClickToJump(item.getRows()));
                break;
            case 5:
                // Same picture fallback, written to the venue layout.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")){
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                }else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null ){
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty())
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                        else Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                    }else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                    }
                }
                helper.setText(R.id.iv_item_attention_venue_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_venue_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_venue).setOnClickListener(v -> mFragment.onClickToJump(item.getRows()));
                break;
            case 6:
                // Same picture fallback, written to the badge layout.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")){
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                }else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null ){
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty())
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                        else Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                    }else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                    }
                }
                // Badge rows, like dynamic rows, are titled "@" plus the nickname instead of a
                // title.
                helper.setText(R.id.iv_item_attention_badge_title, "@"+item.getRows().getAssociatedArr().getNickname());
                helper.setText(R.id.iv_item_attention_badge_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_badge).setOnClickListener(v -> mFragment.onClickToJump(item.getRows()));
                break;
            case 7:
                // Only this type checks for a missing associated record. Without one, the row's
                // picture, texts and click listener are cleared.
                if (item.getRows().getAssociatedArr() != null){
                    // Inside the record check, the picture chain matches type 1 and uses the same
                    // activity view ids.
                    if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")){
                        Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    }else {
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null ){
                            if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty())
                                Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                            else Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                        }else {
                            Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                        }
                    }
                    helper.setText(R.id.iv_item_attention_activity_title, item.getRows().getAssociatedArr().getTitle());
                    // The body shows the record's creation time, formatted by TimeUtils after the
                    // label, in place of its content text.
                    helper.setText(R.id.iv_item_attention_activity_body, "活动时间："+ TimeUtils.getTimeByTimeStamp(item.getRows().getAssociatedArr().getCreateTime()));
                    // The listener is set only here; the else branch removes it, so a recycled row
                    // cannot keep a stale jump target.
                    helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(v -> mFragment.onClickToJump(item.getRows()));
                } else {
                    Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    helper.setText(R.id.iv_item_attention_activity_title, "");
                    helper.setText(R.id.iv_item_attention_activity_body, "");
                    helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(null);
                }
                break;
            // Any other type writes nothing, leaving the views as they were inflated or last
            // bound.
            default:
                break;
        }
    }
}
