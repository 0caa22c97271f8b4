/*
 * Binds each feed row to one of five item layouts, chosen by the row's item type, and fills in its
 * text, avatar, top image and like state, with taps reported to the owning FindHotFragment. Before
 * the switch on type, the top image's height and scale type are either restored from heightMap or
 * left to be worked out by the branch. Each branch stores its choice in heightMap under the row
 * id, so later binds of the same row reuse that height. Types 3 to 5 size the image from a bitmap
 * downloaded in an async callback. That callback first checks a tag on the view to confirm the
 * holder still shows the row it started for. Like taps update the on-screen count, tell the
 * fragment and change the row object, then ask for a rebind.
 */
package com.lordeto.wogen.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.AutoLinkHerfManager;
import com.lordeto.wogen.common.util.ClickUtil;
import com.lordeto.wogen.common.util.PixelUtil;
import com.lordeto.wogen.common.util.ScreenUtils;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo.Rows;
import com.lordeto.wogen.datasource.entity.vo.HotDynamicInfo;
import com.lordeto.wogen.ui.fragment.FindHotFragment;
import com.lordeto.wogen.view.RoundAngleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-type adapter: the base class picks a layout from each row's item type and calls convert on
 * every bind, including binds of recycled holders that showed another row before.
 */
public class FindHotAdapter extends BaseMultiItemQuickAdapter<Rows, BaseViewHolder> {
    /**
     * Source of the Context for every Glide request in convert, and receiver of row-open and like
     * callbacks.
     */
    FindHotFragment mFragment;
    /**
     * Sizes already chosen for the top image, keyed by row id. Entries are only ever added in this
     * class, never removed, so a row keeps the first height it got for as long as this adapter
     * lives. Rows with equal ids share one entry.
     */
    private Map<Integer, HotDynamicInfo> heightMap=new HashMap<>();
    /**
     * Item types 1 to 5 map to five layouts. Type 4 and type 5 still get separate layouts even
     * though convert binds them with the same code.
     */
    public FindHotAdapter(@Nullable List<Rows> data, FindHotFragment fragment) {
        super(data);
        mFragment = fragment;
        addItemType(1, R.layout.item_find_hot);
        addItemType(2, R.layout.item_find_hot_video);
        addItemType(3, R.layout.item_find_hot_detail);
        addItemType(4, R.layout.item_find_hot_advertising);
        addItemType(5, R.layout.item_find_hot_official);
    }

