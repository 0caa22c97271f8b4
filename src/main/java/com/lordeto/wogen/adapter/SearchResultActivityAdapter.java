/*
 * Binds search-result activity rows into a RecyclerView through BaseMultiItemQuickAdapter,
 * choosing a small or big card layout by each row's item type. For every row the library hands
 * over, convert fills in the title, start time, participant count, poster, status image and a
 * strip of participant avatars, then attaches a click listener that passes the row back to the
 * owning fragment. The fragment is shared by all binds: it supplies the context or lifecycle for
 * every Glide load and receives both kinds of click. Avatar slots are filled from the rightmost
 * slot leftwards, and their visibility is reset on each bind before the user count narrows it.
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
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.ui.fragment.SearchResultActivityFragment;

import java.util.List;

/**
 * Item type 0 rows are bound as small cards and item type 1 rows as big cards; a row reporting any
 * other type matches neither branch of convert, so nothing is bound for it.
 */
public class SearchResultActivityAdapter extends BaseMultiItemQuickAdapter<SearchResultActivityInfo.Rows,BaseViewHolder>{

    /**
     * Owning fragment, used as the Glide context or lifecycle source and as the target of card
     * clicks; it is set once in the constructor and never replaced.
     */
    SearchResultActivityFragment mFragment;

    /**
     * The list goes to the base adapter, which holds the rows; the fragment is kept for image
     * loading and click callbacks.
     */
    public SearchResultActivityAdapter(List<SearchResultActivityInfo.Rows> list, SearchResultActivityFragment fragment) {
        super(list);
        // Registers which layout each item type inflates; these two values must match the types
        // the rows report, since convert branches only on 0 and 1.
        addItemType(0, R.layout.item_activity_small);
        addItemType(1, R.layout.item_activity_big);
        mFragment = fragment;
    }

