/*
 * Binds a mixed list of search results to seven row layouts, picking one layout per item from the
 * item's numeric type. The constructor registers type-to-layout pairs, and convert then fills each
 * row with a picture, a title and a body taken from item.getRows().getAssociatedArr(). It also
 * wires a tap that hands item.getRows() back to the fragment. Every type uses the same picture
 * rule: the item's own image URL first, else the stored user's avatar, else the app logo. The one
 * fragment is shared by all rows and supplies both the Glide context and the target for every tap.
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
import com.lordeto.wogen.ui.fragment.SearchResultDynamicFragment;

import java.util.List;

/**
 * Each type value the data can carry has to appear in one addItemType call and in one case of
 * convert's switch. The switch has no default, so any other value gets no binding here.
 */
public class SearchResultDynamicMulTypeAdapter extends BaseMultiItemQuickAdapter<SearchResultDynamicMulTypeInfo, BaseViewHolder> {
    /**
     * Held for the adapter's whole lifetime: its getContext() feeds every Glide call and its
     * onClickToJump receives every row tap, so it must be set before any row is bound.
     */
    SearchResultDynamicFragment mFragment;

    public SearchResultDynamicMulTypeAdapter(List<SearchResultDynamicMulTypeInfo> datas, SearchResultDynamicFragment mFragment) {
        super(datas);
        this.mFragment = mFragment;
        // The view ids that convert uses for a type must exist in the layout registered for it
        // here; for example, type 2 reads iv_item_attention_raider_pic from item_attention_raider.
        addItemType(1, R.layout.item_attention_activity);
        addItemType(2, R.layout.item_attention_raider);
        addItemType(3, R.layout.item_attention_dynamic);
        addItemType(4, R.layout.item_attention_topic);
        addItemType(5, R.layout.item_attention_venue);
        addItemType(6, R.layout.item_attention_badge);
        // Type 7 shares the type-1 layout, so both cases write to the same
        // iv_item_attention_activity_* views and the rtl_item_attention_activity container.
        addItemType(7, R.layout.item_attention_activity);
    }