    /**
     * Fills one holder. The top image lookup, its tag and the cache check run before the switch,
     * so every layout must contain iv_item_find_hot_top. In each sizing block, isHeight decides
     * between reusing the cached size and computing a new one and caching it.
     */
    @Override
    protected void convert(BaseViewHolder helper, Rows data) {
        // Topic line shared by cases 1 and 2: each topic title followed by the content.
        String text;
        boolean isHeight = false;
        // Cast to RoundAngleImageView so case 2 can call setRound on it.
        RoundAngleImageView imageView = helper.getView(R.id.iv_item_find_hot_top);
        // The row itself is stored under the view's id as a tag. Async bitmap callbacks compare it
        // by identity to their own row and drop their result if the holder has since been rebound
        // to another row.
        imageView.setTag(R.id.iv_item_find_hot_top, data);
        // Cache hit: restore the stored height now. Every branch below then skips its sizing step
        // because isHeight is true, and only loads the image.
        if( heightMap.containsKey(data.getId())){
            isHeight = true;
            HotDynamicInfo info=   heightMap.get(data.getId());
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = info.getHeight();
            // Only entries marked type 1 restore CENTER_CROP here. Entries stored without a type
            // restore FIT_XY.
            if(info.getType()==1){
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            imageView.setLayoutParams(layoutParams);
        }
            // Each case binds the views of its own layout. A type outside 1 to 5 gets only the
            // cached sizing above.
            switch (data.getItemType()) {
            case 1:
                helper.setText(R.id.tv_item_find_hot_title, data.getContent());
                helper.setText(R.id.tv_item_find_hot_username, data.getNickname());

                // Builds "#title " for each topic. For example, topics A and B give "#A #B ",
                // which the content is then appended to.
                String topices = "";
                if (data.getTopicList() != null && data.getTopicList().size() != 0) {
                    for (int i = 0; i < data.getTopicList().size(); i++) {
                        topices = topices + "#" + data.getTopicList().get(i).getTitle() + " ";
                    }
                }
                // String concatenation turns a null content into the text "null", so the topic
                // view is hidden only when there are no topics and the content is empty.
                text = topices + data.getContent();
                if(TextUtils.isEmpty(text)){
                    helper.setGone(R.id.tv_find_attention_topic,false);
                } else {
                    helper.setGone(R.id.tv_find_attention_topic,true);
                    // Tapping a matched link inside the text opens the same dynamic as tapping the
                    // whole row, guarded by ClickUtil.isFastClick.
                    AutoLinkHerfManager.setContent2(text, helper.getView(R.id.tv_find_attention_topic), (autoLinkMode, matchedText) -> {
                        if (ClickUtil.isFastClick()) {
                            mFragment.onClickViewDynamic(data, helper.getAdapterPosition());
                        }
                    });
                }

                // A blank or whitespace-only avatar URL loads default_avatar directly instead of
                // asking Glide for an empty URL.
                if (data.getAvatar() != null && !data.getAvatar().trim().equals("")) {

                    Glide.with(mFragment.getContext()).load(data.getAvatar()).apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.default_avatar)
                                    .error(R.drawable.default_avatar)
                    ).into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));

                } else {
                    Glide.with(mFragment.getContext()).
                            load(R.drawable.default_avatar)
                            .apply(
                                    new RequestOptions()
                                            .placeholder(R.drawable.default_avatar)
                                            .error(R.drawable.default_avatar)
                            )
                            .into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));
                }
                // The count and heart drawn here come from the row object, so the rebind after a
                // like tap shows the updated values.
                helper.setText(R.id.tv_item_find_hot_like_pro, data.getLike_num() + "");
                if (data.getPraise()) {
                    ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                } else {
                    ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                }
                // The album count badge is shown only for a non-empty album list, with its size as
                // the number. A null list and an empty list both hide it.
                if (data.getAlbumList() != null) {
                    if (data.getAlbumList().size() >= 1) {
                        helper.getView(R.id.ll_item_find_hot_photo_album_number_layout).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_item_find_hot_photo_album_number, data.getAlbumList().size() + "");
                    } else {
                        helper.getView(R.id.ll_item_find_hot_photo_album_number_layout).setVisibility(View.GONE);
                    }

                } else {

                    helper.getView(R.id.ll_item_find_hot_photo_album_number_layout).setVisibility(View.GONE);
                }
                // Top image source, in order: the first album image, then the associated item's
                // image, then the logo. Each step that has no usable URL falls back to the logo at
                // 210 dp.
                if (data.getAlbumList() != null && data.getAlbumList().size() != 0) {
                    if(data.getAlbumList().get(0).getImageUrl()!=null&&!data.getAlbumList().get(0).getImageUrl().trim().equals("")) {

                        // Sizes the top image only on a cache miss. The Glide load after this
                        // block runs either way.
                        if(!isHeight){
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // Integer form of width/height < 3/4. For example, 600x900 gives 2400
                            // < 2700, so the image is treated as tall; 800x600 gives 3200 < 1800,
                            // which is false.
                            if( data.getAlbumList().get(0).getWidth()*4<data.getAlbumList().get(0).getHeight()*3){
                                //长图
                                HotDynamicInfo info =new HotDynamicInfo();
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                layoutParams.height = PixelUtil.dip2px(mContext,210);
                                    imageView.setLayoutParams(layoutParams);
                                info.setHeight(layoutParams.height);
                                info.setType(1);
                                heightMap.put(data.getId(),info);

                            }else {
                                // Wider images also get 210 dp and CENTER_CROP with type 1, so
                                // both sides of the ratio test store the same entry.
                                int realWidth = ScreenUtils.getScreenWidthReal(mContext)/2;
                                int padding = PixelUtil.dip2px(mContext,30);
                                Float imageHeight = Float.valueOf(data.getAlbumList().get(0).getHeight() + "");
                                Float imageWidth = Float.valueOf(data.getAlbumList().get(0).getWidth() + "");
                                layoutParams.height = PixelUtil.dip2px(mContext,210);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setLayoutParams(layoutParams);
                                HotDynamicInfo  info =new HotDynamicInfo();
                                info.setHeight(layoutParams.height);
                                info.setType(1);
                                heightMap.put(data.getId(),info);
                            }


                        }


                        // SIZE_ORIGINAL makes Glide decode at the source dimensions rather than
                        // the view size. ARGB_8888 keeps full colour, and a gray colour fills the
                        // box while loading and on error.
                        Glide.with(mFragment.getContext()).load(data.getAlbumList().get(0).getImageUrl()).apply(
                                new RequestOptions()
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .error(R.color.gray)
                                        .placeholder(R.color.gray)
                        ).into(imageView);
                    } else {
                        // A missing first-album URL falls back to the logo at 210 dp. Its cache
                        // entry has no type, so a reuse restores FIT_XY.
                        if(!isHeight){
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParams.height = PixelUtil.dip2px(mContext,210);
                            imageView.setLayoutParams(layoutParams);
                            HotDynamicInfo  info =new HotDynamicInfo();
                            info.setHeight(layoutParams.height);
                            heightMap.put(data.getId(),info);
                        }
                        Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(
                                new RequestOptions()
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .error(R.color.gray)
                                        .placeholder(R.color.gray)
                        ).into(imageView);
                    }
                } else if (data.getAssociatedArr() != null) {
                    // Rows with no album use the associated item's image, sized with the same
                    // ratio rule as the first album image above.
                    if (data.getAssociatedArr().getImageUrl() != null && !data.getAssociatedArr().getImageUrl().isEmpty()) {

                        if(!isHeight){

                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // Same 3:4 test as for album images, for example 300x500 gives 1200 <
                            // 1500, so the image counts as tall. Either outcome stores 210 dp with
                            // type 1.
                            if( data.getAssociatedArr().getWidth()*4<data.getAssociatedArr().getHeight()*3){

                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                layoutParams.height = PixelUtil.dip2px(mContext,210);
                                imageView.setLayoutParams(layoutParams);
                                HotDynamicInfo  info =new HotDynamicInfo();
                                info.setHeight(layoutParams.height);
                                info.setType(1);
                                heightMap.put(data.getId(),info);

                            }else {
                                int realWidth = ScreenUtils.getScreenWidthReal(mContext)/2;
                                int padding = PixelUtil.dip2px(mContext,30);
                                Float imageHeight = Float.valueOf(data.getAssociatedArr().getHeight() + "");
                                Float imageWidth = Float.valueOf(data.getAssociatedArr().getWidth() + "");
                                layoutParams.height = PixelUtil.dip2px(mContext,210);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setLayoutParams(layoutParams);
                                HotDynamicInfo  info =new HotDynamicInfo();
                                info.setHeight(layoutParams.height);
                                info.setType(1);
                                heightMap.put(data.getId(),info);
                            }

                        }

                        Glide.with(mFragment.getContext()).load(data.getAssociatedArr().getImageUrl()).apply(
                                new RequestOptions()
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .error(R.color.gray)
                                        .placeholder(R.color.gray)
                        ).into(imageView);
                    } else {
                        // The associated item exists but has no image URL: show the logo at 210 dp
                        // with FIT_XY, and store no type.
                        if(!isHeight){
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParams.height = PixelUtil.dip2px(mContext,210);
                            imageView.setLayoutParams(layoutParams);
                            HotDynamicInfo  info =new HotDynamicInfo();
                            info.setHeight(layoutParams.height);
                            heightMap.put(data.getId(),info);
                            }
                        Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(
                                new RequestOptions()
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .error(R.color.gray)
                                        .placeholder(R.color.gray)
                        ).into(imageView);
                    }
                } else {
                    // No album and no associated item: the logo fills a 210 dp box, cached without
                    // a type so a reuse keeps FIT_XY.
                    if(!isHeight){
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        layoutParams.height = PixelUtil.dip2px(mContext,210);
                        imageView.setLayoutParams(layoutParams);
                        HotDynamicInfo  info =new HotDynamicInfo();
                        info.setHeight(layoutParams.height);
                        heightMap.put(data.getId(),info);
                    }
                    Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(
                            new RequestOptions()
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray)
                    ).into(imageView);
                }
                // Tapping the row opens the dynamic. The position is read when the tap happens,
                // not when the row is bound, so it follows later inserts and removals.
                helper.getView(R.id.rtl_item_find_hot).setOnClickListener(v -> {
                    if (ClickUtil.isFastClick()) {
                        mFragment.onClickViewDynamic(data, helper.getAdapterPosition());
                    }
                });
                // Like toggle. The old count is used for the on-screen text before the row's count
                // is changed. The fragment gets 0 for unlike and 1 for like plus the row id.
                // notifyItemChanged then rebinds from the updated row.
                helper.getView(R.id.tv_item_find_hot_like_layout).setOnClickListener(v -> {
                    if (data.getPraise()) {
                        ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                        helper.setText(R.id.tv_item_find_hot_like_pro, (data.getLike_num() - 1) + "");
                        mFragment.onClickToLike(0, data.getId());
                        data.setPraise(false);
                        data.setLike_num(data.getLike_num() - 1);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                        helper.setText(R.id.tv_item_find_hot_like_pro, (data.getLike_num() + 1) + "");
                        mFragment.onClickToLike(1, data.getId());
                        data.setPraise(true);
                        data.setLike_num(data.getLike_num() + 1);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });

                break;
            // Video rows. The top container is reset to 210 dp on every bind, whatever is in the
            // cache, while the image inside follows the cache or the frame-size rule.
            case 2:
                //视频类
                RelativeLayout rl_item_find_hot_top = helper.getView(R.id.rl_item_find_hot_top);
                ViewGroup.LayoutParams layoutParams = rl_item_find_hot_top.getLayoutParams();
                layoutParams.height = PixelUtil.dip2px(mContext,210);
                rl_item_find_hot_top.setLayoutParams(layoutParams);

                helper.setText(R.id.tv_item_find_hot_title, data.getContent());
                helper.setText(R.id.tv_item_find_hot_username, data.getNickname());

                // Same topic-plus-content text and link handling as case 1.
                String topices2 = "";
                if (data.getTopicList() != null && data.getTopicList().size() != 0) {
                    for (int i = 0; i < data.getTopicList().size(); i++) {
                        topices2 = topices2 + "#" + data.getTopicList().get(i).getTitle() + " ";
                    }
                }
                text = topices2 + data.getContent();
                if(TextUtils.isEmpty(text)){
                    helper.setGone(R.id.tv_find_attention_topic,false);
                } else {
                    helper.setGone(R.id.tv_find_attention_topic,true);

                    AutoLinkHerfManager.setContent2(text, helper.getView(R.id.tv_find_attention_topic), (autoLinkMode, matchedText) -> {
                        if (ClickUtil.isFastClick()) {
                            mFragment.onClickViewDynamic(data, helper.getAdapterPosition());
                        }

                    });
                }

                // Same avatar fallback as case 1.
                if (data.getAvatar() != null && !data.getAvatar().trim().equals("")) {

                    Glide.with(mFragment.getContext()).load(data.getAvatar()).apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.default_avatar)
                                    .error(R.drawable.default_avatar)
                    ).into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));

                } else {
                    Glide.with(mFragment.getContext()).
                            load(R.drawable.default_avatar)
                            .apply(
                                    new RequestOptions()
                                            .placeholder(R.drawable.default_avatar)
                                            .error(R.drawable.default_avatar)
                            )
                            .into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));
                }
                // The cover URL decides between the frame-sized cover and the logo.
                // TextUtils.isEmpty treats null and "" alike.
                if(!TextUtils.isEmpty(data.getCover_url())){

                    if(!isHeight){
                        ViewGroup.LayoutParams layoutParam = imageView.getLayoutParams();
                        // Float form of the 3:4 test on the frame size. A frame width of 0 with a
                        // positive height passes the test, so the division in the other branch is
                        // never reached for it.
                        if( data.getFrame_width()*4.0F<data.getFrame_height()*3.0F){
                            //长图
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            layoutParam.height = PixelUtil.dip2px(mContext,210);
                            imageView.setLayoutParams(layoutParam);
                            HotDynamicInfo info =new HotDynamicInfo();
                            info.setHeight(layoutParam.height);
                            info.setType(1);
                            heightMap.put(data.getId(),info);

                        }else {
                            // Wider frames get a height that keeps the frame's aspect over half
                            // the real screen width, less a 30 dp padding. For example, with a
                            // 1080 px screen (540 px half) and 90 px of padding, a 1280x720 frame
                            // gives (540 - 90) * (720 / 1280) = 253 px.
                            int realWidth = ScreenUtils.getScreenWidthReal(mContext)/2;
                            int padding = PixelUtil.dip2px(mContext,30);
                            Float frameHeight = Float.valueOf(data.getFrame_height() + "");
                            Float frameWidth = Float.valueOf(data.getFrame_width() + "");
                            layoutParam.height = (int) ((realWidth - padding) * (frameHeight / frameWidth));
                            // This height follows the frame aspect, so FIT_XY fills it without
                            // cropping. No type is cached, which restores FIT_XY on reuse.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setLayoutParams(layoutParam);
                            HotDynamicInfo  info =new HotDynamicInfo();
                            info.setHeight(layoutParam.height);
                            heightMap.put(data.getId(),info);
                        }


                    }
                    // Rounding is decided on every bind, not cached: tall frames are drawn without
                    // rounding and wider ones with it.
                    if( data.getFrame_width()*4.0F<data.getFrame_height()*3.0F){
                        imageView.setRound(false);
                    } else {
                        imageView.setRound(true);
                    }
                    // The cover is loaded through asGif, so Glide decodes it as an animated GIF.
                    Glide.with(mFragment.getContext()).asGif().load(data.getCover_url()).apply(
                            new RequestOptions()
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .placeholder(R.color.gray)
                            .error(R.color.gray)
                    ).into(imageView);
                } else {
                    // No cover URL: the logo at 210 dp with FIT_XY, cached without a type.
                    if(!isHeight){
                        ViewGroup.LayoutParams layoutParam = imageView.getLayoutParams();
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        layoutParam.height = PixelUtil.dip2px(mContext,210);
                        imageView.setLayoutParams(layoutParam);
                        HotDynamicInfo  info =new HotDynamicInfo();
                        info.setHeight(layoutParam.height);
                        heightMap.put(data.getId(),info);
                    }
                    Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(
                            new RequestOptions()
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .placeholder(R.color.gray)
                                    .error(R.color.gray)
                    ).into(imageView);
                }



                // Count and heart come from the row, as in case 1.
                helper.setText(R.id.tv_item_find_hot_like_pro, data.getLike_num() + "");
                if (data.getPraise()) {
                    ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                } else {
                    ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                }

                // Row tap and like toggle behave the same as in case 1, including the rebind after
                // a like.
                helper.getView(R.id.rtl_item_find_hot).setOnClickListener(v -> {
                    if (ClickUtil.isFastClick()) {
                        mFragment.onClickViewDynamic(data, helper.getAdapterPosition());
                    }
                });
                helper.getView(R.id.tv_item_find_hot_like_layout).setOnClickListener(v -> {
                    if (data.getPraise()) {
                        ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                        helper.setText(R.id.tv_item_find_hot_like_pro, (data.getLike_num() - 1) + "");
                        mFragment.onClickToLike(0, data.getId());
                        data.setPraise(false);
                        data.setLike_num(data.getLike_num() - 1);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        ((ImageView) helper.getView(R.id.tv_item_find_hot_like_pic)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                        helper.setText(R.id.tv_item_find_hot_like_pro, (data.getLike_num() + 1) + "");
                        mFragment.onClickToLike(1, data.getId());
                        data.setPraise(true);
                        data.setLike_num(data.getLike_num() + 1);
                        notifyItemChanged(helper.getAdapterPosition());
                    }

                });


                break;
            // The name and avatar come from the row's ad object. getAd() is used without a null
            // check, so rows of this type need an ad. The avatar falls back to the logo rather
            // than default_avatar.
            case 3:
                //广告类
                helper.setText(R.id.tv_item_find_hot_username, data.getAd().getNickname());

                if (data.getAd().getAvatar() != null && !data.getAd().getAvatar().trim().equals("")) {

                    Glide.with(mFragment.getContext()).load(data.getAd().getAvatar()).apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.logo)
                                    .error(R.drawable.logo)
                    ).into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));

                } else {
                    Glide.with(mFragment.getContext()).
                            load(R.drawable.logo)
                            .apply(
                                    new RequestOptions()
                                            .placeholder(R.drawable.logo)
                                            .error(R.drawable.logo)
                            )
                            .into((ImageView) helper.getView(R.id.iv_item_find_hot_avatar));
                }
                // Cache miss: the bitmap is first fetched only to read its size. The view is then
                // sized from that and the image is loaded into it by a second request.
                if(!isHeight){

                    Glide.with(mFragment.getContext()).asBitmap().load(data.getAd().getImage_url()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Runs after the download finishes, possibly after this holder has
                            // been recycled, so the tag check below must come before any change to
                            // the view or the cache.
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            int realWidth = ScreenUtils.getScreenWidthReal(mContext)/2;
                            int padding = PixelUtil.dip2px(mContext,30);
                            // Identity check against the row tagged in convert. A holder that was
                            // rebound to another row in the meantime is left untouched and nothing
                            // is cached.
                            if (imageView.getTag(R.id.iv_item_find_hot_top) != data) return;
                           // Keeps the bitmap's aspect over half the real screen width less 30 dp.
                           // For example, 450 px available and a 400x600 bitmap give 450 * 1.5 =
                           // 675 px.
                           int h = (int) ((realWidth - padding) * (Float.valueOf(height+"") / Float.valueOf(width+"")));
                            ViewGroup.LayoutParams layoutParam = imageView.getLayoutParams();
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParam.height = h;
                            imageView.setLayoutParams(layoutParam);
                            HotDynamicInfo  info =new HotDynamicInfo();
                            info.setHeight(layoutParam.height);
                            // Cached without a type, so a reuse restores FIT_XY together with this
                            // height.
                            heightMap.put(data.getId(),info);

                            // The second request draws the image into the now-sized view with the
                            // gray placeholder and error colour.
                            Glide.with(mFragment.getContext()).load(data.getAd().getImage_url()).apply(
                                    new RequestOptions()
                                            .override(-1073741824, -1073741824)
                                            .format(DecodeFormat.PREFER_ARGB_8888)
                                            .error(R.color.gray)
                                            .placeholder(R.color.gray)
                            ).into(imageView);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (imageView.getTag(R.id.iv_item_find_hot_top) != data) return;
                            ViewGroup.LayoutParams layoutParam = imageView.getLayoutParams();
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParam.height = PixelUtil.dip2px(mContext,210);
                            imageView.setLayoutParams(layoutParam);
                            HotDynamicInfo  info =new HotDynamicInfo();
                            info.setHeight(layoutParam.height);
                            heightMap.put(data.getId(),info);
                            Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(
                                    new RequestOptions()
                                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                            .format(DecodeFormat.PREFER_ARGB_8888)
                                            .placeholder(R.color.gray)
                                            .error(R.color.gray)
                            ).into(imageView);
                        }
                    });

            } else {
                // Cache hit: the height was already restored above, so the ad image is loaded
                // straight into the view.
                Glide.with(mFragment.getContext()).load(data.getAd().getImage_url()).apply(
                        new RequestOptions()
                                .override(-1073741824, -1073741824)
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .error(R.color.gray)
                                .placeholder(R.color.gray)
                ).into(imageView);
            }


                // Ad rows only open on tap. They have no like handling.
                helper.getView(R.id.rtl_item_find_hot).setOnClickListener(v -> {
                    if (ClickUtil.isFastClick()) {
                        mFragment.onClickViewDynamic(data, helper.getAdapterPosition());
                    }
                });

                break;
            // Types 4 and 5 are bound the same way: the ad's name and title, then ad image sizing
            // exactly as in case 3.
            case 4:
            case 5:
                //广告类  官方通知类
                helper.setText(R.id.tv_item_find_hot_username, data.getAd().getNickname());
                helper.setText(R.id.tv_item_find_hot_title, data.getAd().getTitle());
                // Same two-step sizing as in case 3: read the bitmap size, check the tag, size the
                // view, cache the height, then load into the view.
                if(!isHeight){

                    Glide.with(mFragment.getContext()).asBitmap().load(data.getAd().getImage_url()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            int realWidth = ScreenUtils.getScreenWidthReal(mContext)/2;
                            int padding = PixelUtil.dip2px(mContext,30);
                            // Skips the result when the holder has been rebound to a different row
                            // object since the request started.
                            if (imageView.getTag(R.id.iv_item_find_hot_top) != data) return;
                            // Height is the usable half-screen width times height/width of the
                            // bitmap. A square bitmap gets a height equal to that width.
                            int h = (int) ((realWidth - padding) * (Float.valueOf(height+"") / Float.valueOf(width+"")));
                            ViewGroup.LayoutParams layoutParam = imageView.getLayoutParams();
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParam.height = h;
                            imageView.setLayoutParams(layoutParam);
                            HotDynamicInfo  info =new HotDynamicInfo();
                            info.setHeight(layoutParam.height);
                            heightMap.put(data.getId(),info);


                            Glide.with(mFragment.getContext()).load(data.getAd().getImage_url()).apply(
                                    new RequestOptions()
                                            .override(-1073741824, -1073741824)
                                            .format(DecodeFormat.PREFER_ARGB_8888)
                                            .error(R.color.gray)
                                            .placeholder(R.color.gray)
                            ).into(imageView);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // On failure, and only if the holder still shows this row, the logo is
                            // shown at 210 dp and that height is cached.
                            if (imageView.getTag(R.id.iv_item_find_hot_top) != data) return;
                            ViewGroup.LayoutParams layoutParam = imageView.getLayoutParams();
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParam.height = PixelUtil.dip2px(mContext,210);
                            imageView.setLayoutParams(layoutParam);
                            HotDynamicInfo  info =new HotDynamicInfo();
                            info.setHeight(layoutParam.height);
                            heightMap.put(data.getId(),info);
                            Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(
                                    new RequestOptions()
                                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                            .format(DecodeFormat.PREFER_ARGB_8888)
                                            .placeholder(R.color.gray)
                                            .error(R.color.gray)
                            ).into(imageView);
                        }
                    });

                } else {
                    // Cached height already applied before the switch, so only the image load is
                    // needed.
                    Glide.with(mFragment.getContext()).load(data.getAd().getImage_url()).apply(
                            new RequestOptions()
                                    .override(-1073741824, -1073741824)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray)
                    ).into(imageView);
                }

                // Tapping the row opens it through the fragment, guarded by ClickUtil.isFastClick.
                helper.getView(R.id.rtl_item_find_hot).setOnClickListener(v -> {
                    if (ClickUtil.isFastClick()) {
                        mFragment.onClickViewDynamic(data, helper.getAdapterPosition());
                    }
                });

                break;
        }


    }
}
