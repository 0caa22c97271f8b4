/*
 * Binds search-result entries of seven numbered types to recycled list cells, each type with its
 * own layout and view ids. The constructor maps type numbers to layouts, and the base multi-item
 * adapter then calls convert for each row with its entry. Convert picks an image source and loads
 * it through Glide with the fragment's context, fills a title and a body, and attaches a click
 * that hands the entry's rows object back to the fragment's onClickToJump. Types 1 and 7 share the
 * activity layout, so both write to the same view ids.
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
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.List;

public class SearchResultAllDynamicMulTypeAdapter extends BaseMultiItemQuickAdapter<SearchResultDynamicMulTypeInfo, BaseViewHolder> {
    /**
     * Host fragment that supplies the context for Glide and PreferencesUtil and receives every row
     * click through onClickToJump; convert needs it to have a context at bind time.
     */
    SearchResultAllFragment mFragment;

    /**
     * The entry list goes to the base adapter unchanged; each entry's getItemType must return one
     * of the numbers registered below for convert to bind anything for it.
     */
    public SearchResultAllDynamicMulTypeAdapter(List<SearchResultDynamicMulTypeInfo> data, SearchResultAllFragment fragment) {
        super(data);
        mFragment = fragment;
        addItemType(1, R.layout.item_attention_activity);
        addItemType(2, R.layout.item_attention_raider);
        addItemType(3, R.layout.item_attention_dynamic);
        addItemType(4, R.layout.item_attention_topic);
        addItemType(5, R.layout.item_attention_venue);
        addItemType(6, R.layout.item_attention_badge);
        // Type 7 reuses the layout of type 1, so its case fills the same image, title, body and
        // container ids, but with a time as the body text instead of the content.
        addItemType(7, R.layout.item_attention_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicMulTypeInfo item) {
        // There is no default branch, so an entry whose type falls outside 1 to 7 gets nothing
        // bound here.
        switch (item.getItemType()) {
            case 1:
                // Every case picks the image the same way. It uses the item's imageUrl when that
                // is neither null nor empty. Otherwise it uses the stored user's avatar when user
                // info exists, and the logo only when no user info is stored. If user info exists
                // but the avatar is null or empty, type 1 shows gray and the others start no load.
                // Types 1 to 6 assume getRows() and getAssociatedArr() are non-null.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    // Gray is both the placeholder while loading and the error image if the URL
                    // fails, so a broken link looks the same as a load still in progress.
                    Glide.with(mFragment.getContext())
                            .load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                } else if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                        Glide.with(mFragment.getContext())
                                .load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    } else {
                        // Loading a null model still issues a request for this view, which
                        // replaces any earlier load on the recycled cell and leaves the gray error
                        // color showing.
                        Glide.with(mFragment.getContext())
                                .load((String) null)
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    }
                } else {
                    // Reached only when the entry has no usable imageUrl and getUserInfo returns
                    // null; the bundled logo is then shown.
                    Glide.with(mFragment.getContext())
                            .load(R.drawable.logo)
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                }
                // Title and content are shown as given; type 1 uses the content as its body, where
                // type 7 shows a formatted time.
                helper.setText(R.id.iv_item_attention_activity_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_activity_body, item.getRows().getAssociatedArr().getContent());
                // The listener is replaced on every bind, so a recycled cell always jumps with the
                // entry it currently shows rather than one bound to it earlier.
                helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(view -> mFragment.onClickToJump(item.getRows()));
                break;
            case 2:
                // Type 2 repeats type 1's image choice and text binding, only against the raider
                // layout's ids.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                } else if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                        Glide.with(mFragment.getContext())
                                .load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                    }
                } else {
                    Glide.with(mFragment.getContext())
                            .load(R.drawable.logo)
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_raider_pic));
                }
                // Raider title and content are shown unchanged.
                helper.setText(R.id.iv_item_attention_raider_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_raider_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_raider).setOnClickListener(view -> mFragment.onClickToJump(item.getRows()));
                break;
            case 3:
                // Type 3 uses the dynamic layout with the same image choice; it differs from type
                // 1 in its title text.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                } else if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                        Glide.with(mFragment.getContext())
                                .load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                    }
                } else {
                    Glide.with(mFragment.getContext())
                            .load(R.drawable.logo)
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_dynamic_pic));
                }
                // The title is the nickname after an at sign, so nickname abc gives @abc; a null
                // nickname gives @null, since string concatenation prints null.
                helper.setText(R.id.iv_item_attention_dynamic_title, "@" + item.getRows().getAssociatedArr().getNickname());
                helper.setText(R.id.iv_item_attention_dynamic_body, item.getRows().getAssociatedArr().getContent());
                // This anonymous listener does the same as the lambda in type 1 and is likewise
                // reset on every bind.
                helper.getView(R.id.rtl_item_attention_dynamic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            case 4:
                // Type 4 uses the topic layout with the same three-way image choice.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && ! item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                } else if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                        Glide.with(mFragment.getContext())
                                .load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                    }
                } else {
                    Glide.with(mFragment.getContext())
                            .load(R.drawable.logo)
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_topic_pic));
                }
                // Topic titles are wrapped in hash signs, so title run becomes #run#, and a null
                // title becomes #null#.
                helper.setText(R.id.iv_item_attention_topic_title, "#" + item.getRows().getAssociatedArr().getTitle() + "#");
                helper.setText(R.id.iv_item_attention_topic_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_topic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            case 5:
                // Type 5 uses the venue layout; its image and texts follow type 1, with title and
                // content shown as given.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && ! item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext())
                            .load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                } else if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                        Glide.with(mFragment.getContext())
                                .load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                    }
                } else {
                    Glide.with(mFragment.getContext())
                            .load(R.drawable.logo)
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_venue_pic));
                }
                helper.setText(R.id.iv_item_attention_venue_title, item.getRows().getAssociatedArr().getTitle());
                helper.setText(R.id.iv_item_attention_venue_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_venue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            case 6:
                // Type 6 uses the badge layout and, like type 3, labels the row with the nickname
                // instead of a title.
                if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals(""))  {
                    Glide.with(mFragment.getContext())
                            .load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                } else if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                        Glide.with(mFragment.getContext())
                                .load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                    }
                } else {
                    Glide.with(mFragment.getContext())
                            .load(R.drawable.logo)
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_badge_pic));
                }
                // Badge title is an at sign plus the nickname, built the same way as in type 3.
                helper.setText(R.id.iv_item_attention_badge_title, "@" + item.getRows().getAssociatedArr().getNickname());
                helper.setText(R.id.iv_item_attention_badge_body, item.getRows().getAssociatedArr().getContent());
                helper.getView(R.id.rtl_item_attention_badge).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
            case 7:
                // Only type 7 checks for a missing associated object. When it is null, the row is
                // cleared and has no click.
                if (item.getRows().getAssociatedArr() != null) {
                    if (item.getRows().getAssociatedArr().getImageUrl() != null && !item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRows().getAssociatedArr().getImageUrl())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    } else if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null && !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                            Glide.with(mFragment.getContext())
                                    .load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                    .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                        }
                    } else {
                        Glide.with(mFragment.getContext())
                                .load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    }
                    // Title is shown as given, as in type 1.
                    helper.setText(R.id.iv_item_attention_activity_title, item.getRows().getAssociatedArr().getTitle());
                    // The body is a fixed Chinese label for the activity time followed by
                    // createTime formatted by TimeUtils.getTimeByTimeStamp; the exact text depends
                    // on that helper.
                    helper.setText(R.id.iv_item_attention_activity_body, "活动时间：" + TimeUtils.getTimeByTimeStamp(item.getRows().getAssociatedArr().getCreateTime()));
                    // The click is attached only when associated data exists; the else branch
                    // removes it.
                    helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mFragment.onClickToJump(item.getRows());
                        }
                    });
                } else {
                    // The layout is recycled across rows and shared with type 1, so each view is
                    // reset explicitly: a null Glide load replaces any pending image, and empty
                    // texts overwrite whatever an earlier row left.
                    Glide.with(mFragment.getContext())
                            .load((String) null)
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_attention_activity_pic));
                    helper.setText(R.id.iv_item_attention_activity_title, "");
                    helper.setText(R.id.iv_item_attention_activity_body, "");
                    // Without clearing the listener, a tap here could still jump with the entry
                    // last bound to this cell.
                    helper.getView(R.id.rtl_item_attention_activity).setOnClickListener(null);
                }
                break;
        }
    }

}
