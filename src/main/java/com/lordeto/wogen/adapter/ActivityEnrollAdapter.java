/*
 * Binds each enrollment form row to a title and an editable field, and keeps that row's entry
 * object in step with what the user types. The host fragment supplies the context used to read the
 * stored user info, which prefills the rows whose names match three fixed strings. Each field
 * keeps its current TextWatcher as a view tag. A later bind of the same recycled view uses that
 * tag to detach the previous row's watcher before attaching one for the new item.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.ActivityEnrollAdapterInfo;
import com.lordeto.wogen.ui.fragment.ActivityEnrollFragment;

import java.util.List;

public class ActivityEnrollAdapter extends BaseQuickAdapter<ActivityEnrollAdapterInfo, BaseViewHolder> {

    /**
     * Host fragment. Its only use here is to supply the context for reading the stored user info.
     */
    ActivityEnrollFragment mFragment;

    public ActivityEnrollAdapter(int layoutResId, @Nullable List<ActivityEnrollAdapterInfo> data, ActivityEnrollFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    /**
     * Runs on every bind, including a rebind of a recycled holder that last showed another item.
     * The hint is a fixed prefix joined with the row's name.
     */
    @Override
    protected void convert(BaseViewHolder helper, ActivityEnrollAdapterInfo item) {
        helper.setText(R.id.tv_iae_title, item.getName());
        ((EditText)helper.getView(R.id.et_iae_body)).setHint("请输入" + item.getName());
        // The watcher from the previous bind is stored as a tag under the field's own id. Removing
        // it stops later edits from writing into the item this view showed before.
        Object oldWatcher = helper.getView(R.id.et_iae_body).getTag(R.id.et_iae_body);
        if (oldWatcher instanceof TextWatcher)
            ((EditText)helper.getView(R.id.et_iae_body)).removeTextChangedListener((TextWatcher) oldWatcher);

        // A recycled field first shows this row's own value. Only rows whose name exactly matches
        // one of these three strings are then prefilled from the stored user info.
        ((EditText)helper.getView(R.id.et_iae_body)).setText(item.getValue());
        // The stored user info is fetched again for each getter call. A null or empty stored value
        // shows as an empty field.
        if (item.getName().equals("真实姓名")) {
            ((EditText)helper.getView(R.id.et_iae_body)).setText(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getRealName() != null &&
                    !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getRealName().isEmpty() ?
                    PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getRealName() : "");
            // The item receives the stored value unchanged, so a null stored value leaves the
            // item's value null while the field shows empty. This runs on every bind, so the item
            // is reset to the stored value each time the row is bound.
            item.setValue(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getRealName());
        }
        if (item.getName().equals("身份证号")) {
            ((EditText)helper.getView(R.id.et_iae_body)).setText(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getIdNumber() != null &&
                    !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getIdNumber().isEmpty() ?
                    PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getIdNumber() : "");
            item.setValue(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getIdNumber());
        }
        if (item.getName().equals("手机号")) {
            ((EditText)helper.getView(R.id.et_iae_body)).setText(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getSignPhone() != null &&
                    !PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getSignPhone().isEmpty() ?
                    PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getSignPhone() : "");
            item.setValue(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getSignPhone());

        }

        // The new watcher is attached only after every setText above. While those calls run, the
        // field has no watcher, so the prefilled text never reaches afterTextChanged.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The typed text, empty included, is stored in the item.
                item.setValue(editable.toString());
            }
        };
        ((EditText)helper.getView(R.id.et_iae_body)).addTextChangedListener(watcher);
        // The watcher is kept here so the next bind of this holder can find and remove it.
        helper.getView(R.id.et_iae_body).setTag(R.id.et_iae_body, watcher);

    }
}
