/*
 * Binds hot-topic rows for FindHotTopicMoreFragment using the fixed item_find_hot_topic layout: a
 * cover image, the title wrapped in # marks, an introduction, a participant count and up to four
 * participant avatars. The cover loads through Glide with the fragment's context, while the
 * avatars load through the Picasso singleton. Tapping the row container hands the item back to the
 * fragment's onClickToJumpTopicDetail.
 */
package com.lordeto.wogen.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.ui.fragment.FindHotTopicMoreFragment;

public class FindHotTopicMoreAdapter extends BaseQuickAdapter<HotTopicListInfo.Rows, BaseViewHolder> {
    private FindHotTopicMoreFragment mFragment;

    /**
     * Only the fragment is passed in. The row layout is fixed and no initial data list is given,
     * so the adapter starts empty until rows are supplied through the base adapter.
     */
    public FindHotTopicMoreAdapter( FindHotTopicMoreFragment fragment) {
        super(R.layout.item_find_hot_topic);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTopicListInfo.Rows item) {
        //item填充数据
        if (item.getLargePicture()!=null&&!item.getLargePicture().trim().equals("")){
            // Gray shows while loading and on failure. The image only loads when
            // getLargePicture() is non-blank; otherwise the view is cleared to gray.
            RequestOptions options=new RequestOptions().placeholder(R.color.gray).error(R.color.gray);
            Glide.with(mFragment.getContext()).load(item.getLargePicture()).apply(options).into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_img));
        }else {
            // Clearing cancels any Glide request still aimed at this recycled view, so a late load
            // for a previous row cannot overwrite the gray fill set next.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_hot_topic_img));
            helper.setImageResource(R.id.iv_item_find_hot_topic_img, R.color.gray);
        }
        // The title is wrapped in # marks, so Travel becomes #Travel#. The join count gets the 人参与
        // suffix, so 12 becomes 12人参与.
        helper.setText(R.id.tv_item_find_hot_topic_title,"#"+item.getTitle()+"#");
        helper.setText(R.id.tv_item_find_hot_topic_body,item.getIntroduction());
        helper.setText(R.id.tv_item_find_hot_topic_join_number,item.getJoinCount()+"人参与");

        // Avatar slots fill from right to left. With n participants, the last n of avatar1 to
        // avatar4 are visible: 1 shows only avatar4, 2 shows avatar3 and avatar4, and four or more
        // shows all four. An empty list hides the whole avatar row, and a null list reaches the
        // same result in the else branch.
        if (item.getJoinList()!=null){
            if (item.getJoinList().size() == 0){
                helper.getView(R.id.ll_item_find_hot_topic_avatars).setVisibility(View.GONE);
            }else if (item.getJoinList().size() == 1) {
                helper.getView(R.id.ll_item_find_hot_topic_avatars).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar3).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar4).setVisibility(View.VISIBLE);
            }else if (item.getJoinList().size() == 2) {
                helper.getView(R.id.ll_item_find_hot_topic_avatars).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar2).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar3).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar4).setVisibility(View.VISIBLE);
            }else if (item.getJoinList().size() == 3) {
                helper.getView(R.id.ll_item_find_hot_topic_avatars).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar1).setVisibility(View.GONE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar2).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar3).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar4).setVisibility(View.VISIBLE);
            }else if (item.getJoinList().size() >= 4) {
                helper.getView(R.id.ll_item_find_hot_topic_avatars).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar1).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar2).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar3).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_item_find_hot_topic_avatar4).setVisibility(View.VISIBLE);
            }
            // The list index is mapped to a slot in reverse: index 0 goes to avatar4, 1 to
            // avatar3, 2 to avatar2 and 3 to avatar1, matching the visibility pattern above.
            // Entries beyond index 3 are ignored.
            for (int i = 0; i < item.getJoinList().size(); i++) {
                if (i==0){
                    // A null or blank avatar URL loads default_avatar directly. A real URL uses
                    // that same drawable as its placeholder and error image, so every visible slot
                    // shows something.
                    if (item.getJoinList().get(i).getAvatar()!=null&&!item.getJoinList().get(i).getAvatar().trim().equals("")){
                        Picasso.get().load(item.getJoinList().get(i).getAvatar())
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                                .into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_avatar4));
                    }else {
                        Picasso.get().load(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                                .into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_avatar4));
                    }
                }else if (i==1){
                    if (item.getJoinList().get(i).getAvatar()!=null&&!item.getJoinList().get(i).getAvatar().trim().equals("")){
                        Picasso.get().load(item.getJoinList().get(i).getAvatar())
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                                .into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_avatar3));
                    }else {
                        Picasso.get().load(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                                .into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_avatar3));
                    }
                }else if (i==2){
                    if (item.getJoinList().get(i).getAvatar()!=null&&!item.getJoinList().get(i).getAvatar().trim().equals("")){
                        Picasso.get().load(item.getJoinList().get(i).getAvatar())
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                                .into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_avatar2));
                    }else {
                        Picasso.get().load(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                                .into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_avatar2));
                    }
                }else if (i==3){
                    if (item.getJoinList().get(i).getAvatar()!=null&&!item.getJoinList().get(i).getAvatar().trim().equals("")){
                        Picasso.get().load(item.getJoinList().get(i).getAvatar())
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                                .into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_avatar1));
                    }else {
                        Picasso.get().load(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                                .into((ImageView) helper.getView(R.id.iv_item_find_hot_topic_avatar1));
                    }
                }
            }
        }else {
            helper.getView(R.id.ll_item_find_hot_topic_avatars).setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so it always refers to the item currently shown
        // in the recycled row.
        helper.getView(R.id.rtl_item_find_hot_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToJumpTopicDetail(item);
            }
        });
    }
}
