/*
 * Binds a list of groups to a RecyclerView using three row layouts. Each row shows the group's
 * name and up to three of its entries as cards, each card with an avatar, an author name, a cover
 * image and a title. The base adapter inflates a layout from each item's type, and convert hands
 * the holder to the matching set*Row method. Each of those methods runs the same steps in order:
 * set the group title, show or hide card slots from the entry count, fill slots from entries 0 to
 * 2, then attach click listeners. Images load through Glide with the hosting fragment's context,
 * and every click is passed back to that fragment.
 */
package com.lordeto.wogen.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.RaiderListDetailAllInfo;
import com.lordeto.wogen.ui.fragment.WarZoneRaiderFragment;

import java.util.List;

/**
 * Each list item must report an item type of 1, 2 or 3 for the base class to inflate a registered
 * layout. The type picks both the layout and, through convert, the binding method.
 */
public class RaiderAllAdapter extends BaseMultiItemQuickAdapter<RaiderListDetailAllInfo, BaseViewHolder> {

    /**
     * Set once in the constructor. It supplies the context for every Glide request and receives
     * both the group-level and the card-level clicks.
     */
    WarZoneRaiderFragment mFragment;

    /**
     * The list goes to the base class, which renders from it. The types are registered before any
     * binding so the base class can map type 1 to the two layout, 2 to the three layout and 3 to
     * the four layout.
     */
    public RaiderAllAdapter(List<RaiderListDetailAllInfo> data, WarZoneRaiderFragment fragment) {
        super(data);
        mFragment = fragment;
        addItemType(1, R.layout.item_raiders_two);
        addItemType(2, R.layout.item_raiders_three);
        addItemType(3, R.layout.item_raiders_four);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaiderListDetailAllInfo item) {
        // The holder's view type is the one registered for the item in the constructor, so case 2
        // binds the three layout. Any other type binds nothing here.
        switch (helper.getItemViewType()) {
            case 1:
                setTwoRow(helper, item);
                break;
            case 2:
                setThreeRow(helper, item);
                break;
            case 3:
                setFourRow(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Fills a layout with one big card and two small ones. Slot visibility is set on every bind
     * because the holder is recycled and would otherwise keep the state of the row it showed last.
     */
    private void setTwoRow(BaseViewHolder helper, RaiderListDetailAllInfo item) {
        helper.setText(R.id.tv_item_raiders_two_title, item.getName());
        if (item.getRaidItemData() != null) {
            int itemSize = item.getRaidItemData().size();
            // Example: one entry shows only the big card. Two entries show the big card and the
            // first small card. Three or more show all three, and an empty list hides them all.
            if (itemSize == 1) {
                helper.getView(R.id.rtl_item_raiders_two_big).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_two_small_one).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_two_small_two).setVisibility(View.GONE);
            } else if (itemSize == 2) {
                helper.getView(R.id.rtl_item_raiders_two_big).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_two_small_one).setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, still takes part in layout. The missing second small
                // card keeps its space, so the cards that are shown are not reflowed.
                helper.getView(R.id.rtl_item_raiders_two_small_two).setVisibility(View.INVISIBLE);
            } else if (itemSize >= 3) {
                helper.getView(R.id.rtl_item_raiders_two_big).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_two_small_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_two_small_two).setVisibility(View.VISIBLE);
            } else if (itemSize == 0) {
                helper.getView(R.id.rtl_item_raiders_two_big).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_two_small_one).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_two_small_two).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.rtl_item_raiders_two_big).setVisibility(View.GONE);
            helper.getView(R.id.rtl_item_raiders_two_small_one).setVisibility(View.GONE);
            helper.getView(R.id.rtl_item_raiders_two_small_two).setVisibility(View.GONE);
        }
        if (item.getRaidItemData() != null) {
            // Only indexes 0, 1 and 2 have slots. Index 0 goes to the big card and indexes 1 and 2
            // go to the small cards. Entries past the third are walked but bind nothing.
            for (int i = 0; i < item.getRaidItemData().size(); ++i) {
                if (i == 0) {
                    // The big card binds only avatar, cover and title, and no author name is set
                    // for it. A null or empty avatar skips Glide and shows a local picture. An
                    // avatar that does load shows the default avatar while pending and on error.
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_two_big_avatar));
                    else
                        helper.setImageResource(R.id.iv_item_raiders_two_big_avatar, R.drawable.share_circle_pic);
                    // A null or empty image_url skips the load and resets the background to gray.
                    // The gray placeholder and error colour apply only once a load has started.
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_two_big_background));
                    else {
                        // Clearing first cancels any Glide request still tied to this view from an
                        // earlier bind, so a late result cannot replace the gray set on the next
                        // line.
                        Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_raiders_two_big_background));
                        helper.setImageResource(R.id.iv_item_raiders_two_big_background, R.color.gray);
                    }
                    helper.setText(R.id.tv_item_raiders_two_big_title, item.getRaidItemData().get(i).getTitle());
                } else if (i == 1) {
                    // A small card with an avatar shows the entry's nickname. Without an avatar it
                    // gets the local picture and a fixed fallback name, so the name and the avatar
                    // always change together.
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_two_small_one_avatar));
                        helper.setText(R.id.tv_item_raiders_two_small_one_name, item.getRaidItemData().get(i).getNickname());
                    } else {
                        helper.setImageResource(R.id.iv_item_raiders_two_small_one_avatar, R.drawable.share_circle_pic);
                        helper.setText(R.id.tv_item_raiders_two_small_one_name, "救援猫");
                    }
                    // A cover load shows gray while pending and on failure. With a null or empty
                    // URL no request is made for this view.
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_two_small_one_background));
                    helper.setText(R.id.tv_item_raiders_two_small_one_title, item.getRaidItemData().get(i).getTitle());
                } else if (i == 2) {
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_two_small_two_avatar));
                        helper.setText(R.id.tv_item_raiders_two_small_two_name, item.getRaidItemData().get(i).getNickname());
                    } else {
                        helper.setImageResource(R.id.iv_item_raiders_two_small_two_avatar, R.drawable.share_circle_pic);
                        helper.setText(R.id.tv_item_raiders_two_small_two_name, "救援猫");
                    }
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_two_small_two_background));
                    helper.setText(R.id.tv_item_raiders_two_small_two_title, item.getRaidItemData().get(i).getTitle());
                }
            }

        }

        // Both "more" views give the whole group to the same fragment callback. Listeners are set
        // on each bind so the lambdas capture this bind's item, not the item a recycled holder
        // showed before.
        helper.getView(R.id.tv_item_raiders_two_title_more_pro).setOnClickListener(v -> mFragment.onClickToMore(item));
        helper.getView(R.id.tv_item_raiders_two_title_more_pic).setOnClickListener(v -> mFragment.onClickToMore(item));

        // The second argument is the 1-based slot: 1 for the big card, 2 and 3 for the small ones,
        // matching entries 0, 1 and 2. The listener is attached even when the card is hidden, and
        // a hidden view takes no taps.
        helper.getView(R.id.rtl_item_raiders_two_big).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 1));
        helper.getView(R.id.rtl_item_raiders_two_small_one).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 2));
        helper.getView(R.id.rtl_item_raiders_two_small_two).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 3));
    }

    /**
     * Follows the same steps as the two layout, but with three equal small cards, and a card with
     * no entry is set to GONE.
     */
    private void setThreeRow(BaseViewHolder helper, RaiderListDetailAllInfo item) {
        helper.setText(R.id.tv_item_raiders_three_title, item.getName());
        if (item.getRaidItemData() != null) {
            int itemSize = item.getRaidItemData().size();
            // Example: one entry shows only the first card, two show the first two, and exactly
            // three show all three. Zero entries or a null list hide them all.
            if (itemSize == 1) {
                helper.getView(R.id.rtl_item_raiders_three_small_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_three_small_two).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_three_small_three).setVisibility(View.GONE);
            } else if (itemSize == 2) {
                helper.getView(R.id.rtl_item_raiders_three_small_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_three_small_two).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_three_small_three).setVisibility(View.GONE);
            } else if (itemSize == 3) {
                helper.getView(R.id.rtl_item_raiders_three_small_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_three_small_two).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_three_small_three).setVisibility(View.VISIBLE);
            } else if (itemSize == 0) {
                helper.getView(R.id.rtl_item_raiders_three_small_one).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_three_small_two).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_three_small_three).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.rtl_item_raiders_three_small_one).setVisibility(View.GONE);
            helper.getView(R.id.rtl_item_raiders_three_small_two).setVisibility(View.GONE);
            helper.getView(R.id.rtl_item_raiders_three_small_three).setVisibility(View.GONE);
        }
        if (item.getRaidItemData() != null) {
            // Index 0 fills the first card, 1 the second and 2 the third. Any further entries bind
            // nothing.
            for (int i = 0; i < item.getRaidItemData().size(); ++i) {
                if (i == 0) {
                    // Same avatar rule as the small cards of the two layout: a local picture and a
                    // fixed name replace a missing avatar and nickname together.
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_three_small_one_avatar));
                        helper.setText(R.id.tv_item_raiders_three_small_one_name, item.getRaidItemData().get(i).getNickname());
                    } else {
                        helper.setImageResource(R.id.iv_item_raiders_three_small_one_avatar, R.drawable.share_circle_pic);
                        helper.setText(R.id.tv_item_raiders_three_small_one_name, "救援猫");
                    }
                    // The cover shows gray while its load is pending or if it fails. A null or
                    // empty URL starts no Glide request for this view.
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_three_small_one_background));
                    helper.setText(R.id.tv_item_raiders_three_small_one_title, item.getRaidItemData().get(i).getTitle());
                } else if (i == 1) {
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_three_small_two_avatar));
                        helper.setText(R.id.tv_item_raiders_three_small_two_name, item.getRaidItemData().get(i).getNickname());
                    } else {
                        helper.setImageResource(R.id.iv_item_raiders_three_small_two_avatar, R.drawable.share_circle_pic);
                        helper.setText(R.id.tv_item_raiders_three_small_two_name, "救援猫");
                    }
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_three_small_two_background));
                    helper.setText(R.id.tv_item_raiders_three_small_two_title, item.getRaidItemData().get(i).getTitle());
                } else if (i == 2) {
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_three_small_three_avatar));
                        helper.setText(R.id.tv_item_raiders_three_small_three_name, item.getRaidItemData().get(i).getNickname());
                    } else {
                        helper.setImageResource(R.id.iv_item_raiders_three_small_three_avatar, R.drawable.share_circle_pic);
                        helper.setText(R.id.tv_item_raiders_three_small_three_name, "救援猫");
                    }
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_three_small_three_background));
                    helper.setText(R.id.tv_item_raiders_three_small_three_title, item.getRaidItemData().get(i).getTitle());
                }
            }
        }
        // Group-level "more" taps and card taps go to the same fragment callbacks as in the two
        // layout, with slots numbered 1 to 3 from the first card.
        helper.getView(R.id.tv_item_raiders_three_title_more_pro).setOnClickListener(v -> mFragment.onClickToMore(item));
        helper.getView(R.id.tv_item_raiders_three_title_more_pic).setOnClickListener(v -> mFragment.onClickToMore(item));

        // Slot 1 stands for entry 0, so the fragment gets the entry index plus one.
        helper.getView(R.id.rtl_item_raiders_three_small_one).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 1));
        helper.getView(R.id.rtl_item_raiders_three_small_two).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 2));
        helper.getView(R.id.rtl_item_raiders_three_small_three).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 3));

    }

    /**
     * Matches the three layout step for step; only the view ids differ. Here the cover images sit
     * under *_img ids rather than *_background.
     */
    private void setFourRow(BaseViewHolder helper, RaiderListDetailAllInfo item) {
        helper.setText(R.id.tv_item_raiders_four_title, item.getName());
        if (item.getRaidItemData() != null) {
            int itemSize = item.getRaidItemData().size();
            // Visibility follows the same count rules as the three layout: a count N from 0 to 3
            // shows the first N cards.
            if (itemSize == 1) {
                helper.getView(R.id.rtl_item_raiders_four_small_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_four_small_two).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_four_small_three).setVisibility(View.GONE);
            } else if (itemSize == 2) {
                helper.getView(R.id.rtl_item_raiders_four_small_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_four_small_two).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_four_small_three).setVisibility(View.GONE);
            } else if (itemSize == 3) {
                helper.getView(R.id.rtl_item_raiders_four_small_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_four_small_two).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_item_raiders_four_small_three).setVisibility(View.VISIBLE);
            } else if (itemSize == 0) {
                helper.getView(R.id.rtl_item_raiders_four_small_one).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_four_small_two).setVisibility(View.GONE);
                helper.getView(R.id.rtl_item_raiders_four_small_three).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.rtl_item_raiders_four_small_one).setVisibility(View.GONE);
            helper.getView(R.id.rtl_item_raiders_four_small_two).setVisibility(View.GONE);
            helper.getView(R.id.rtl_item_raiders_four_small_three).setVisibility(View.GONE);
        }
        if (item.getRaidItemData() != null) {

            // Entries map to cards by index, from 0 for the first card to 2 for the third.
            for (int i = 0; i < item.getRaidItemData().size(); ++i) {
                if (i == 0) {
                    // A missing avatar gives the local picture and the fixed fallback name. A
                    // present one loads through Glide with the default avatar as placeholder and
                    // error image, and shows the nickname.
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_four_small_one_avatar));
                        helper.setText(R.id.tv_item_raiders_four_small_one_name, item.getRaidItemData().get(i).getNickname());
                    } else {
                        helper.setImageResource(R.id.iv_item_raiders_four_small_one_avatar, R.drawable.share_circle_pic);
                        helper.setText(R.id.tv_item_raiders_four_small_one_name, "救援猫");
                    }
                    // The cover goes into the _img view of this layout. A null or empty URL starts
                    // no Glide request.
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_four_small_one_img));
                    helper.setText(R.id.tv_item_raiders_four_small_one_title, item.getRaidItemData().get(i).getTitle());
                } else if (i == 1) {
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_four_small_two_avatar));
                        helper.setText(R.id.tv_item_raiders_four_small_two_name, item.getRaidItemData().get(i).getNickname());
                    } else {
                        helper.setImageResource(R.id.iv_item_raiders_four_small_two_avatar, R.drawable.share_circle_pic);
                        helper.setText(R.id.tv_item_raiders_four_small_two_name, "救援猫");
                    }
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_four_small_two_img));
                    helper.setText(R.id.tv_item_raiders_four_small_two_title, item.getRaidItemData().get(i).getTitle());
                } else if (i == 2) {
                    if (item.getRaidItemData().get(i).getAvatar() != null && !item.getRaidItemData().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_four_small_three_avatar));
                        helper.setText(R.id.tv_item_raiders_four_small_three_name, item.getRaidItemData().get(i).getNickname());
                    } else {
                        helper.setImageResource(R.id.iv_item_raiders_four_small_three_avatar, R.drawable.share_circle_pic);
                        helper.setText(R.id.tv_item_raiders_four_small_three_name, "救援猫");
                    }
                    if (item.getRaidItemData().get(i).getImage_url() != null && !item.getRaidItemData().get(i).getImage_url().equals(""))
                        Glide.with(mFragment.getContext())
                                .load(item.getRaidItemData().get(i).getImage_url())
                                .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                                .into((ImageView) helper.getView(R.id.iv_item_raiders_four_small_three_img));
                    helper.setText(R.id.tv_item_raiders_four_small_three_title, item.getRaidItemData().get(i).getTitle());
                }
            }
        }
        // Unlike its match in the other two layouts, this "more" id has no _title part. The lookup
        // only finds the view if the four layout uses the same name.
        helper.getView(R.id.tv_item_raiders_four_more_pro).setOnClickListener(v -> mFragment.onClickToMore(item));
        helper.getView(R.id.tv_item_raiders_four_title_more_pic).setOnClickListener(v -> mFragment.onClickToMore(item));

        // Slot numbers 1 to 3 go to the fragment in card order, as in the other two layouts.
        helper.getView(R.id.rtl_item_raiders_four_small_one).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 1));
        helper.getView(R.id.rtl_item_raiders_four_small_two).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 2));
        helper.getView(R.id.rtl_item_raiders_four_small_three).setOnClickListener(v ->
                mFragment.onClickToRaiderDetail(item, 3));

    }
}
