/*
 * Binds the same-city feed rows into a list, choosing one of two layouts per row: type 1 for
 * picture posts and type 2 for video posts. For each row, convert fills in the title and nickname,
 * a clickable topic-and-content line, the avatar, a top cover image sized by its aspect ratio, and
 * the like count and icon. Clicks go back to the owning fragment, either as the row's adapter
 * position (to open the post) or as a like action plus the post id. The like handler changes the
 * row object itself and then asks for a rebind, so the row data is the state that the views and
 * the fragment share.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.AutoLinkHerfManager;
import com.lordeto.wogen.common.util.ClickUtil;
import com.lordeto.wogen.common.util.PixelUtil;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.ui.fragment.FindSameCityFragment;
import com.lordeto.wogen.view.RoundAngleImageView;

import java.util.List;

public class FindSameCityAdapter extends BaseMultiItemQuickAdapter<AttentionDynamicInfo.Rows, BaseViewHolder> {

    /**
     * Owning fragment. It supplies the context for every Glide load and receives the open-post and
     * like callbacks.
     */
    FindSameCityFragment mFragment;

    public FindSameCityAdapter(@Nullable List<AttentionDynamicInfo.Rows> data, FindSameCityFragment fragment) {
        super(data);
        // Type 1 maps to the picture layout and type 2 to the video layout; convert branches on
        // the same two numbers, so both places must change together.
        addItemType(1, R.layout.item_find_hot);
        addItemType(2, R.layout.item_find_hot_video);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionDynamicInfo.Rows item) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_item_find_hot_title, item.getContent());
            helper.setText(R.id.tv_item_find_hot_username, item.getNickname());

            // Each topic title becomes a "#title " prefix, so topics A and B with content "hi"
            // produce "#A #B hi".
            String topic = "";
            if (item.getTopicList() != null && item.getTopicList().size() != 0) {
                for (AttentionDynamicInfo.Rows.TopicList rows : item.getTopicList()) {
                    topic = topic + "#" + rows.getTitle() + " ";
                }
            }
            String content = topic + item.getContent();
            // Passing true to setGone shows the topic line and false hides it.
            if (!TextUtils.isEmpty(content)) {
                helper.setGone(R.id.tv_find_attention_topic, true);
                // Every auto-link tap opens the post at the row's current position, whatever the
                // link mode or matched text; it fires only when ClickUtil.isFastClick() returns
                // true.
                AutoLinkHerfManager.setContent2(content, helper.getView(R.id.tv_find_attention_topic), (autoLinkMode, matchedText) -> {
                    if (ClickUtil.isFastClick()) {
                        mFragment.onClickViewDynamic(helper.getAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.tv_find_attention_topic, false);
            }

            // A null, empty or whitespace-only avatar URL loads the default avatar instead.
            if (item.getAvatar() != null && !item.getAvatar().trim().equals("")) {
                Glide.with(mFragment.getContext())
                        .load(item.getAvatar())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar))
                        .into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));
            } else {
                // Clearing first cancels any pending load for this recycled view, so an avatar
                // from an earlier row cannot arrive after the default is set.
                Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));
                helper.setImageResource(R.id.iv_item_find_hot_avatar, R.drawable.default_avatar);
            }

            // Appending an empty string turns the count into text; an int passed alone to setText
            // would be taken as a string resource id.
            helper.setText(R.id.tv_item_find_hot_like_pro, item.getLike_num() + "");

            if (item.getPraise()) {
                ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_select_pic);
            } else {
                ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
            }

            // The album badge is hidden for a null or single-image list and for an empty list (the
            // last branch), and is shown with the image count for two or more, e.g. "3" for three
            // images.
            if(item.getAlbumList() == null || item.getAlbumList().size() == 1){
                helper.getView(R.id.ll_item_find_hot_photo_album_number_layout).setVisibility(View.GONE);
            }else if(item.getAlbumList().size() > 1){
                helper.getView(R.id.ll_item_find_hot_photo_album_number_layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_find_hot_photo_album_number,item.getAlbumList().size()+"");
            }else{
                helper.getView(R.id.ll_item_find_hot_photo_album_number_layout).setVisibility(View.GONE);
            }

            // With no album images, the cover comes from the associated item's image, or from the
            // app logo when that is missing; otherwise the first album image is used.
            if (item.getAlbumList() == null || item.getAlbumList().size() == 0) {
                if (item.getAssociatedArr() != null) {
                    if (item.getAssociatedArr().getImageUrl() != null && !item.getAssociatedArr().getImageUrl().isEmpty()) {
                        ImageView imageView = helper.getView(R.id.iv_item_find_hot_top);

                        // This is the integer form of width/height < 3/4. For 600x1000, 2400 <
                        // 3000, so the view is fixed at 210dp and center-cropped. For 1000x600,
                        // 4000 is not below 1800, so the view wraps the image and stretches it
                        // with FIT_XY.
                        if (item.getAssociatedArr().getWidth() * 4 < item.getAssociatedArr().getHeight() * 3) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            params.height = PixelUtil.dip2px(mContext, 210);
                            imageView.setLayoutParams(params);
                        } else {
                            imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // SIZE_ORIGINAL decodes at full resolution, so a wrap_content height
                        // follows the image's own proportions; gray fills the view while loading
                        // and on failure.
                        Glide.with(mFragment.getContext())
                                .load(item.getAssociatedArr().getImageUrl())
                                .apply(new RequestOptions()
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .error(R.color.gray)
                                        .placeholder(R.color.gray))
                                .into(imageView);
                    } else {
                        Glide.with(mFragment.getContext())
                                .load(R.drawable.logo)
                                .apply(new RequestOptions()
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .error(R.color.gray)
                                        .placeholder(R.color.gray))
                                .into(((ImageView) helper.getView(R.id.iv_item_find_hot_top)));
                    }
                } else {
                    Glide.with(mFragment.getContext())
                            .load(R.drawable.logo)
                            .apply(new RequestOptions()
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray))
                            .into(((ImageView) helper.getView(R.id.iv_item_find_hot_top)));
                }
            } else {
                if (item.getAlbumList().get(0).getImageUrl() != null && !item.getAlbumList().get(0).getImageUrl().trim().equals("")) {
                    ImageView imageView = helper.getView(R.id.iv_item_find_hot_top);
                    if (item.getAlbumList().get(0).getWidth() * 4 < item.getAlbumList().get(0).getHeight() * 3) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.height = PixelUtil.dip2px(mContext, 210);
                        imageView.setLayoutParams(params);
                    } else {
                        // Unlike the associated-image branch, album covers get the fixed 210dp
                        // center-cropped frame whether the image is tall or wide.
                        imageView.getLayoutParams().height = PixelUtil.dip2px(mContext, 210);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    Glide.with(mFragment.getContext())
                            .load(item.getAlbumList().get(0).getImageUrl())
                            .apply(new RequestOptions()
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray))
                            .into(imageView);
                } else {
                    Glide.with(mFragment.getContext())
                            .load(R.drawable.logo)
                            .apply(new RequestOptions()
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray))
                            .into(((ImageView) helper.getView(R.id.iv_item_find_hot_top)));
                }
            }

            // Listeners are attached again on every bind, so they capture the currently bound
            // item; getAdapterPosition is read at click time, so it reflects any moves since the
            // bind.
            helper.getView(R.id.rtl_item_find_hot).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtil.isFastClick()) {
                        mFragment.onClickViewDynamic(helper.getAdapterPosition());
                    }
                }
            });

            helper.getView(R.id.tv_item_find_hot_like_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon and count change before the fragment call so the tap shows at once;
                    // the new state is then written to the row, and notifyItemChanged rebinds from
                    // it so view and data agree. A liked post with 5 likes shows 4 and sends
                    // action 0 with its id; an unliked one shows 6 and sends 1.
                    if (item.getPraise()) {
                        ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                        helper.setText(R.id.tv_item_find_hot_like_pro, item.getLike_num() - 1 + "");
                        mFragment.onClickToLike(0, item.getId());
                        item.setPraise(false);
                        item.setLike_num(item.getLike_num() - 1);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                        helper.setText(R.id.tv_item_find_hot_like_pro, item.getLike_num() + 1 + "");
                        mFragment.onClickToLike(1, item.getId());
                        item.setPraise(true);
                        item.setLike_num(item.getLike_num() + 1);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            });
        } else if (item.getItemType() == 2) {
            // Video rows keep the top container at a fixed 210dp height whatever the cover size.
            RelativeLayout relativeLayout = helper.getView(R.id.rl_item_find_hot_top);
            ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
            params.height = PixelUtil.dip2px(mContext, 210);
            relativeLayout.setLayoutParams(params);

            helper.setText(R.id.tv_item_find_hot_title, item.getContent());
            helper.setText(R.id.tv_item_find_hot_username, item.getNickname());

            String topic = "";
            if (item.getTopicList() != null && item.getTopicList().size() != 0) {
                for (AttentionDynamicInfo.Rows.TopicList rows : item.getTopicList()) {
                    topic = topic + "#" + rows.getTitle() + " ";
                }
            }
            String content = topic + item.getContent();
            if (!TextUtils.isEmpty(content)) {
                helper.setGone(R.id.tv_find_attention_topic, true);
                AutoLinkHerfManager.setContent2(content, helper.getView(R.id.tv_find_attention_topic), (autoLinkMode, matchedText) -> {
                    if (ClickUtil.isFastClick()) {
                        mFragment.onClickViewDynamic(helper.getAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.tv_find_attention_topic, false);
            }

            if (item.getAvatar() != null && !item.getAvatar().trim().equals("")) {
                Glide.with(mFragment.getContext())
                        .load(item.getAvatar())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar))
                        .into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));
            } else {
                // Here the default avatar also goes through Glide, which replaces any request
                // still pending on this view, rather than setImageResource.
                Glide.with(mFragment.getContext())
                        .load(R.drawable.default_avatar)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar))
                        .into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));
            }

            // Video rows use the cover URL with frame width and height, not the album or
            // associated image.
            if (!TextUtils.isEmpty(item.getCover_url())) {
                RoundAngleImageView imageView = helper.getView(R.id.iv_item_find_hot_top);

                // This is the same 3:4 test as for picture rows, done in float arithmetic with the
                // video frame dimensions.
                if (item.getFrame_width() * 4.0F < item.getFrame_height() * 3.0F) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams params2 = imageView.getLayoutParams();
                    params2.height = PixelUtil.dip2px(mContext, 210);
                    imageView.setLayoutParams(params2);
                } else {
                    imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // asGif requests a GIF decode of the cover, so the gray error color shows if the
                // cover cannot be decoded that way.
                Glide.with(mFragment.getContext())
                        .asGif()
                        .load(item.getCover_url())
                        .apply(new RequestOptions()
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .placeholder(R.color.gray)
                                .error(R.color.gray))
                        .into(imageView);
                // setRound(true) is applied only to covers that are 3:4 or wider; taller covers,
                // center-cropped into 210dp, get setRound(false).
                if (item.getFrame_width() * 4.0F < item.getFrame_height() * 3.0F) {
                    imageView.setRound(false);
                } else {
                    imageView.setRound(true);
                }
            } else {
                Glide.with(mFragment.getContext())
                        .load(R.drawable.logo)
                        .apply(new RequestOptions()
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .placeholder(R.color.gray)
                                .error(R.color.gray))
                        .into(((ImageView) helper.getView(R.id.iv_item_find_hot_top)));
            }

            helper.setText(R.id.tv_item_find_hot_like_pro, item.getLike_num() + "");

            if (item.getPraise()) {
                ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_select_pic);
            } else {
                ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
            }

            helper.getView(R.id.rtl_item_find_hot).setOnClickListener((View.OnClickListener) view -> {
                if (ClickUtil.isFastClick()) {
                    mFragment.onClickViewDynamic(helper.getAdapterPosition());
                }
            });

            // This is the same optimistic like toggle as for picture rows: the view first, then
            // the fragment call with 0 or 1, then the row update and rebind.
            helper.getView(R.id.tv_item_find_hot_like_layout).setOnClickListener((View.OnClickListener) view -> {
                if (item.getPraise()) {
                    ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                    helper.setText(R.id.tv_item_find_hot_like_pro, item.getLike_num() - 1 + "");
                    mFragment.onClickToLike(0, item.getId());
                    item.setPraise(false);
                    item.setLike_num(item.getLike_num() - 1);
                    notifyItemChanged(helper.getAdapterPosition());
                } else {
                    ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                    helper.setText(R.id.tv_item_find_hot_like_pro, item.getLike_num() + 1 + "");
                    mFragment.onClickToLike(1, item.getId());
                    item.setPraise(true);
                    item.setLike_num(item.getLike_num() + 1);
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }
    }


}
