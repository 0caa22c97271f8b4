/*
 * Binds each team row of the team search list. It loads the team image, fills in the name, level,
 * id, distance and introduction, and shows up to three optional tag labels. It then lays out up to
 * five member avatars from right to left and prints the member count. The fragment passed in
 * serves twice: its context supplies the font assets and the Glide request scope, and a tap on the
 * row hands the bound item back to its onClickToTeamFindDetail. Images bypass Picasso's memory
 * cache, and member avatars skip both of Glide's caches.
 */
package com.lordeto.wogen.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.FindTeamInfo;
import com.lordeto.wogen.ui.fragment.WarZoneTeamFragment;

import java.util.List;

/**
 * Each row is a FindTeamInfo.Rows, and the base adapter inflates the layout id given to the
 * constructor for every row.
 */
public class WarZoneTeamFindAdapter extends BaseQuickAdapter<FindTeamInfo.Rows, BaseViewHolder> {
    /**
     * The owning fragment must have a context while rows bind, because convert reads the font and
     * starts Glide requests from it. It also receives row taps.
     */
    WarZoneTeamFragment mFragment;

    public WarZoneTeamFindAdapter(int layoutResId, @Nullable List<FindTeamInfo.Rows> data, WarZoneTeamFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    /**
     * Fills one row from item. item is final so that the click listener at the end can capture it.
     */
    @Override
    protected void convert(BaseViewHolder helper, final FindTeamInfo.Rows item) {
        // Marks the holder as not recyclable, so RecyclerView does not hand these views to another
        // position while image loads started here are still arriving.
        helper.setIsRecyclable(false);
        // A null URL and an empty URL both take the fallback path. The check has to come before
        // load because Picasso rejects an empty path string.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            // NO_CACHE skips reading Picasso's memory cache and NO_STORE keeps the result out of
            // it, so the team image is fetched and decoded again on each bind.
            Picasso.get().load(item.getAvatar()).placeholder(R.color.gray).error(R.color.gray)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into((ImageView) helper.getView(R.id.iv_item_wzft_img));
        } else {
            // With no URL, the gray color resource itself is requested, with gray as both
            // placeholder and error, so the view ends up gray whether that load succeeds or fails.
            Picasso.get().load(R.color.gray).placeholder(R.color.gray).error(R.color.gray)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into((ImageView) helper.getView(R.id.iv_item_wzft_img));
        }
        helper.setText(R.id.tv_item_wzft_title, item.getName());
        // The font file is read from the app assets through the fragment's context on every bind.
        // Fragment.getContext() returns null once the fragment is detached, so binding needs an
        // attached fragment.
        Typeface face = Typeface.createFromAsset(mFragment.getContext().getAssets(), "fonts/pm_text.ttf");
        ((TextView) helper.getView(R.id.tv_item_wzft_level)).setTypeface(face);
        // A level of 7 renders as LV7.
        helper.setText(R.id.tv_item_wzft_level, "LV" + item.getLevel());
        // An id of 42 renders as ID:T42.
        helper.setText(R.id.tv_item_wzft_id, "ID:T" + item.getId());
        // intValue drops the fraction, so a distance of 3.9 shows as 3km.
        helper.setText(R.id.tv_item_wzft_distance, item.getDistance().intValue() + "km");
        helper.setText(R.id.tv_item_wzft_introduction, item.getIntroduction());
        // Each label is shown only for a non-empty value. INVISIBLE keeps the label's space, so
        // the other labels stay in place when one value is empty.
        if (item.getCountry() != null && !item.getCountry().equals("")) {
            helper.setText(R.id.tv_item_wzft_label_01, item.getCountry());
            helper.getView(R.id.tv_item_wzft_label_01).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_wzft_label_01).setVisibility(View.INVISIBLE);
        }
        if (item.getCamp() != null && !item.getCamp().equals("")) {
            helper.setText(R.id.tv_item_wzft_label_02, item.getCamp());
            helper.getView(R.id.tv_item_wzft_label_02).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_wzft_label_02).setVisibility(View.INVISIBLE);
        }
        if (item.getWazone() != null && !item.getWazone().equals("")) {
            helper.setText(R.id.tv_item_wzft_label_03, item.getWazone());
            helper.getView(R.id.tv_item_wzft_label_03).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_wzft_label_03).setVisibility(View.INVISIBLE);
        }
        // Avatar slots fill from the right: with n members, slots 1 through 5-n are hidden and the
        // rightmost n are shown. With 3 members, slots 3, 4 and 5 are visible. With 0 members the
        // whole strip is hidden. With 5 or more members no branch runs, so all slots stay visible.
        helper.getView(R.id.ll_item_wzft_avatars).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.VISIBLE);
        // The team_user list is read again in every branch and in the loop below, so it must not
        // be null.
        if (item.getTeam_user().size() == 0) {
            helper.getView(R.id.ll_item_wzft_avatars).setVisibility(View.GONE);
        } else if (item.getTeam_user().size() == 1) {
            helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar5).setVisibility(View.VISIBLE);
        } else if (item.getTeam_user().size() == 2) {
            helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_wzft_avatar5).setVisibility(View.VISIBLE);
        } else if (item.getTeam_user().size() == 3) {
            helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_wzft_avatar5).setVisibility(View.VISIBLE);
        } else if (item.getTeam_user().size() == 4) {
            helper.getView(R.id.iv_item_wzft_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_item_wzft_avatar2).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_wzft_avatar3).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_wzft_avatar4).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_wzft_avatar5).setVisibility(View.VISIBLE);
        }
        // Member i goes into slot 5-i: index 0 lands in avatar5 and index 4 in avatar1, which
        // matches the right-to-left visibility set above. An index above 4 matches no branch, so a
        // sixth member onward gets no image.
        for (int i = 0; i < item.getTeam_user().size(); i++) {
            if (i == 0) {
                // A member with a null or empty avatar URL gets the default_avatar drawable loaded
                // directly in place of a URL.
                if (item.getTeam_user().get(i).getAvatar() != null && !item.getTeam_user().get(i).getAvatar().equals("")) {
                    // Glide scopes the request to the fragment's context. DiskCacheStrategy.NONE
                    // together with skipMemoryCache means the image is neither read from nor
                    // written to Glide's disk or memory cache.
                    Glide.with(mFragment.getContext()).load(item.getTeam_user().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar5));
                } else {
                    Glide.with(mFragment.getContext()).load(R.drawable.default_avatar)
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar5));
                }
            } else if (i == 1) {
                // The second member goes into slot 4, using the same URL-or-default rule.
                if (item.getTeam_user().get(i).getAvatar() != null && !item.getTeam_user().get(i).getAvatar().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getTeam_user().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar4));
                } else {
                    Glide.with(mFragment.getContext()).load(R.drawable.default_avatar)
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar4));
                }
            } else if (i == 2) {
                // The third member goes into slot 3.
                if (item.getTeam_user().get(i).getAvatar() != null && !item.getTeam_user().get(i).getAvatar().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getTeam_user().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar3));
                } else {
                    Glide.with(mFragment.getContext()).load(R.drawable.default_avatar)
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar3));
                }
            } else if (i == 3) {
                // The fourth member goes into slot 2.
                if (item.getTeam_user().get(i).getAvatar() != null && !item.getTeam_user().get(i).getAvatar().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getTeam_user().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar2));
                } else {
                    Glide.with(mFragment.getContext()).load(R.drawable.default_avatar)
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar2));
                }
            } else if (i == 4) {
                // The fifth member goes into the leftmost slot, avatar1.
                if (item.getTeam_user().get(i).getAvatar() != null && !item.getTeam_user().get(i).getAvatar().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getTeam_user().get(i).getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar1));
                } else {
                    Glide.with(mFragment.getContext()).load(R.drawable.default_avatar)
                            .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into((ImageView) helper.getView(R.id.iv_item_wzft_avatar1));
                }
            }
        }
        // The count comes from people_num, which is read separately from the team_user list, so it
        // is not tied to the number of avatars shown. A value of 4 renders as 4名队员.
        helper.setText(R.id.tv_item_wzft_player_number, item.getPeople_num() + "名队员");
        // The listener on the row container is set on each bind and replaces any earlier one. It
        // passes the item bound here to the fragment.
        helper.getView(R.id.rtl_item_wzft_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToTeamFindDetail(item);
            }
        });
    }
}
