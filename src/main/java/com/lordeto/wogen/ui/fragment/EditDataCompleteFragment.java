/*
 * Profile-completion form that fills its fields from the stored UserInfo and requests the war zone
 * list through the presenter. When a zone is chosen, a picker child fragment is shown in the
 * main_standard container with that list as its argument. setWarZoneText records the chosen zone,
 * and hideChooseCity closes the panel. Submitting validates the fields in order and sends them
 * through the presenter. On success the profile is fetched again, stored, and the activity
 * finishes with result 155.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.ui.presenter.EditDataCompletePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善资料
 */
public class EditDataCompleteFragment extends BaseFragment<UserContract.EditDataCompleteView, EditDataCompletePresenter> implements UserContract.EditDataCompleteView {
    Unbinder mUnbinder;
    @BindView(R.id.et_ocr_name)
    EditText mEtOcrName;
    @BindView(R.id.et_ocr_id_card)
    EditText mEtOcrIdCard;
    @BindView(R.id.et_ocr_phone)
    EditText mEtOcrPhone;
    @BindView(R.id.et_ocr_address)
    TextView mEtOcrAddress;
    @BindView(R.id.et_ocr_address_detail)
    EditText mEtOcrAddressDetail;
    @BindView(R.id.view_ocr_name)
    View mViewOcrName;
    @BindView(R.id.tv_ocr_name_pro)
    TextView mTvOcrNamePro;
    @BindView(R.id.view_ocr_id_card)
    View mViewOcrIdCard;
    @BindView(R.id.tv_ocr_id_card_pro)
    TextView mTvOcrIdCardPro;
    @BindView(R.id.view_ocr_phone)
    View mViewOcrPhone;
    @BindView(R.id.tv_ocr_phone_pro)
    TextView mTvOcrPhonePro;
    @BindView(R.id.view_ocr_address)
    View mViewOcrAddress;
    @BindView(R.id.view_ocr_address_detail)
    View mViewOcrAddressDetail;
    @BindView(R.id.tv_ocr_address_detail_pro)
    TextView mTvOcrAddressDetailPro;
    @BindView(R.id.tv_ocr_head)
    TextView mTvOcrHead;
    @BindView(R.id.tv_ocr_address_pro)
    TextView mTvOcrAddressPro;
    @BindView(R.id.view_background)
    View mViewBackground;
    @BindView(R.id.main_standard)
    FrameLayout mMainStandard;

