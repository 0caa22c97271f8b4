/*
 * Runs the first screen of a two-step team creation form: it collects a cover image, name,
 * introduction, address, specialty, nationality and team region, checks them, and passes them to
 * WarZoneTeamCreatTwoActivity. onCreateView binds the views before initView starts three presenter
 * fetches, and their success callbacks fill the country, region and area lists. Each picker opens
 * in the bottom overlay only after its list callback has run. Public setters write picked values
 * into both the views and the backing fields, and cover uploads come back through onActivityResult
 * and uploadImageSuccess. When step two returns, its TeamCreateTempInfo is merged into the local
 * draft and refills the form.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.AddressAreaInfo;
import com.lordeto.wogen.datasource.entity.TeamCreateTempInfo;
import com.lordeto.wogen.datasource.entity.WarZoneCountryInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.ui.activity.WarZoneTeamCreatTwoActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamCreatOnePresenter;
import com.lordeto.wogen.view.RoundAngleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建救援队第一步
 */
public class WarZoneTeamCreatOneFragment extends BaseFragment<WarZoneContract.WarZoneTeamCreatOneView, WarZoneTeamCreatOnePresenter> implements WarZoneContract.WarZoneTeamCreatOneView {

    /**
     * Remote address of the uploaded cover. It stays empty until uploadImageSuccess or a returned
     * draft sets it, and onClickToNext will not advance while it is empty.
     */
    private String coverURL = "";
    /**
     * -1 means no region has been chosen. onClickToNext tests exactly this value, so any other
     * number, 0 included, counts as chosen.
     */
    private int warZoneId = -1;
    /**
     * Region list filled by getWarZoneListSuccess. It is null until that callback runs, which
     * keeps onClickToChooseWarZone from opening its picker.
     */
    ArrayList<WarZoneListInfo> pickerCityInfoList;
    /**
     * setAddressText sets these address parts together, and their concatenation is the address
     * sent to step two. mCountry holds the third level passed in as county, not the nationality
     * shown in mTvWztcoCountry.
     */
    String mProvince = "";
    String mCity = "";
    String mCountry = "";
    /**
     * Ids of the address levels. 0 means unset, both as the starting value and as what
     * refreshCreateOneData uses when a draft has no id.
     */
    private int mProvinceId = 0;
    private int mCityId = 0;
    private int mCountryId = 0;
    /**
     * Boxed coordinates that start at 0.0. refreshCreateOneData puts 0.0 in place of a null from
     * the draft.
     */
    Double mLat = 0.0;
    Double mLng = 0.0;
    /**
     * Region name without its parent. It goes to step two as warzonename_data, while the displayed
     * parent-plus-name text goes into the draft.
     */
    private String warZoneString = "";
    /**
     * Nationality list filled by getCountryListSuccess. It is handed to the country picker as an
     * argument under the key pickerCityInfoList.
     */
    ArrayList<WarZoneCountryInfo> mList;
    /**
     * Area list filled by getAreaListSuccess. Once it is non-null, the address picker may open.
     */
    ArrayList<AddressAreaInfo> mAddressAreaInfos;
    /**
     * Draft shared with step two. onClickToNext creates or refreshes it, and the step-two result
     * overwrites it, so it also carries that step's contact fields.
     */
    TeamCreateTempInfo mTempInfo;
    /**
     * Specialty popup. Each onClickToChooseCamp call replaces it with a new instance, and every
     * option listener dismisses whichever instance is current.
     */
    PopupWindow mPopupWindow;

    //显示信息
    @Override
    public void showMsg(String msg) {
        // Messages from the presenter go to the base class message helper unchanged.
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to happen before initView, because initView uses the bound EditTexts and
        // title views straight away.
        View view = inflater.inflate(R.layout.fragment_war_zone_team_creat_one, container, false);
        // The Unbinder is kept so that onDestroyView can release the bindings.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;

    }

    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;

