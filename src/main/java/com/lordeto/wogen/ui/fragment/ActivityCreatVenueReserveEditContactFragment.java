/*
 * Lets the user edit a contact name and phone number, prefilled from the fragment arguments, and
 * hands the edited values back to the hosting activity. onCreateView inflates the layout, binds
 * the views and calls initView. initView registers text watchers and then fills both fields. Each
 * field's clear icon is visible only while its text is non-empty. onViewClicked empties a field
 * when its icon is tapped, and onClickToConfirm validates both fields before returning them as the
 * activity result. onDestroyView releases the view bindings.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.ui.presenter.ActivityCreatVenueReserveEditContactPresenter;

public class ActivityCreatVenueReserveEditContactFragment
        extends BaseFragment<ActivityContract.ActivityCreatVenueReserveEditContactView, ActivityCreatVenueReserveEditContactPresenter>
        implements ActivityContract.ActivityCreatVenueReserveEditContactView {


    @BindView(R.id.tv_edit_contact_name_pro)
    TextView mTvEditContactNamePro;
    @BindView(R.id.et_edit_contact_name)
    EditText mEtEditContactName;
    @BindView(R.id.iv_edit_contact_name_shut)
    ImageView mIvEditContactNameShut;
    @BindView(R.id.ll_edit_contact_name)
    LinearLayout mLlEditContactName;
    @BindView(R.id.view_edit_contact_01)
    View mViewEditContact01;
    @BindView(R.id.tv_edit_contact_phone_pro)
    TextView mTvEditContactPhonePro;
    @BindView(R.id.et_edit_contact_phone)
    EditText mEtEditContactPhone;
    @BindView(R.id.iv_edit_contact_phone_shut)
    ImageView mIvEditContactPhoneShut;
    @BindView(R.id.ll_edit_contact_phone)
    LinearLayout mLlEditContactPhone;
    /**
     * Binding handle from onCreateView. It is released in onDestroyView, and a binding can be
     * released only once.
     */
    Unbinder mUnbinder;

    //返回码
    public static final int BACK_REQUEST_CODE = 0X17;


    //    填充资源
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_contact, container, false);
        // Binding must come before initView, which dereferences the bound fields.
        mUnbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }


    //    初始化相关View
    private void initView() {

        // The watchers are registered before the prefill below, so the setText calls there also
        // run onTextChanged and set the icon visibility.
        mEtEditContactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Icon visibility follows the text length: typing "A" shows the icon, and deleting
                // back to "" hides it. A length can't be negative, so the else-if covers the only
                // remaining case.
                if (s.toString().length() > 0) {
                    mIvEditContactNameShut.setVisibility(View.VISIBLE);
                } else if (s.toString().length() == 0) {
                    mIvEditContactNameShut.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtEditContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    mIvEditContactPhoneShut.setVisibility(View.VISIBLE);
                } else if (s.toString().length() == 0) {
                    mIvEditContactPhoneShut.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //获取传值
        if (getArguments() != null) {
            // Because a default is given, a missing key yields "". That keeps contactName and
            // contactPhone non-null for the isEmpty checks below. Without any arguments, the field
            // initializers' values stay in place.
            contactName = getArguments().getString(CONTACTNAME_DATA, "");
            contactPhone = getArguments().getString(CONTACTPHONE_DATA, "");
        }

        //填充数据
        if (!contactName.isEmpty()) {
            mEtEditContactName.setText(contactName);
            mIvEditContactNameShut.setVisibility(View.VISIBLE);
        } else {
            mEtEditContactName.setText("");
            mIvEditContactNameShut.setVisibility(View.GONE);
        }

        if (!contactPhone.isEmpty()) {
            mEtEditContactPhone.setText(contactPhone);
            mIvEditContactPhoneShut.setVisibility(View.VISIBLE);
        } else {
            mEtEditContactPhone.setText("");
            mIvEditContactPhoneShut.setVisibility(View.GONE);
        }


    }


    //联系人和联系方式
    private String contactName = "";
    private String contactPhone = "";
    /**
     * The same keys serve both the incoming arguments and the returned result bundle. A caller can
     * therefore read the result with the constants it used to prefill.
     */
    public static final String CONTACTNAME_DATA = "contactname_data";
    public static final String CONTACTPHONE_DATA = "contactphone_data";


    /**
     * Each icon empties only its own field. setText("") would also make the watcher hide the icon,
     * and the explicit call hides it directly.
     */
    @OnClick({R.id.iv_edit_contact_name_shut, R.id.iv_edit_contact_phone_shut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_contact_name_shut:
                mEtEditContactName.setText("");
                mIvEditContactNameShut.setVisibility(View.GONE);
                break;
            case R.id.iv_edit_contact_phone_shut:
                mEtEditContactPhone.setText("");
                mIvEditContactPhoneShut.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Checks run in order and stop at the first failure with a message: empty name, then empty
     * phone, then phone format via CheckUtil.isPhone. For example, a filled name with an empty
     * phone shows only the phone message, and the screen stays open.
     */
    public void onClickToConfirm() {

        String fullName = mEtEditContactName.getText().toString();//全名
        String phoneNum = mEtEditContactPhone.getText().toString();//电话

        if (fullName.isEmpty()) {
            showMessage("联系人不能为空");
            return;
        }
        if (phoneNum.isEmpty()) {
            showMessage("联系方式不能为空");
            return;
        }

        if (!CheckUtil.isPhone(phoneNum)) {
            showMessage("请输入正确格式的联系方式");
            return;
        }


        //存储数据
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(CONTACTNAME_DATA, fullName);
        bundle.putString(CONTACTPHONE_DATA, phoneNum);
        intent.putExtras(bundle);
        // BACK_REQUEST_CODE is passed as the result code, so the caller sees resultCode 23 (0x17)
        // rather than RESULT_OK. The result is set before onBackPressed so that it is in place
        // when the screen closes.
        getActivity().setResult(BACK_REQUEST_CODE,intent);
        getActivity().onBackPressed();


    }


    //    逻辑相关
    @Override
    protected ActivityCreatVenueReserveEditContactPresenter createPresenter(Context context) {
        // Override of BaseFragment's hook that supplies this screen's presenter, built from the
        // given context.
        return new ActivityCreatVenueReserveEditContactPresenter(context);
    }

    @Override
    public void showMsg(String msg) {
        // Contract callback that shows presenter messages through the same showMessage the
        // validation uses.
        showMessage(msg);
    }


    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound field, so nothing may touch those views after this call.
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
