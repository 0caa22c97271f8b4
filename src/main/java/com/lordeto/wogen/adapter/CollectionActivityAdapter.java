/*
 * Binds activity rows to one of two card layouts in a multi-type list: rows of item type 0 get the
 * small card and rows of type 1 get the big card, as registered in the constructor. For each row,
 * convert fills in the poster, title, start time and participant count. It also sets up to five
 * (small) or four (big) participant avatars, the free tag on the small card and a status picture,
 * then sets a click listener. Images load through Glide. The fragment passed at construction
 * supplies the Glide context and receives both kinds of click callback.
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
import com.lordeto.wogen.ui.fragment.CollectionActivityFragment;

import java.util.List;

public class CollectionActivityAdapter extends BaseMultiItemQuickAdapter<SearchResultActivityInfo.Rows, BaseViewHolder> {
    /**
     * Hosting fragment, set once in the constructor and never reassigned here. It is the Glide
     * context or lifecycle owner for every image request, and the target of both click callbacks.
     */
    CollectionActivityFragment mFragment;

    /**
     * Registers both layouts before any row is bound. The fragment is dereferenced on every bind
     * and every click, so passing null would fail at the first bind.
     */
    public CollectionActivityAdapter(List<SearchResultActivityInfo.Rows> data, CollectionActivityFragment fragment) {
        super(data);
        // Item type 0 maps to the small layout and 1 to the big one. convert branches on these
        // same two values, so a row whose type is anything else gets no binding from convert.
        addItemType(0, R.layout.item_activity_small);
        addItemType(1, R.layout.item_activity_big);

        mFragment = fragment;
    }

    /**
     * Runs for each row as it is bound to a holder, and holders are reused across rows, so any
     * view state one row sets stays for the next row unless set again. That is why the avatar
     * slots are reset to VISIBLE before each switch, and why an empty poster clears the view
     * instead of doing nothing. The status picture is set only for status 0, 2, 3 or 4 on the
     * small card and 0, 2 or 3 on the big card. Any other status sets nothing, and the view keeps
     * its previous image.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchResultActivityInfo.Rows item) {
        // Small card branch. The participant count and the avatar slots are looked up by IDs that
        // carry "big" in their names, so the small layout must contain views with those IDs for
        // this branch to bind.
        if (item.getItemType() == 0){  //小
            //1.活动图片
            if (item.getPoster() != null&&!item.getPoster().equals("")) {
                // Same poster rule as the big card: no load for a null or empty URL (the view is
                // cleared to gray), and gray while loading or on error.
                Glide.with(mFragment.getContext()).load(item.getPoster())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_activity_small_img));
            } else {
                // Clearing cancels any Glide request still pending for this reused view, so a
                // poster started for an earlier row cannot land after the gray fill is set.
                Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_activity_small_img));
                ((ImageView) helper.getView(R.id.iv_item_activity_small_img)).setImageResource(R.color.gray);
            }

            //2.活动标题
            helper.setText(R.id.iv_item_activity_small_title,item.getTitle());

            //3.活动时间
            helper.setText(R.id.iv_item_activity_small_time,"活动时间："+ TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));

            //4.参与人数
            helper.setText(R.id.tv_item_activity_big_hot_number,item.getParticipate_num()+"人参与");

            //9.参与人员头像
            int size = item.getUser_list().getRows().size();
            // Small-card avatars fill from the right. With n users (n from 1 to 4), slots
            // avatar(6−n) to avatar5 stay and lower slots are hidden. For example, 3 users leave
            // avatar3 to avatar5 visible and hide avatar1 and avatar2. All five slots are made
            // visible first, so five or more users match no case and show all five slots.
            helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.VISIBLE);
            switch (size){
                case 0:
                    helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
                    // With no users, avatar1 to avatar4 go GONE but avatar5 goes INVISIBLE, so it
                    // keeps its space in the layout while showing nothing. The big card instead
                    // hides its whole avatar row in this case.
                    helper.getView(R.id.iv_item_activity_big_avatar5).setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.GONE);
                    break;
                case 2:
                    helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    break;
                case 4:
                    helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    break;
            }
            // Rows map right to left: row index i loads into avatar(5−i). For 3 users, row 0 lands
            // in avatar5, row 1 in avatar4 and row 2 in avatar3, exactly the slots left visible
            // above. The loop runs over every row, but indexes past 4 match no branch, so with 7
            // users only rows 0 to 4 load.
            for (int i=0;i<item.getUser_list().getRows().size();i++){
                if (i==0){
                    // A null or empty avatar URL starts no load and does not clear the slot, so
                    // the slot keeps whatever image it already had. A load that fails falls back
                    // to default_avatar.
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // Glide.with(mFragment) ties these avatar requests to the fragment's
                        // lifecycle. The posters and the big card's avatars use
                        // mFragment.getContext() instead.
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar5));
                    }
                }else if (i==1){
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                    }
                }else if (i==2){
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                    }
                }else if (i==3){
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                    }
                }else if (i==4){
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .error(R.drawable.default_avatar)
                                        .placeholder(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                    }
                }
            }

            //3.是否免费
            if (item.getNeed_pay()!=0){  //非免费
                // The free tag shows only when need_pay is 0; any nonzero value, negative ones
                // included, hides it. The two branches cover every int, so each bind sets the tag
                // one way or the other.
                helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.GONE);
            }else if (item.getNeed_pay()==0){
                helper.getView(R.id.iv_item_activity_small_is_free).setVisibility(View.VISIBLE);
            }

            //4.活动状态
            if (item.getStatus()==0){
                ((ImageView)helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_apply_pic);
            }else if (item.getStatus()==2){  //活动开始
                ((ImageView)helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_in_pic);
            }else if (item.getStatus()==3){  //活动结束
                ((ImageView)helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_finish_pic);
            }else if (item.getStatus()==4){  //活动取消
                ((ImageView)helper.getView(R.id.iv_item_activity_small_status_pic)).setImageResource(R.drawable.left_activity_cancel_pic);
            }

            // 5.注册点击事件
            helper.getView(R.id.rtl_item_activity_small).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is replaced on every bind and captures the row being bound, so
                    // a reused holder reports the row it currently shows. Small cards call
                    // onClickToActivity.
                    mFragment.onClickToActivity(item);
                }
            });

        }else if (item.getItemType()==1) {   //大
            //1.活动标题
            helper.setText(R.id.iv_item_activity_big_title,item.getTitle());

            //2."x"热度
            helper.setText(R.id.tv_item_activity_big_hot_number,item.getParticipate_num()+"热度");

            //3."x"时间
            helper.setText(R.id.iv_item_activity_big_time,"活动时间:"+TimeUtils.getTimeByTimeStamp(item.getActivity_start_time()));

            //4.右侧状态tag
            if (item.getStatus() == 0) {
                ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_apply_pic);
            } else if (item.getStatus() == 2) {  //活动中
                ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_proceed_pic);
            } else if (item.getStatus() == 3) {  //活动结束
                ((ImageView) helper.getView(R.id.iv_item_activity_big_status_pic)).setImageResource(R.drawable.right_activity_finish_pic);
            }

            //5.活动图片
            if (item.getPoster() != null&&!item.getPoster().equals("")) {
                // The poster loads only for a non-null, non-empty URL. Otherwise any earlier
                // request is cleared and the image view shows gray. Gray stands in while
                // loading and on failure.
                Glide.with(mFragment.getContext()).load(item.getPoster())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_activity_big_img));
            } else {
                // As on the small card, clearing stops a pending request for this reused view
                // before the gray fill is set.
                Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_activity_big_img));
                ((ImageView) helper.getView(R.id.iv_item_activity_big_img)).setImageResource(R.color.gray);
            }

            //6.参与人员头像
            int size=item.getUser_list().getRows().size();
            // Big-card avatars use four slots, also filled from the right. With n users (n from 1
            // to 3), avatar(5−n) to avatar4 stay. For example, 2 users show avatar3 and avatar4.
            // Zero users hide the whole avatar row instead of single slots. The row and all four
            // slots are made visible first, so four or more users match no case and show all four.
            helper.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_item_activity_big_avatar4).setVisibility(View.VISIBLE);
            switch (size){
                case 0:
                    // Only the container is hidden here. The four slots were just set VISIBLE, but
                    // they do not show while their parent is GONE, and the next bind resets the
                    // container to VISIBLE.
                    helper.getView(R.id.ll_item_item_activity_big_avatars).setVisibility(View.GONE);
                    break;
                case 1:
                    helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar3).setVisibility(View.GONE);
                    break;
                case 2:
                    helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    helper.getView(R.id.iv_item_activity_big_avatar2).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.getView(R.id.iv_item_activity_big_avatar1).setVisibility(View.GONE);
                    break;
            }
            // The loop bound is the size saved above, and row index i loads into avatar(4−i): with
            // 2 users, row 0 fills avatar4 and row 1 fills avatar3. Rows from index 4 on match no
            // branch, so at most four avatars load even for longer lists.
            for (int i=0;i<size;i++){
                if (i==0){
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        // Same rule as the small card: no load and no clearing for a null or empty
                        // URL, and default_avatar shows while loading and on error. These requests
                        // use the fragment's context rather than the fragment itself.
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar4));
                    }
                }else if (i==1){
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar3));
                    }
                }else if (i==2){
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar2));
                    }
                }else if (i==3){
                    if (item.getUser_list().getRows().get(i).getAvatar() != null&&!item.getUser_list().getRows().get(i).getAvatar().equals("")) {
                        Glide.with(mFragment.getContext()).load(item.getUser_list().getRows().get(i).getAvatar())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar))
                                .into((ImageView) helper.getView(R.id.iv_item_activity_big_avatar1));
                    }
                }
            }

            // 7.注册点击事件
            helper.getView(R.id.rtl_item_activity_big).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Big cards report clicks through onClickToOfficeActivity rather than
                    // onClickToActivity, passing the row bound at this time.
                    mFragment.onClickToOfficeActivity(item);
                }
            });
        }
    }
}