    /**
     * Stays null until getWarZoneListSuccess runs, and while it is null the zone picker cannot
     * open.
     */
    ArrayList<WarZoneListInfo> pickerCityInfoList;
    UserInfo mUserInfo;
    /**
     * Id of the chosen war zone, where 0 means none. It comes from the stored profile when that
     * profile's area id is nonzero, or from setWarZoneText.
     */
    private int warZoneId=0;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_click_registration, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo != null) {
            // A null or empty profile string becomes "", so a field never shows the text "null".
            mEtOcrName.setText(mUserInfo.getRealName() != null && !mUserInfo.getRealName().isEmpty() ? mUserInfo.getRealName() : "");
            mEtOcrIdCard.setText(mUserInfo.getIdNumber() != null && !mUserInfo.getIdNumber().isEmpty() ? mUserInfo.getIdNumber() : "");
            mEtOcrPhone.setText(mUserInfo.getSignPhone() != null && !mUserInfo.getSignPhone().isEmpty() ? mUserInfo.getSignPhone() : "");
            mEtOcrAddressDetail.setText(mUserInfo.getAddress() != null && !mUserInfo.getAddress().isEmpty() ? mUserInfo.getAddress() : "");
            // The area name and id are taken only when the stored area id is nonzero; otherwise
            // warZoneId stays 0.
            if (mUserInfo.getAreaId() != 0) {
                mEtOcrAddress.setText(mUserInfo.getAreaName() != null && !mUserInfo.getAreaName().isEmpty() ? mUserInfo.getAreaName() : "");
                warZoneId = mUserInfo.getAreaId();
            }
        } else {
            // With no stored profile, loginTimeOut is called, but the war zone list is still
            // requested below.
            loginTimeOut();
        }
        //获取战区列表
        mPresenter.getWarZoneList();
    }

    @Override
    protected EditDataCompletePresenter createPresenter(Context context) {
        return (new EditDataCompletePresenter(context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a message: name, ID number,
     * phone present, phone format via CheckUtil.isPhone, zone text, then address detail. The zone
     * check looks at the displayed text, not at warZoneId.
     */
    public void onClickToSubmit() {
        String strName = mEtOcrName.getText().toString();
        String strIdCard = mEtOcrIdCard.getText().toString();
        String strPhone = mEtOcrPhone.getText().toString();
        String strAddress = mEtOcrAddress.getText().toString();
        String strAddressDetail = mEtOcrAddressDetail.getText().toString();
        if (strName.isEmpty()) {
            showMessage("请输入姓名");
            return;
        }

        if (strIdCard.isEmpty()) {
            showMessage("请输入身份证号");
            return;
        }

        if (strPhone.isEmpty()) {
            showMessage("请输入手机号");
            return;
        }

        if (!CheckUtil.isPhone(strPhone)) {
            showMessage("请输入正确格式的手机号");
            return;
        }

        if (strAddress.isEmpty()) {
            showMessage("请选择队区");
            return;
        }

        if (strAddressDetail.isEmpty()) {
            showMessage("请输入详细地址");
            return;
        }

        //提交资料
        mPresenter.modifySignInfo(strPhone, strName, strIdCard, warZoneId, strAddressDetail);
    }

    @Override
    public void modifySignInfoSuccess(String msg) {
        // A successful submit starts a fresh profile fetch, and only that fetch's result closes
        // the screen.
        mPresenter.getUserInfo();
    }

    @Override
    public void getWarZoneListSuccess(List<WarZoneListInfo> warZoneListInfoList) {
        // A null or empty response still leaves a non-null empty list, so the picker can open with
        // nothing to choose.
        pickerCityInfoList = new ArrayList<>();
        pickerCityInfoList.clear();
        if (warZoneListInfoList != null && warZoneListInfoList.size() != 0) {
            pickerCityInfoList.addAll(warZoneListInfoList);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Stores the refreshed profile, then finishes the activity with result code 155 for the
        // caller.
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        getActivity().setResult(155);
        getActivity().finish();
    }

    /**
     * The picker opens only while the zone text is empty. Once a zone is filled in from the
     * profile or chosen, tapping the field does nothing.
     */
    @OnClick(R.id.et_ocr_address)
    public void onViewClicked() {
        if (mEtOcrAddress.getText().toString().isEmpty()) {
            onClickToChooseWarZone();
        }
    }

    private void onClickToChooseWarZone() {
        if (pickerCityInfoList != null) {
            Bundle bundle = new Bundle();
            // The zone list goes to the picker as a serializable argument under the key
            // "pickerCityInfoList".
            bundle.putSerializable("pickerCityInfoList", pickerCityInfoList);
            EditDataCompletePickerFragment editDataCompletePickerFragment = new EditDataCompletePickerFragment();
            editDataCompletePickerFragment.setArguments(bundle);
            ActivityUtil.replaceFragmentToActivity(
                    getChildFragmentManager(),
                    editDataCompletePickerFragment,
                    R.id.main_standard,
                    EditDataCompletePickerFragment.class.getSimpleName());
            mViewBackground.setVisibility(View.VISIBLE);
            // Shows the dimmed background and slides the picker container in from the bottom.
            mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_bottom));
            mMainStandard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes onClickToChooseWarZone: hides the background and slides the container out toward the
     * bottom.
     */
    public void hideChooseCity() {
        mViewBackground.setVisibility(View.GONE);
        mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_bottom));
        mMainStandard.setVisibility(View.GONE);
    }

    /**
     * Sets both the id that onClickToSubmit sends and the text that the submit check and the tap
     * guard read.
     */
    public void setWarZoneText(String warZoneText,int warZoneId) {
        this.warZoneId = warZoneId;
        mEtOcrAddress.setText(warZoneText);
    }
}