    /**
     * Called by the base adapter for each row it binds, including rows bound into a reused view
     * holder, so every visible property is set again here rather than once at creation.
     */
    @Override
    protected void convert(BaseViewHolder holder, final SearchResultActivityInfo.Rows item) {
        if (item.getItemType() == 0) {

            // The poster is loaded only when the URL is neither null nor empty, and gray shows
            // both while loading and when the load fails.
            if (item.getPoster() != null && (!item.getPoster().equals(""))) {
                ImageView image = holder.getView(R.id.iv_item_activity_small_img);
                // This load takes the fragment's context, while the avatar loads below take the
                // fragment itself, which ties those requests to the fragment's lifecycle.
                Glide.with(mFragment.getContext()).load(item.getPoster())
                        .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                        .into(image);
            }
            holder.setText(R.id.iv_item_activity_small_title, item.getTitle());
            // TimeUtils turns the start timestamp into display text, which is prefixed with a
            // label ending in a full-width colon.
            holder.setText(R.id.iv_item_activity_small_time, "活动时间：" + TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));
            
            // The count is concatenated with a suffix, so 12 participants shows as 12人参与; the view
            // id used here carries the big-card prefix although this is the small card.
            holder.setText(R.id.tv_item_activity_big_hot_number,item.getParticipate_num()+"人参与");
            //设置左侧活动头像
            int size = item.getUser_list().getRows().size();
            // All five slots are made visible first because a reused holder may still carry slots
            // hidden for an earlier row with fewer users.
            holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.VISIBLE);
            //判断当前的活动列表个数，做响应的玩法 和 使namber，和face 同步
            if (size != 5) {
                // Avatars fill from the last slot backwards, so when there are fewer than five
                // users the leading slots are hidden. With 3 users, slots 1 and 2 go, and slots 5,
                // 4 and 3 carry users 0, 1 and 2. With no users, slot 5 is made invisible rather
                // than gone, so it still takes up its space. Sizes above five match no branch and
                // leave every slot visible.
                if (size == 4) {
                    holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                } else if (size == 3) {
                    holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                } else if (size == 2) {
                    holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                } else if (size == 1) {
                    holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
                } else if (size == 0) {
                    holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
                    holder.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.INVISIBLE);
                }

            }
            //加载活动人头像
            for (int i = 0; i < item.getUser_list().getRows().size(); i++) {
                // Users map in reverse: user 0 lands in slot 5, user 1 in slot 4, down to user 4
                // in slot 1. Any user after the fifth is still visited by the loop but matches no
                // branch, so it is never shown.
                if (i == 0) {
                    // An avatar with a null or empty URL starts no load for its slot; otherwise
                    // the default avatar shows while loading and on failure.
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar5));
                    }
                } else if (i == 1) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar4));
                    }
                } else if (i == 2) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar3));
                    }
                } else if (i == 3) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar2));
                    }
                } else if (i == 4) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar1));
                    }
                }
            }
            //判断活动是否免费
            if (item.getNeed_pay()!=0) {

                // Any nonzero need_pay hides the free badge; only a value of exactly zero shows
                // it.
                holder.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.VISIBLE);
            }
            //根据活动状态 顯示对糾正的圖片
            if (item.getStatus()==0) {
                ((ImageView) holder.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_apply_pic);
            }else if(item.getStatus()==2){
                ((ImageView) holder.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_in_pic);
            }else if (item.getStatus()==3) {
                ((ImageView) holder.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_finish_pic);
            }else if (item.getStatus()==4) {
                ((ImageView) holder.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_cancel_pic);
            }

            // The status block above sets an image only for 0, 2, 3 and 4, and any other value,
            // such as 1, leaves the view's current image untouched. A new listener replaces the
            // previous one on each bind and captures this row, so a click reports the row
            // currently shown.
            holder.getView(R.id.rtl_item_activity_small).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Small cards route to onClickToActivity, while big cards route to
                    // onClickToOfficeActivity.
                    mFragment.onClickToActivity(item);
                }
            });
        }else if (item.getItemType() == 1) {

            // Big row. Status images exist for 0, 2 and 3 only; status 4 and any other value clear
            // the image.
            holder.setText(R.id.iv_item_activity_big_title,item.getTitle());
            // Big cards label the same participant count as heat, so 12 shows as 12热度, and their
            // time label uses a half-width colon, unlike the small card.
            holder.setText(R.id.tv_item_activity_big_hot_number,item.getParticipate_num()+"热度");
            holder.setText(R.id.iv_item_activity_big_time, "活动时间:"+ TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));

            //根据活动状态 顯示对糾正的圖片
            if (item.getStatus()==0) {
                ((ImageView) holder.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_apply_pic);
            }else if(item.getStatus()==2){
                ((ImageView) holder.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_proceed_pic);
            }else if (item.getStatus()==3) {
                ((ImageView) holder.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_finish_pic);
            }else {
                ((ImageView) holder.getView(R.id.iv_item_activity_big_status_pic)).setImageDrawable(null);
            }

            // Same null-or-empty guard and gray placeholder as the small card's poster.
            ImageView img = holder.getView(R.id.iv_item_activity_big_img);
            if (item.getPoster()!=null&&(!item.getPoster().equals(""))) {
                Glide.with(mFragment.getContext()).load(item.getPoster())
                        .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                        .into(img);
            }
            // The size is read once here and reused as the loop bound below.
            int size = item.getUser_list().getRows().size();
            // The container and slots 1 to 3 are reset to visible because a reused holder may have
            // hidden them for an earlier row; slot 4 is never hidden or shown here, so it keeps
            // the layout's own visibility.
            holder.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.VISIBLE);
            // Four slots fill from the right: with 2 users, slots 1 and 2 are gone and users 0 and
            // 1 go to slots 4 and 3. With 4 or more users nothing is hidden, and with none the
            // whole avatar strip is removed instead of single slots.
            if (size == 3) {
                holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
            }else if (size == 2) {
                holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                holder.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
            }else if (size == 1) {
                holder.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                holder.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                holder.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
            }else if (size == 0) {
                holder.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.GONE);
            }

            for (int i = 0; i < size; i++) {
                // The mapping runs from user 0 in slot 4 to user 3 in slot 1; a fifth or later
                // user matches no branch and is not shown.
                if (i == 0) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        // These avatar loads use the fragment's context instead of the fragment,
                        // unlike the small card's avatars, and they apply the same default avatar
                        // for loading and failure.
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar4));
                    }
                } else if (i == 1) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar3));
                    }
                } else if (i == 2) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar2));
                    }
                } else if (i == 3) {
                    if (item.getUser_list().getRows().get(i).getAvatar() != null && !(item.getUser_list().getRows().get(i).getAvatar().equals(""))) {
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                                .into((ImageView) holder.getView(R.id.iv_item_activity_big_avatar1));
                    }
                }
            }

            // Clicking the big card hands the row to onClickToOfficeActivity; like the small card,
            // the listener is replaced on each bind so it always holds the row currently bound.
            holder.getView(R.id.rtl_item_activity_big).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mFragment.onClickToOfficeActivity(item);
                }
            });
        }
    }
}