    /**
     * Called for every bound row, including rows reused after scrolling, so a view that a case
     * does not set keeps whatever an earlier item put there.
     */
    @Override
    protected void convert(BaseViewHolder holder, SearchResultDynamicMulTypeInfo item) {
        // Types 1 to 6 dereference getRows().getAssociatedArr() directly and so need it non-null;
        // only type 7 checks it first.
        switch (item.getItemType()) {
            // Picture choice, repeated in every case: a non-null, non-empty image URL on the
            // associated record wins. Otherwise the stored user info is read and its avatar is
            // used if non-empty, and failing that the bundled logo is shown. For example, an item
            // with imageUrl "" and a stored user whose avatar is set shows that avatar.
            case 1:
                //文字+图片
                if (item.getRows().getAssociatedArr().getImageUrl()!=null&&!item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    // Gray serves as both the placeholder while loading and the error image, so a
                    // failed download leaves a gray square rather than the previous row's picture.
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) holder.getView(R.id.iv_item_attention_activity_pic));
                } else {
                    // This fallback runs only when the item has no picture of its own; a null user
                    // info skips the avatar check and goes straight to the logo.
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null&&!PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                    .into((ImageView) holder.getView(R.id.iv_item_attention_activity_pic));
                        } else {
                            // Reached when user info exists but its avatar is null or empty, so in
                            // case 1 every path loads some image into the picture view.
                            Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                    .into((ImageView) holder.getView(R.id.iv_item_attention_activity_pic));
                        }
                    } else {
                        // No stored user: the logo is shown, the same result as the empty-avatar
                        // case.
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) holder.getView(R.id.iv_item_attention_activity_pic));
                    }
                }
                // Types 1, 2 and 5 show title and content unchanged; types 3, 4 and 6 decorate the
                // title line, and type 7 replaces the body with a date.
                holder.setText(R.id.iv_item_attention_activity_title, item.getRows().getAssociatedArr().getTitle());
                holder.setText(R.id.iv_item_attention_activity_body, item.getRows().getAssociatedArr().getContent());
                // A new listener is set on each bind, so a recycled row opens the item currently
                // bound to it rather than the one it first showed. The destination is left to the
                // fragment's onClickToJump.
                holder.getView(R.id.rtl_item_attention_activity).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;

            // Same steps as type 1 but against the raider layout's ids; the picture fallback and
            // the tap handling follow the same pattern.
            case 2:
                //文字+图片
                if (item.getRows().getAssociatedArr().getImageUrl()!=null&&!item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) holder.getView(R.id.iv_item_attention_raider_pic));
                } else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null&&!PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                    .into((ImageView) holder.getView(R.id.iv_item_attention_raider_pic));
                        }
                    } else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) holder.getView(R.id.iv_item_attention_raider_pic));
                    }
                }
                holder.setText(R.id.iv_item_attention_raider_title, item.getRows().getAssociatedArr().getTitle());
                holder.setText(R.id.iv_item_attention_raider_body, item.getRows().getAssociatedArr().getContent());
                holder.getView(R.id.rtl_item_attention_raider).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;
    // Type 3 uses the dynamic layout, and its title line shows getNickname() rather than
    // getTitle().
    case 3:
        //文字+图片
        if (item.getRows().getAssociatedArr().getImageUrl()!=null&&!item.getRows().getAssociatedArr().getImageUrl().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                    .into((ImageView) holder.getView(R.id.iv_item_attention_dynamic_pic));
        } else {
            if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null&&!PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                    Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) holder.getView(R.id.iv_item_attention_dynamic_pic));
                }
            } else {
                Glide.with(mFragment.getContext()).load(R.drawable.logo)
                        .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                        .into((ImageView) holder.getView(R.id.iv_item_attention_dynamic_pic));
            }
        }
        // The nickname is prefixed with "@", so abc becomes "@abc"; a null nickname shows as
        // "@null" through string concatenation.
        holder.setText(R.id.iv_item_attention_dynamic_title,"@"+ item.getRows().getAssociatedArr().getNickname());
        holder.setText(R.id.iv_item_attention_dynamic_body, item.getRows().getAssociatedArr().getContent());
        holder.getView(R.id.rtl_item_attention_dynamic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToJump(item.getRows());
            }
        });
        break;

            // Type 4 uses the topic layout and wraps the title in hash marks.
            case 4:
                //文字+图片
                if (item.getRows().getAssociatedArr().getImageUrl()!=null&&!item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) holder.getView(R.id.iv_item_attention_topic_pic));
                } else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null&&!PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                    .into((ImageView) holder.getView(R.id.iv_item_attention_topic_pic));
                        }
                    } else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) holder.getView(R.id.iv_item_attention_topic_pic));
                    }
                }
                // Example: the title Run becomes "#Run#", and an empty title gives "##".
                holder.setText(R.id.iv_item_attention_topic_title,"#"+ item.getRows().getAssociatedArr().getTitle()+"#");
                holder.setText(R.id.iv_item_attention_topic_body, item.getRows().getAssociatedArr().getContent());
                holder.getView(R.id.rtl_item_attention_topic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;

            // Type 5 uses the venue layout and binds like type 1 apart from the view ids.
            case 5:
                //文字+图片
                if (item.getRows().getAssociatedArr().getImageUrl()!=null&&!item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) holder.getView(R.id.iv_item_attention_venue_pic));
                } else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null&&!PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                    .into((ImageView) holder.getView(R.id.iv_item_attention_venue_pic));
                        }
                    } else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) holder.getView(R.id.iv_item_attention_venue_pic));
                    }
                }
                holder.setText(R.id.iv_item_attention_venue_title, item.getRows().getAssociatedArr().getTitle());
                holder.setText(R.id.iv_item_attention_venue_body, item.getRows().getAssociatedArr().getContent());
                holder.getView(R.id.rtl_item_attention_venue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;

            // Type 6 uses the badge layout and binds like type 3, with "@" plus the nickname as
            // its title.
            case 6:
                //文字+图片
                if (item.getRows().getAssociatedArr().getImageUrl()!=null&&!item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                            .into((ImageView) holder.getView(R.id.iv_item_attention_badge_pic));
                } else {
                    if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null&&!PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                            Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                    .into((ImageView) holder.getView(R.id.iv_item_attention_badge_pic));
                        }
                    } else {
                        Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) holder.getView(R.id.iv_item_attention_badge_pic));
                    }
                }
                holder.setText(R.id.iv_item_attention_badge_title, "@"+item.getRows().getAssociatedArr().getNickname());
                holder.setText(R.id.iv_item_attention_badge_body, item.getRows().getAssociatedArr().getContent());
                holder.getView(R.id.rtl_item_attention_badge).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToJump(item.getRows());
                    }
                });
                break;

            // Type 7 reuses the type-1 layout but is the only case that tolerates a missing
            // associated record, and it shows a timestamp instead of content.
            case 7:
                //文字+图片
                if (item.getRows().getAssociatedArr() != null) {
                    if (item.getRows().getAssociatedArr().getImageUrl()!=null&&!item.getRows().getAssociatedArr().getImageUrl().equals("")) {
                        Glide.with(mFragment.getContext()).load(item.getRows().getAssociatedArr().getImageUrl())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) holder.getView(R.id.iv_item_attention_activity_pic));
                    } else {
                        if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()) != null) {
                            if (PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar() != null&&!PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar().isEmpty()) {
                                Glide.with(mFragment.getContext()).load(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getAvatar())
                                        .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                        .into((ImageView) holder.getView(R.id.iv_item_attention_activity_pic));
                            }
                        } else {
                            Glide.with(mFragment.getContext()).load(R.drawable.logo)
                                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                    .into((ImageView) holder.getView(R.id.iv_item_attention_activity_pic));
                        }
                    }
                    holder.setText(R.id.iv_item_attention_activity_title, item.getRows().getAssociatedArr().getTitle());
                    // The body is a fixed label followed by getCreateTime() formatted by
                    // TimeUtils.getTimeByTimeStamp; the content field is not shown for this type.
                    holder.setText(R.id.iv_item_attention_activity_body, "活动时间：" + TimeUtils.getTimeByTimeStamp(item.getRows().getAssociatedArr().getCreateTime()));
                    holder.getView(R.id.rtl_item_attention_activity).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mFragment.onClickToJump(item.getRows());
                        }
                    });
                } else {
                    // Clearing the Glide target cancels any pending load for this recycled view
                    // and removes its image, so an earlier item's picture cannot show or arrive
                    // late in an empty row.
                    Glide.with(mFragment.getContext()).clear((ImageView) holder.getView(R.id.iv_item_attention_activity_pic));
                    holder.setText(R.id.iv_item_attention_activity_title, "");
                    holder.setText(R.id.iv_item_attention_activity_body, "");
                    // Removing the listener stops a tap on a blank row from jumping to the item
                    // that last used this view.
                    holder.getView(R.id.rtl_item_attention_activity).setOnClickListener(null);
                }
                break;
        }
    }
}
