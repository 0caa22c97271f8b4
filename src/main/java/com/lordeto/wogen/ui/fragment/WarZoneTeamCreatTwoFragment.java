/*
 * Collects a team leader's real name, phone, email, ID card number and WeChat number, then either
 * creates a new team or edits an existing leader's details, depending on a mode flag passed in the
 * fragment arguments. onCreateView binds the views and calls initView, which copies the arguments
 * into fields and pre-fills the inputs from a serialized TeamCreateTempInfo draft. onClickToCreat
 * validates the inputs and hands them to the presenter. The presenter answers through showMsg,
 * createTeamSuccess or editTeamLeaderInfoSuccess. Separately, returnData writes the current inputs
 * back into the draft and returns it to the host activity as an activity result.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.TeamCreateTempInfo;
import com.lordeto.wogen.datasource.entity.WarZoneTeamCreatInfo;
import com.lordeto.wogen.ui.activity.WarZoneCreatTeamSuccessActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamCreatTwoPresenter;

/**
 * 队伍认证控制
 */
public class WarZoneTeamCreatTwoFragment extends BaseFragment<WarZoneContract.WarZoneTeamCreatTwoView, WarZoneTeamCreatTwoPresenter> implements WarZoneContract.WarZoneTeamCreatTwoView {
    /**
     * Argument keys read by initView. A caller must store each value under these exact keys, with
     * ids as ints and coordinates as doubles, or the Bundle getters return their defaults.
     */
    public static final String CITY_ID_DATA = "city_id_data";
    public static final String NAME_DATA = "name_data";
    public static final String INTRODUCE_DATA = "introduce_data";
    public static final String CAMP_DATA = "camp_data";
    public static final String COUNTY_ID_DATA = "county_id_data";
    public static final String CITY_DATA = "city_data";
    public static final String WARZONEID_DATA = "warzoneid_data";
    public static final String DATASOURCE_DATA = "datasource_data";
    /**
     * Passed to setResult by returnData as the result code, so the receiving activity must compare
     * against this value rather than RESULT_OK.
     */
    public static final int BACKID_DATA = 187;
    /**
     * Extra key under which returnData stores the TeamCreateTempInfo draft in the result intent.
     */
    public static final String BACK_DATA = "back_data";
    public static final String PROVINCE_ID_DATA = "province_id_data";
    public static final String COVERURL_DATA = "coverurl_data";
    public static final String TEAMID_DATA = "teamid_data";
    public static final String LNG_DATA = "lng_data";
    public static final String WARZONENAME_DATA = "warzonename_data";
    public static final String COUNTY_DATA = "county_data";
    public static final String COUNTRY_DATA = "country_data";
    public static final String ADDRESS_DATA = "address_data";
    public static final String LAT_DATA = "lat_data";
    public static final String PROVINCE_DATA = "province_data";
    public static final String TEAMCREATETEMPINFO_DATA = "teamcreatetempinfo_data";
    /**
     * Each input is an EditText paired with a label TextView and a divider View. All of them are
     * set by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so they may
     * only be touched between those two calls.
     */
    @BindView(R.id.tv_wztct_head_hint)
    TextView mTvWztctHeadHint;
    @BindView(R.id.tv_wztct_real_name_pro)
    TextView mTvWztctRealNamePro;
    @BindView(R.id.et_wztct_real_name)
    EditText mEtWztctRealName;
    @BindView(R.id.view_wztct_real_name)
    View mViewWztctRealName;
    @BindView(R.id.tv_wztct_phone_pro)
    TextView mTvWztctPhonePro;
    @BindView(R.id.et_wztct_phone)
    EditText mEtWztctPhone;
    @BindView(R.id.view_wztct_phone)
    View mViewWztctPhone;
    @BindView(R.id.tv_wztct_email_pro)
    TextView mTvWztctEmailPro;
    @BindView(R.id.et_wztct_email)
    EditText mEtWztctEmail;
    @BindView(R.id.view_wztct_email)
    View mViewWztctEmail;
    @BindView(R.id.tv_wztct_id_card_pro)
    TextView mTvWztctIdCardPro;
    @BindView(R.id.et_wztct_id_card)
    EditText mEtWztctIdCard;
    @BindView(R.id.view_wztct_id_card)
    View mViewWztctIdCard;
    @BindView(R.id.tv_wztct_wechat_pro)
    TextView mTvWztctWechatPro;
    @BindView(R.id.et_wztct_wechat)
    EditText mEtWztctWechat;
    @BindView(R.id.view_wztct_wechat)
    View mViewWztctWechat;
    /**
     * These defaults hold only when there are no arguments. Once arguments exist, Bundle.getString
     * returns null for any missing key, so these strings can become null.
     */
    private String mCoverURL = "";
    private String mName = "";
    private String mIntroduce = "";
    private String mAddress = "";
    private String mCamp = "";
    private String mCountry = "";
    private Integer mWarzoneId = 0;
    private String mProvince = "";
    private String mCity = "";
    private String mCounty = "";
    private Double mLat = 0d;
    private Double mLng = 0d;
    private Integer mProvinceId = 0;
    private Integer mCityId = 0;
    private Integer mCountyId = 0;
    private String warZoneName = "";
    /**
     * Any value other than 0 or 1 lets onClickToCreat pass validation and then call neither
     * presenter method.
     */
    private int dataSouce = 0;
    /**
     * Read only in edit mode, where it identifies the team whose leader details are updated.
     */
    private int teamId = 0;
    /**
     * After initView this draft is never null, because an empty one is created when no draft
     * arrives.
     */
    TeamCreateTempInfo mTempInfo;
    Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.lordeto.wogen.R.layout.fragment_war_zone_team_creat_two, container, false);
        // Must run before initView, because initView writes into the bound EditTexts.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        if (getArguments() != null) {
            mCoverURL = getArguments().getString(COVERURL_DATA);
            mName = getArguments().getString(NAME_DATA);
            mIntroduce = getArguments().getString(INTRODUCE_DATA);
            mAddress = getArguments().getString(ADDRESS_DATA);
            mCamp = getArguments().getString(CAMP_DATA);
            mCountry = getArguments().getString(COUNTRY_DATA);
            // getInt and getDouble return 0 for missing keys, and the result is autoboxed into
            // these wrapper fields.
            mWarzoneId = getArguments().getInt(WARZONEID_DATA);

            mProvince = getArguments().getString(PROVINCE_DATA);
            mCity = getArguments().getString(CITY_DATA);
            mCounty = getArguments().getString(COUNTY_DATA);
            mLat = getArguments().getDouble(LAT_DATA);
            mLng = getArguments().getDouble(LNG_DATA);
            mProvinceId = getArguments().getInt(PROVINCE_ID_DATA);
            mCityId = getArguments().getInt(CITY_ID_DATA);
            mCountyId = getArguments().getInt(COUNTY_ID_DATA);
            warZoneName = getArguments().getString(WARZONENAME_DATA);
            //数据源：0 为创建队伍，1 为修改队长信息
            dataSouce = getArguments().getInt(DATASOURCE_DATA, 0);
            teamId = getArguments().getInt(TEAMID_DATA, 0);
            // Returns null when the key is absent, which leads to the else branch below. A value
            // of another serializable type would fail this cast.
            mTempInfo = (TeamCreateTempInfo) getArguments().getSerializable(TEAMCREATETEMPINFO_DATA);
        }
        if (mTempInfo != null) {
            // Null draft fields are shown as empty text, so a partly filled draft pre-fills only
            // the fields it has.
            mEtWztctRealName.setText(mTempInfo.getRealName() != null ? mTempInfo.getRealName() : "");
            mEtWztctPhone.setText(mTempInfo.getPhone() != null ? mTempInfo.getPhone() : "");
            mEtWztctEmail.setText(mTempInfo.getEmail() != null ? mTempInfo.getEmail() : "");
            mEtWztctIdCard.setText(mTempInfo.getIdCard() != null ? mTempInfo.getIdCard() : "");
            mEtWztctWechat.setText(mTempInfo.getWechatNumber() != null ? mTempInfo.getWechatNumber() : "");

        } else {
            // Ensures returnData always has an object to write into, even when no draft was
            // passed.
            mTempInfo = new TeamCreateTempInfo();
        }

    }

    /**
     * Copies the raw, unvalidated input text into the draft, puts the draft in the result intent,
     * and closes the screen. It needs the views bound and the fragment attached to an activity.
     */
    public void returnData() {
        mTempInfo.setRealName(mEtWztctRealName.getText().toString());
        mTempInfo.setPhone(mEtWztctPhone.getText().toString());
        mTempInfo.setEmail(mEtWztctEmail.getText().toString());
        mTempInfo.setIdCard(mEtWztctIdCard.getText().toString());
        mTempInfo.setWechatNumber(mEtWztctWechat.getText().toString());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BACK_DATA, mTempInfo);
        intent.putExtras(bundle);
        // The result is set before onBackPressed so it is already in place when the activity
        // finishes.
        getActivity().setResult(BACKID_DATA, intent);
        getActivity().onBackPressed();
    }

    @Override
    protected WarZoneTeamCreatTwoPresenter createPresenter(Context context) {
        return new WarZoneTeamCreatTwoPresenter(context);
    }


    /**
     * Checks run in a fixed order: name filled in, phone filled in, phone format, email filled in,
     * email format, ID card filled in. The first failure shows one prompt and returns. For
     * example, a blank name with an empty phone reports only the name. WeChat is never checked.
     */
    public void onClickToCreat() {
        String realName = mEtWztctRealName.getText().toString();
        String phone = mEtWztctPhone.getText().toString();
        String email = mEtWztctEmail.getText().toString();
        String idCard = mEtWztctIdCard.getText().toString();
        String wechat = mEtWztctWechat.getText().toString();
        if (realName.trim().equals("")) {
            showMessage("请输入姓名");
            return;
        }
        if (phone.trim().equals("")) {
            showMessage("请输入电话");
            return;
        }
        // Validation uses the trimmed text, but the untrimmed strings read above are what get
        // passed to the presenter.
        if (!CheckUtil.isPhone(phone.trim())) {
            showMessage("请输入正确格式的电话号码");
            return;
        }
        if (email.trim().equals("")) {
            showMessage("请输入邮箱");
            return;
        }
        if (!CheckUtil.isEmail(email.trim())) {
            showMessage("请输入正确格式的邮箱");
            return;
        }
        // The ID card number is checked only for being non-blank; no format check is applied.
        if (idCard.trim().equals("")) {
            showMessage("请输入身份证号");
            return;
        }
        if (dataSouce == 0) {
            // Create mode sends every argument field. The three region ids are converted to
            // strings, while the war zone id stays an Integer.
            mPresenter.createTeam(mCoverURL, mName, mIntroduce, mLat, mLng, mAddress, mCamp, mCountry, realName, phone, email, idCard, wechat,
                    String.valueOf(mProvinceId), String.valueOf(mCityId), String.valueOf(mCountyId), mWarzoneId);
        } else if (dataSouce == 1) {
            // Edit mode sends only teamId and the contact fields. The cover, location and region
            // arguments are ignored.
            mPresenter.editTeamLeaderInfo(teamId, realName, phone, email, wechat, idCard);
        }

    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void createTeamSuccess(WarZoneTeamCreatInfo info) {
        Intent intent = new Intent(getContext(), WarZoneCreatTeamSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("creat_team_success_data", info);
        bundle.putString("creat_team_war_zone_data", warZoneName);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
        getActivity().sendBroadcast(new Intent("broadcast_create_team_success"));
    }

    @Override
    public void editTeamLeaderInfoSuccess(String msg) {
        showMessage("成功");
        getActivity().finish();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Any later call that touches the inputs, such as returnData
        // or onClickToCreat, would hit null views.
        mUnbinder.unbind();
    }
}