    /**
     * Sets the titles, caps the two inputs with live remaining-count labels, and then starts the
     * three list fetches whose callbacks fill mList, pickerCityInfoList and mAddressAreaInfos.
     */
    private void initView() {
        // The title marks this as step 1 of 2. The toolbar action text becomes the next-step
        // button that onClickToNext handles.
        mTvBackTitle.setText("创建救援队(1/2)");
        mTvBackToFuntion.setText("下一步");
        mEtWztcoName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged calls this watcher again. A paste that makes 25
                // characters is therefore cut one at a time, 25 to 24 and on down to 20, before
                // the counter settles. Each pass removes index 20, so an insertion in the middle
                // pushes out the character that was at the end, not the one just typed.
                if (s.toString().length() > 20) {
                    s.delete(20, 21);
                }
                // The counter shows how many characters are left: 7 typed gives 13, and it reads 0
                // once the cap is reached.
                String count = String.valueOf(20 - s.toString().length());
                mIvWztcoNameCount.setText(count);
            }
        });
        mEtWztcoIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same cap scheme with 140: a text of 141 characters loses index 140, the watcher
                // re-enters with 140, and the counter shows 0.
                if (s.toString().length() > 140) {
                    s.delete(140, 141);
                }
                String count = String.valueOf(140 - s.toString().length());
                mTvWztcoIntroduceCount.setText(count);
            }
        });
        // These three calls return through the Success callbacks at the end of the class. Until
        // each one has run, the matching picker click does nothing.
        mPresenter.getCountryList();
        mPresenter.getWarZoneList();
        mPresenter.getAreaList();
    }

    /**
     * Supplies the presenter type that matches the class's generic parameters. initView and the
     * upload path call it through mPresenter.
     */
    @Override
    protected WarZoneTeamCreatOnePresenter createPresenter(Context context) {
        return new WarZoneTeamCreatOnePresenter(context);
    }


    /**
     * Anchor view used to show the specialty popup centred on screen.
     */
    @BindView(R.id.rtl_wztco)
    RelativeLayout mRtlWztco;
    @BindView(R.id.iv_wztco_cover)
    RoundAngleImageView mIvWztcoCover;
    @BindView(R.id.tv_wztco_cover_pro)
    TextView mTvWztcoCoverPro;
    @BindView(R.id.view_wztco_head)
    View mViewWztcoHead;
    @BindView(R.id.et_wztco_name)
    EditText mEtWztcoName;
    @BindView(R.id.iv_wztco_name_count)
    TextView mIvWztcoNameCount;
    @BindView(R.id.iv_wztco_name_pro)
    TextView mIvWztcoNamePro;
    @BindView(R.id.view_wztco_name)
    View mViewWztcoName;
    @BindView(R.id.et_wztco_introduce)
    EditText mEtWztcoIntroduce;
    @BindView(R.id.tv_wztco_introduce_pro)
    TextView mTvWztcoIntroducePro;
    @BindView(R.id.tv_wztco_introduce_count)
    TextView mTvWztcoIntroduceCount;
    @BindView(R.id.tv_wztco_address)
    TextView mTvWztcoAddress;
    @BindView(R.id.view_wztco_address)
    View mViewWztcoAddress;
    @BindView(R.id.tv_wztco_address_pro)
    TextView mTvWztcoAddressPro;
    @BindView(R.id.tv_wztco_camp)
    TextView mTvWztcoCamp;
    @BindView(R.id.view_wztco_camp)
    View mViewWztcoCamp;
    @BindView(R.id.tv_wztco_camp_pro)
    TextView mTvWztcoCampPro;
    @BindView(R.id.tv_wztco_country)
    TextView mTvWztcoCountry;
    @BindView(R.id.view_wztco_country)
    View mViewWztcoCountry;
    @BindView(R.id.tv_wztco_country_pro)
    TextView mTvWztcoCountryPro;
    @BindView(R.id.tv_wztco_war_zone)
    TextView mTvWztcoWarZone;
    @BindView(R.id.view_wztco_war_zone)
    View mViewWztcoWarZone;
    @BindView(R.id.tv_wztco_war_zone_pro)
    TextView mTvWztcoWarZonePro;
    /**
     * Dim layer shown together with the bottom picker container and hidden again by
     * hideChooseCity.
     */
    @BindView(R.id.view_background)
    View mViewBackground;
    /**
     * Container that receives the picker fragments through the child fragment manager and slides
     * in from the bottom.
     */
    @BindView(R.id.main_standard)
    FrameLayout mMainStandard;

    Unbinder mUnbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so bound views must not be touched after this.
        mUnbinder.unbind();
    }


    /**
     * Single handler for every clickable view. A new clickable view needs both its id in this list
     * and a case in the switch.
     */
    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion, R.id.iv_wztco_cover, R.id.tv_wztco_camp, R.id.tv_wztco_war_zone, R.id.tv_wztco_country, R.id.tv_wztco_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                // Both back targets hand off to the host activity's back handling.
                getActivity().onBackPressed();
                break;
            case R.id.iv_wztco_cover:
                //修改封面
                onClickToUploadCover();
                break;
            case R.id.tv_wztco_camp:
                //选择专长
                onClickToChooseCamp();
                break;
            case R.id.tv_wztco_war_zone:
                //选择队区
                onClickToChooseWarZone();
                break;
            case R.id.tv_wztco_country:
                //选择国别
                onClickToChooseCountry();
                break;
            case R.id.tv_wztco_address:
                //选择地点
                onClickToChooseAddress();
                break;
            case R.id.tv_back_to_funtion:
                onClickToNext();
                break;
        }
    }

    /**
     * Opens the address picker in the overlay only once getAreaListSuccess has run. The list is
     * not passed to the picker here, but that callback also cached it through PreferencesUtil.
     */
    private void onClickToChooseAddress() {
        if(mAddressAreaInfos != null) {
            WarZoneTeamCreatAddressPickerFragment fragment = new WarZoneTeamCreatAddressPickerFragment();
            // The child fragment manager keeps the picker inside this fragment's main_standard
            // container, and replace means a second open swaps in a fresh picker.
            ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), fragment, R.id.main_standard, WarZoneTeamCreatAddressPickerFragment.class.getSimpleName());
            mViewBackground.setVisibility(View.VISIBLE);
            // Slide-in animation on the container, which hideChooseCity reverses with
            // out_to_bottom.
            mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
            mMainStandard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same overlay flow as the address picker, gated on pickerCityInfoList. An empty server result
     * still leaves a non-null list, so the picker opens anyway.
     */
    private void onClickToChooseWarZone() {
        if (pickerCityInfoList != null) {
            WarZoneTeamCreatPickerFragment fragment = new WarZoneTeamCreatPickerFragment();
            ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), fragment, R.id.main_standard, WarZoneTeamCreatPickerFragment.class.getSimpleName());
            mViewBackground.setVisibility(View.VISIBLE);
            mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
            mMainStandard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the gallery for exactly one image, with camera, preview and compression turned on. The
     * result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST, where only compressed
     * files are uploaded.
     */
    private void onClickToUploadCover() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .previewImage(true)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Builds a fresh popup of twelve fixed options. The chosen option's own label becomes the
     * specialty text, so the labels in pop_choose_camp are the values sent on to step two.
     */
    private void onClickToChooseCamp() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_choose_camp, null);
        TextView camp1 = view.findViewById(R.id.tv_pop_choose_camp_1);
        TextView camp2 = view.findViewById(R.id.tv_pop_choose_camp_2);
        TextView camp3 = view.findViewById(R.id.tv_pop_choose_camp_3);
        TextView camp4 = view.findViewById(R.id.tv_pop_choose_camp_4);
        TextView camp5 = view.findViewById(R.id.tv_pop_choose_camp_5);
        TextView camp6 = view.findViewById(R.id.tv_pop_choose_camp_6);
        TextView camp7 = view.findViewById(R.id.tv_pop_choose_camp_7);
        TextView camp8 = view.findViewById(R.id.tv_pop_choose_camp_8);
        TextView camp9 = view.findViewById(R.id.tv_pop_choose_camp_9);
        TextView camp10 = view.findViewById(R.id.tv_pop_choose_camp_10);
        TextView camp11 = view.findViewById(R.id.tv_pop_choose_camp_11);
        TextView camp12 = view.findViewById(R.id.tv_pop_choose_camp_12);
        // Every option listener does the same two steps: it copies its label into mTvWztcoCamp,
        // then dismisses mPopupWindow, which runs the dismiss listener that restores brightness.
        // mPopupWindow is assigned further down, but the listeners read the field at click time,
        // after the popup exists.
        camp1.setOnClickListener(v -> {

            setCampText(camp1.getText().toString());
            mPopupWindow.dismiss();
        });
        camp2.setOnClickListener(v -> {
            setCampText(camp2.getText().toString());
            mPopupWindow.dismiss();
        });
        camp3.setOnClickListener(v -> {
            setCampText(camp3.getText().toString());
            mPopupWindow.dismiss();
        });
        camp4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp4.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        camp5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp5.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        camp6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp6.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        camp7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp7.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        camp8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp8.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        camp9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp9.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        camp10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp10.getText().toString());
                mPopupWindow.dismiss();

            }
        });
        camp11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp11.getText().toString());
                mPopupWindow.dismiss();

            }
        });
        camp12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(camp12.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        // Width is fixed from dp_230, and height wraps the options.
        mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_230), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 30% while the popup shows. The dismiss listener sets
        // alpha back to 1, so every way of closing the popup restores it.
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lps = getActivity().getWindow().getAttributes();
            lps.alpha = 1f;
            getActivity().getWindow().setAttributes(lps);
        });

        // The background drawable, outside touch and focus settings let a tap outside the popup or
        // the back key close it, and both still go through the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);// 设置是否允许在外点击使其消失
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!mPopupWindow.isShowing()) {
            // Centres the popup in the window that holds mRtlWztco.
            mPopupWindow.showAtLocation(mRtlWztco, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * The text set here is what onClickToNext later reads as the specialty, so an empty label
     * would fail its check.
     */
    private void setCampText(String campName) {
        mTvWztcoCamp.setText(campName);
    }

    /**
     * Unlike the other two pickers, the country picker receives its list as an argument under the
     * key pickerCityInfoList before it is placed in the overlay.
     */
    private void onClickToChooseCountry() {
        if (mList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pickerCityInfoList", mList);
            WarZoneTeamCountryPickerFragment fragment = new WarZoneTeamCountryPickerFragment();
            fragment.setArguments(bundle);
            ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), fragment, R.id.main_standard, WarZoneTeamCountryPickerFragment.class.getSimpleName());
            mViewBackground.setVisibility(View.VISIBLE);
            mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
            mMainStandard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverses the overlay opened by the pickers: it hides the dim layer and slides main_standard
     * out. Nothing within this class calls it.
     */
    public void hideChooseCity() {
        mViewBackground.setVisibility(View.GONE);
        mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mMainStandard.setVisibility(View.GONE);
    }

    /**
     * Records a picked address. The label shows the three names joined with no separator, so parts
     * A, B and C show as ABC, and the names, ids and coordinates are kept for the step-two bundle.
     */
    public void setAddressText(String province,String city,String county,int provinceId,int cityId,int countyId,Double lat,Double lng){
        mTvWztcoAddress.setText(province + city + county);
        mProvince = province;
        mCity = city;
        mCountry = county;
        mProvinceId = provinceId;
        mCityId = cityId;
        mCountryId = countyId;
        mLat = lat;
        mLng = lng;
    }

    /**
     * Shows the parent and the region separated by a space, but stores only the region name and
     * its id. An id other than -1 is what lets onClickToNext pass the region check.
     */
    public void setWarZoneText(String parentName,String warZoneString, int warZoneId) {
        mTvWztcoWarZone.setText(parentName + " " +warZoneString);
        this.warZoneString =  warZoneString;
        this.warZoneId = warZoneId;
    }

    /**
     * Only the label is set, and no id is kept. onClickToNext reads the nationality from this
     * text.
     */
    public void setWarZoneCountryText(String countryText) {
        mTvWztcoCountry.setText(countryText);
    }

    //校验输入并进入下一步
    public void onClickToNext() {
        // Reads the current text of every field. Only the address is trimmed, so a name or
        // introduction made only of spaces passes its check.
        String name = mEtWztcoName.getText().toString();
        String introduce = mEtWztcoIntroduce.getText().toString();
        String camp = mTvWztcoCamp.getText().toString();
        String country = mTvWztcoCountry.getText().toString();
        String address = mTvWztcoAddress.getText().toString();
        String warZone = mTvWztcoWarZone.getText().toString();
        // Checks run in a fixed order and only the first failure is shown: cover, name,
        // introduction, address, specialty, nationality, region. With a cover uploaded but no
        // name, only the name message appears.
        if (coverURL.equals("")) {
            showMessage("请选择救援队封面");
        } else if (name.equals("")) {
            showMessage("请输入救援队名称");
        } else if (introduce.equals("")) {
            showMessage("请输入救援队介绍");
        } else if (address.trim().equals("")) {
            showMessage("请选择地点");
        } else if (camp.equals("")) {
            showMessage("请选择救援队专长");
        } else if (country.equals("")) {
            showMessage("请选择救援队国别");
        } else if (warZoneId == -1) {
            showMessage("请选择队区");
        } else {
            // Values go both as separate bundle keys and inside the draft. The region name differs
            // between them: warzonename_data holds the bare name, and the draft holds the
            // displayed parent-plus-name text.
            Intent intent = new Intent(getContext(), WarZoneTeamCreatTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("coverurl_data", coverURL);
            bundle.putString("name_data", name);
            bundle.putString("introduce_data", introduce);
            bundle.putString("camp_data", camp);
            bundle.putString("country_data", country);
            bundle.putInt("warzoneid_data", warZoneId);
            bundle.putString("address_data", mProvince + mCity + mCountry);
            bundle.putString("province_data", mProvince);
            bundle.putString("city_data", mCity);
            bundle.putString("county_data", mCountry);
            bundle.putInt("province_id_data", mProvinceId);
            bundle.putInt("city_id_data", mCityId);
            bundle.putInt("county_id_data", mCountryId);
            bundle.putDouble("lat_data", mLat);
            bundle.putDouble("lng_data", mLng);
            bundle.putString("warzonename_data", warZoneString);
            // Updating an existing draft sets only step-one fields, so contact fields that came
            // back from step two are kept and sent again.
            if (mTempInfo != null) {
                mTempInfo.setTeamCover(coverURL);
                mTempInfo.setTeamName(name);
                mTempInfo.setTeamIntroduce(introduce);
                mTempInfo.setTeamCampName(camp);
                mTempInfo.setTeamCountryName(country);
                mTempInfo.setTeamAddressName(mProvince + mCity + mCountry);
                mTempInfo.setTeamWarZoneName(warZone);
                mTempInfo.setTeamWarZoneId(warZoneId);
                mTempInfo.setProvinceName(mProvince);
                mTempInfo.setCityName(mCity);
                mTempInfo.setCountryName(mCountry);
                mTempInfo.setProvinceId(mProvinceId);
                mTempInfo.setCityId(mCityId);
                mTempInfo.setCountryId(mCountryId);
                mTempInfo.setLat(mLat);
                mTempInfo.setLng(mLng);
            } else {
                // On the first advance, a new draft is filled with the same step-one values.
                mTempInfo = new TeamCreateTempInfo();
                mTempInfo.setTeamCover(coverURL);
                mTempInfo.setTeamName(name);
                mTempInfo.setTeamIntroduce(introduce);
                mTempInfo.setTeamCampName(camp);
                mTempInfo.setTeamCountryName(country);
                mTempInfo.setTeamAddressName(mProvince + mCity + mCountry);
                mTempInfo.setTeamWarZoneName(warZone);
                mTempInfo.setTeamWarZoneId(warZoneId);
                mTempInfo.setProvinceName(mProvince);
                mTempInfo.setCityName(mCity);
                mTempInfo.setCountryName(mCountry);
                mTempInfo.setProvinceId(mProvinceId);
                mTempInfo.setCityId(mCityId);
                mTempInfo.setCountryId(mCountryId);
                mTempInfo.setLat(mLat);
                mTempInfo.setLng(mLng);
            }

            bundle.putSerializable("teamcreatetempinfo_data", mTempInfo);
            intent.putExtras(bundle);
            // onActivityResult matches request code 12 to take the draft back.
            startActivityForResult(intent, 12);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two result cases are independent ifs, and both are checked for every result.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 只上传压缩后的图片，需判断media.isCompressed();是否为true
            if (selectList != null && !selectList.isEmpty()) {
                // Each compressed pick starts an upload. Single selection means at most one, and
                // the cover only changes when uploadImageSuccess fires.
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        File file = new File(media.getCompressPath());
                        //上传封面
                        mPresenter.uploadImage(file);
                    }
                }
            }
            // Clears the picker's cache directory after the loop, whether or not anything was
            // uploaded.
            PictureFileUtils.deleteCacheDirFile(getContext());
        }

        // Only a step-two return carrying the BACKID_DATA result code is merged. A return with any
        // other code leaves the draft untouched.
        if (requestCode == 12 && resultCode == WarZoneTeamCreatTwoFragment.BACKID_DATA) {
            // Expects step two to attach a TeamCreateTempInfo under back_data whenever it returns
            // this code.
            TeamCreateTempInfo backInfo = (TeamCreateTempInfo) data.getExtras().getSerializable("back_data");
            // Each ternary yields the getter's own value, null included. Every field of the
            // returned draft, contact fields too, therefore replaces the local one.
            if (mTempInfo != null) {
                mTempInfo.setTeamCover(backInfo.getTeamCover() != null ? backInfo.getTeamCover() : null);
                mTempInfo.setTeamName(backInfo.getTeamName() != null ? backInfo.getTeamName() : null);
                mTempInfo.setTeamIntroduce(backInfo.getTeamIntroduce() != null ? backInfo.getTeamIntroduce() : null);
                mTempInfo.setTeamCampName(backInfo.getTeamCampName() != null ? backInfo.getTeamCampName() : null);
                mTempInfo.setTeamCountryName(backInfo.getTeamCountryName() != null ? backInfo.getTeamCountryName() : null);
                mTempInfo.setTeamAddressName(backInfo.getTeamAddressName() != null ? backInfo.getTeamAddressName() : null);
                mTempInfo.setTeamWarZoneName(backInfo.getTeamWarZoneName() != null ? backInfo.getTeamWarZoneName() : null);
                mTempInfo.setTeamWarZoneId(backInfo.getTeamWarZoneId() != null ? backInfo.getTeamWarZoneId() : null);
                mTempInfo.setProvinceName(backInfo.getProvinceName() != null ? backInfo.getProvinceName() : null);
                mTempInfo.setCityName(backInfo.getCityName() != null ? backInfo.getCityName() : null);
                mTempInfo.setCountryName(backInfo.getCountryName() != null ? backInfo.getCountryName() : null);
                mTempInfo.setProvinceId(backInfo.getProvinceId() != null ? backInfo.getProvinceId() : null);
                mTempInfo.setCityId(backInfo.getCityId() != null ? backInfo.getCityId() : null);
                mTempInfo.setCountryId(backInfo.getCountryId() != null ? backInfo.getCountryId() : null);
                mTempInfo.setLat(backInfo.getLat() != null ? backInfo.getLat() : null);
                mTempInfo.setLng(backInfo.getLng() != null ? backInfo.getLng() : null);
                mTempInfo.setRealName(backInfo.getRealName() != null ? backInfo.getRealName() : null);
                mTempInfo.setPhone(backInfo.getPhone() != null ? backInfo.getPhone() : null);
                mTempInfo.setEmail(backInfo.getEmail() != null ? backInfo.getEmail() : null);
                mTempInfo.setIdCard(backInfo.getIdCard() != null ? backInfo.getIdCard() : null);
                mTempInfo.setWechatNumber(backInfo.getWechatNumber() != null ? backInfo.getWechatNumber() : null);
            } else {
                // Same copy into a new draft when none exists yet.
                mTempInfo = new TeamCreateTempInfo();
                mTempInfo.setTeamCover(backInfo.getTeamCover() != null ? backInfo.getTeamCover() : null);
                mTempInfo.setTeamName(backInfo.getTeamName() != null ? backInfo.getTeamName() : null);
                mTempInfo.setTeamIntroduce(backInfo.getTeamIntroduce() != null ? backInfo.getTeamIntroduce() : null);
                mTempInfo.setTeamCampName(backInfo.getTeamCampName() != null ? backInfo.getTeamCampName() : null);
                mTempInfo.setTeamCountryName(backInfo.getTeamCountryName() != null ? backInfo.getTeamCountryName() : null);
                mTempInfo.setTeamAddressName(backInfo.getTeamAddressName() != null ? backInfo.getTeamAddressName() : null);
                mTempInfo.setTeamWarZoneName(backInfo.getTeamWarZoneName() != null ? backInfo.getTeamWarZoneName() : null);
                mTempInfo.setTeamWarZoneId(backInfo.getTeamWarZoneId() != null ? backInfo.getTeamWarZoneId() : null);
                mTempInfo.setProvinceName(backInfo.getProvinceName() != null ? backInfo.getProvinceName() : null);
                mTempInfo.setCityName(backInfo.getCityName() != null ? backInfo.getCityName() : null);
                mTempInfo.setCountryName(backInfo.getCountryName() != null ? backInfo.getCountryName() : null);
                mTempInfo.setProvinceId(backInfo.getProvinceId() != null ? backInfo.getProvinceId() : null);
                mTempInfo.setCityId(backInfo.getCityId() != null ? backInfo.getCityId() : null);
                mTempInfo.setCountryId(backInfo.getCountryId() != null ? backInfo.getCountryId() : null);
                mTempInfo.setLat(backInfo.getLat() != null ? backInfo.getLat() : null);
                mTempInfo.setLng(backInfo.getLng() != null ? backInfo.getLng() : null);
                mTempInfo.setRealName(backInfo.getRealName() != null ? backInfo.getRealName() : null);
                mTempInfo.setPhone(backInfo.getPhone() != null ? backInfo.getPhone() : null);
                mTempInfo.setEmail(backInfo.getEmail() != null ? backInfo.getEmail() : null);
                mTempInfo.setIdCard(backInfo.getIdCard() != null ? backInfo.getIdCard() : null);
                mTempInfo.setWechatNumber(backInfo.getWechatNumber() != null ? backInfo.getWechatNumber() : null);
            }
            // Puts the merged draft back into the form and the backing fields.
            refreshCreateOneData(mTempInfo);
        }
    }

    /**
     * Restores the form and backing state from a draft. Null fields become empty text, 0 or 0.0,
     * and a null draft changes nothing.
     */
    public void refreshCreateOneData(TeamCreateTempInfo result) {
        if (result != null) {
            // Setting the two inputs fires their watchers, so the remaining-count labels update as
            // well.
            mEtWztcoName.setText(result.getTeamName() != null ? result.getTeamName() : "");
            mEtWztcoIntroduce.setText(result.getTeamIntroduce() != null ? result.getTeamIntroduce() : "");
            mTvWztcoCamp.setText(result.getTeamCampName() != null ? result.getTeamCampName() : "");
            mTvWztcoCountry.setText(result.getTeamCountryName() != null ? result.getTeamCountryName() : "");
            mTvWztcoAddress.setText(result.getTeamAddressName() != null ? result.getTeamAddressName() : "");
            mTvWztcoWarZone.setText(result.getTeamWarZoneName() != null ? result.getTeamWarZoneName() : "");
            // The current cover is kept when the draft has none, so an uploaded cover survives a
            // draft with an empty cover.
            if (result.getTeamCover() != null && !result.getTeamCover().isEmpty()) {
                Glide.with(getContext()).load(result.getTeamCover()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into(mIvWztcoCover);
                coverURL = result.getTeamCover();
            }
            // A null region id becomes 0, which onClickToNext treats as chosen because it rejects
            // only -1.
            warZoneId = result.getTeamWarZoneId() != null ? result.getTeamWarZoneId() : 0;
            // Address names are read separately from the displayed label, which comes from
            // getTeamAddressName.
            mProvince = result.getProvinceName() != null ? result.getProvinceName() : "";
            mCity = result.getCityName() != null ? result.getCityName() : "";
            mCountry = result.getCountryName() != null ? result.getCountryName() : "";
            mProvinceId = result.getProvinceId() != null ? result.getProvinceId() : 0;
            mCityId = result.getCityId() != null ? result.getCityId() : 0;
            mCountryId = result.getCountryId() != null ? result.getCountryId() : 0;
            mLat = result.getLat() != null ? result.getLat() : 0.0;
            mLng = result.getLng() != null ? result.getLng() : 0.0;
        }
    }


    @Override
    public void uploadImageSuccess(String url) {
        // This is the only place an upload sets coverURL. Until it runs, onClickToNext keeps
        // asking for a cover.
        Picasso.get().load(url).placeholder(R.color.gray).error(R.color.gray).into(mIvWztcoCover);
        coverURL = url;
    }



    //获取国别成功
    @Override
    public void getCountryListSuccess(List<WarZoneCountryInfo> result) {
        // Each list callback replaces its list outright. A null or empty result leaves an empty
        // but non-null list, which still lets the picker open.
        mList = new ArrayList<>();
        mList.clear();
        if (result != null && result.size() != 0) {
            mList.addAll(result);
        }
    }

    //获取队区成功
    @Override
    public void getWarZoneListSuccess(List<WarZoneListInfo> result) {
        pickerCityInfoList = new ArrayList<>();
        pickerCityInfoList.clear();
        // Only a non-empty region list is cached through PreferencesUtil, so an empty result
        // leaves whatever was cached before untouched.
        if (result != null && result.size() != 0) {
            pickerCityInfoList.addAll(result);
            //缓存数据
            PreferencesUtil.getInstance().cacheWarZoneInfo(getContext(), pickerCityInfoList);
        }
    }

    //获取地址成功
    @Override
    public void getAreaListSuccess(List<AddressAreaInfo> result) {
        mAddressAreaInfos = new ArrayList<>();
        mAddressAreaInfos.clear();
        // As with the region list, non-empty area data is also cached through PreferencesUtil.
        if(result != null && result.size() != 0) {
            mAddressAreaInfos.addAll(result);
            //缓存地址
            PreferencesUtil.getInstance().cacheAddressAreaInfo(getContext(),mAddressAreaInfos);
        }
    }
}
