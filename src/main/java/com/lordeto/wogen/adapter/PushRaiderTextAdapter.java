/*
 * Binds the editable paragraphs of a guide being written, each with an optional picture and a
 * delete icon. Which row shows delete depends on the fragment's current text count, and the hint
 * depends on the row's layout position. Typing writes straight into the item, so the items always
 * hold the entered text. Picture taps hand the item to the fragment, and delete taps call the
 * fragment without naming an item.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.PushRaiderSaveInfo;
import com.lordeto.wogen.ui.fragment.PushRaiderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 写攻略输入内容的适配器
 */
public class PushRaiderTextAdapter extends BaseQuickAdapter<PushRaiderSaveInfo.raiderText, BaseViewHolder> {

    /**
     * Supplies the Glide context and the text count, and handles picture and delete taps.
     */
    PushRaiderFragment mFragment;
    /**
     * Filled once in the constructor with the items passed in; later changes to the adapter's data
     * are not copied into it.
     */
    List<PushRaiderSaveInfo.raiderText> mList = new ArrayList<>();

    public PushRaiderTextAdapter(int layoutResId, @Nullable List<PushRaiderSaveInfo.raiderText> data, PushRaiderFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;

        mList.addAll(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PushRaiderSaveInfo.raiderText item) {

        // Recycling is off so an EditText, and the watcher attached to it, stays with one item.
        helper.setIsRecyclable(false);

        // Only the item whose id equals the fragment's count minus one shows delete; with a count
        // of 3, only id 2 does.
        if (item.getId() == mFragment.getTextListCount() - 1) {
            helper.getView(R.id.iv_item_rrt_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_item_rrt_delete).setVisibility(View.GONE);
        }
        //id为0的条目不显示删除按钮
        if (item.getId() == 0) {
            // Applied after the check above so it wins: with a count of 1, id 0 matches count
            // minus one and is still hidden.
            helper.getView(R.id.iv_item_rrt_delete).setVisibility(View.GONE);
        }

        helper.setText(R.id.et_item_rrt,item.getRaiderText());

        // Position 1 gets the first-paragraph hint and later positions get the follow-on hint;
        // position 0 keeps the layout's own hint.
        if (helper.getLayoutPosition() == 1) {
            ((EditText) helper.getView(R.id.et_item_rrt)).setHint("写下你的第一段话");
        } else if (helper.getLayoutPosition() > 1) {
            ((EditText) helper.getView(R.id.et_item_rrt)).setHint("在写一段话");
        }

        // A null URL skips the load and leaves the layout's own image.
        if (item.getRaiderURL() != null) {
            Glide.with(mFragment.getContext())
                    .load(item.getRaiderURL())
                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_rrt));
        }

        helper.getView(R.id.iv_item_rrt_delete)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // deleteText receives no item, so the fragment decides which paragraph is
                        // removed.
                        mFragment.deleteText();
                    }
                });
        helper.getView(R.id.iv_item_rrt)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the item so the fragment knows which paragraph the picture
                        // belongs to.
                        mFragment.addTextPicture(item);
                    }
                });

        ((EditText) helper.getView(R.id.et_item_rrt)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text set above runs before this bind's watcher is attached, so only the
                // user's later edits reach this callback and update the item.
                item.setRaiderText(s.toString());
            }
        });
    }
}
