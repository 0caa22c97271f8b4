/*
 * Second step of creating an activity: it shows a switch for sign-up information checks, a switch
 * for payment, and a list of check items. The list starts with three fixed entries and grows
 * through an add-item popup. Text and picture values from the fragment arguments are copied
 * unchanged into the bundle that onClickTooNext builds, together with 0/1 flags read from the
 * switches and from each item's flag. When the payment switch is on, that bundle goes to the venue
 * search screen; otherwise it goes to the third creation screen. mList is the adapter's data and
 * is also read and changed by the switch listener, hideRV, addCheckSet and onClickTooNext.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivityCreatTwoAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.ActivityCreatTwoInfo;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.ui.activity.ActivityCreatSearchVenueActivity;
import com.lordeto.wogen.ui.activity.ActivityCreatThreeActivity;
import com.lordeto.wogen.ui.presenter.ActivityCreatTwoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建活动第二页
 */
public class ActivityCreatTwoFragment extends BaseFragment<ActivityContract.ActivityCreatTwoView, ActivityCreatTwoPresenter> implements ActivityContract.ActivityCreatTwoView {

    /**
     * These keys are read from the arguments in initView and written again under the same names in
     * onClickTooNext, so the first page's values pass through to the next screen.
     */
    public static final String ACTIVITYNAME_DATA = "activityname_data";

    public static final String ACTIVITYDETAIL_DATA = "activitydetail_data";

    public static final String POSTERURL_DATA = "posterurl_data";

    public static final String QRCODEURL_DATA = "qrcodeurl_data";

    /**
     * Holds a serializable ArrayList of picture entries, read back in initView with an unchecked
     * cast.
     */
    public static final String PICLIST_DATA = "piclist_data";

    Unbinder mUnbinder;
    @BindView(R.id.tv_acw_info_check_set)
    TextView mTvAcwInfoCheckSet;
    @BindView(R.id.sw_acw_info_check_set)
    Switch mSwAcwInfoCheckSet;
    @BindView(R.id.tv_acw_info_check_set_pro)
    TextView mTvAcwInfoCheckSetPro;
    @BindView(R.id.rv_acw_info_check_set_other)
    RecyclerView mRvAcwInfoCheckSetOther;
    @BindView(R.id.tv_acw_info_check_set_add)
    TextView mTvAcwInfoCheckSetAdd;
    @BindView(R.id.ll_acw_pay_set)
    LinearLayout mLlAcwPaySet;
    @BindView(R.id.tv_acw_pay_set)
    TextView mTvAcwPaySet;
    @BindView(R.id.sw_acw_pay_set)
    Switch mSwAcwPaySet;
    @BindView(R.id.tv_acw_pay_set_pro)
    TextView mTvAcwPaySetPro;
    @BindView(R.id.ll_acw_pay_set_offline)
    LinearLayout mLlAcwPaySetOffline;
    @BindView(R.id.tv_acw_pay_set_offline)
    TextView mTvAcwPaySetOffline;
    @BindView(R.id.sw_acw_pay_set_offline)
    Switch mSwAcwPaySetOffline;
    @BindView(R.id.ll_acw_pay_set_money)
    LinearLayout mLlAcwPaySetMoney;
    @BindView(R.id.tv_acw_pay_set_money)
    TextView mTvAcwPaySetMoney;
    @BindView(R.id.ll_acw_pay_set_choose_venue)
    LinearLayout mLlAcwPaySetChooseVenue;
    @BindView(R.id.tv_acw_pay_set_choose_venue)
    TextView mTvAcwPaySetChooseVenue;
    @BindView(R.id.rtl_acw_info_check_set)
    RelativeLayout mRtlAcwInfoCheckSet;
    @BindView(R.id.ll_acw_pay_set_layout)
    LinearLayout mLlAcwPaySetLayout;
    @BindView(R.id.rtl_acw_info_check_set_layout)
    RelativeLayout mRtlAcwInfoCheckSetLayout;

    ActivityCreatTwoAdapter mAdapter;
    /**
     * Order matters: indices 0, 1 and 2 are the fixed real-name, ID-number and phone items, which
     * onClickTooNext maps to their own keys; every later index is a user-added item. The list
     * belongs to the fragment, so it outlives a rebuilt view.
     */
    List<ActivityCreatTwoInfo> mList = new ArrayList<>();
    PopupWindow mPopupWindow;
    private String activityName;
    private String activityDetail;
    private String posterUrl;
    private String qrcodeUrl;
    /**
     * Replaced by the argument value whenever arguments exist, which makes it null if that key is
     * absent.
     */
    private ArrayList<CreatActivityOnePicInfo> mCreatActivityOnePicInfoArrayList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to happen before initView, which uses the bound views and their listeners.
        View view = inflater.inflate(R.layout.fragment_activity_creat_two, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Without arguments, the text fields stay null and the picture list stays empty; those
        // values are still copied into the next screen's bundle.
        if (getArguments() != null) {
            activityName = getArguments().getString(ACTIVITYNAME_DATA);
            activityDetail = getArguments().getString(ACTIVITYDETAIL_DATA);
            posterUrl = getArguments().getString(POSTERURL_DATA);
            qrcodeUrl = getArguments().getString(QRCODEURL_DATA);
            mCreatActivityOnePicInfoArrayList = (ArrayList<CreatActivityOnePicInfo>) getArguments().getSerializable(PICLIST_DATA);
        }
        ActivityCreatTwoInfo activityCreatTwoInfo1 = new ActivityCreatTwoInfo();
        activityCreatTwoInfo1.setId(1);
        activityCreatTwoInfo1.setContent("真实姓名");
        ActivityCreatTwoInfo activityCreatTwoInfo2 = new ActivityCreatTwoInfo();
        activityCreatTwoInfo2.setId(2);
        activityCreatTwoInfo2.setContent("身份证号");
        ActivityCreatTwoInfo activityCreatTwoInfo3 = new ActivityCreatTwoInfo();
        activityCreatTwoInfo3.setId(3);
        activityCreatTwoInfo3.setContent("手机号");
        // The defaults are added only to an empty list, so a rebuilt view keeps earlier added
        // items and does not duplicate the three defaults.
        if (mList.isEmpty()) {
            mList.add(activityCreatTwoInfo1);
            mList.add(activityCreatTwoInfo2);
            mList.add(activityCreatTwoInfo3);
        }
        // A new adapter is created on each view creation but wraps the same mList, so changes made
        // here show after notifyDataSetChanged.
        mAdapter = new ActivityCreatTwoAdapter(R.layout.item_activity_creat_two, mList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAcwInfoCheckSetOther.setLayoutManager(linearLayoutManager);
        mRvAcwInfoCheckSetOther.setAdapter(mAdapter);
        mSwAcwInfoCheckSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRvAcwInfoCheckSetOther.setVisibility(View.VISIBLE);
                    mTvAcwInfoCheckSetAdd.setVisibility(View.VISIBLE);
                    // Turning the check switch on selects only the three fixed items; added items
                    // keep whatever flag they had.
                    mList.get(0).setFlag(true);
                    mList.get(1).setFlag(true);
                    mList.get(2).setFlag(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Turning it off clears every flag, added items included, and hides the list,
                    // so no item counts as selected when the bundle is built.
                    mRvAcwInfoCheckSetOther.setVisibility(View.GONE);
                    mTvAcwInfoCheckSetAdd.setVisibility(View.GONE);
                    for (ActivityCreatTwoInfo ctif : mList) {
                        ctif.setFlag(false);
                    }
                }
            }
        });
        mSwAcwPaySet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The payment switch only toggles visibility of the offline row and the venue
                    // row; tapping the venue row is what reaches onClickTooNext.
                    mSwAcwPaySet.setChecked(true);
                    mLlAcwPaySetOffline.setVisibility(View.VISIBLE);
                    mLlAcwPaySetChooseVenue.setVisibility(View.VISIBLE);
                } else {
                    mSwAcwPaySet.setChecked(false);
                    mLlAcwPaySetOffline.setVisibility(View.GONE);
                    mLlAcwPaySetChooseVenue.setVisibility(View.GONE);
                }
            }
        });
        mSwAcwPaySetOffline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSwAcwPaySetOffline.setChecked(false);
                } else {
                    mSwAcwPaySetOffline.setChecked(false);
                }
            }
        });
    }

    //点击下一步页面跳转 判断是否开启了付费活动，开启了就跳转到选择场馆的页面
    public void onClickTooNext() {
        //拿到付费的开关状态
        Boolean isPayBoolean = mSwAcwPaySet.isChecked();
        // The payment switch alone picks the target screen. Both branches use request code 12, so
        // the code by itself does not show which screen returned a result.
        if (isPayBoolean) {
            //付费
            Intent intent = new Intent(getContext(), ActivityCreatSearchVenueActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(ACTIVITYNAME_DATA, activityName);
            bundle.putString(ACTIVITYDETAIL_DATA, activityDetail);
            bundle.putString(POSTERURL_DATA, posterUrl);
            bundle.putString(QRCODEURL_DATA, qrcodeUrl);
            bundle.putSerializable(PICLIST_DATA, mCreatActivityOnePicInfoArrayList);
            // With the check switch on, the loop maps positions to keys: 0 to realname_data, 1 to
            // idnumber_data and 2 to openphone_data, each 1 if that item is flagged and 0 if not;
            // flags true, false, true give 1, 0, 1.
            if (mSwAcwInfoCheckSet.isChecked()) {
                bundle.putInt("signverify_data", 1);
                for (int i = 0; i < mList.size(); i++) {
                    if (i == 0) {
                        if (mList.get(i).isFlag()) {
                            bundle.putInt("realname_data", 1);
                        } else {
                            bundle.putInt("realname_data", 0);
                        }
                    } else if (i == 1) {
                        if (mList.get(i).isFlag()) {
                            bundle.putInt("idnumber_data", 1);
                        } else {
                            bundle.putInt("idnumber_data", 0);
                        }
                    } else if (i == 2) {
                        if (mList.get(i).isFlag()) {
                            bundle.putInt("openphone_data", 1);
                        } else {
                            bundle.putInt("openphone_data", 0);
                        }
                    }
                }
            } else {
                // With the switch off, all three check keys are written as 0 whatever the item
                // flags hold.
                bundle.putInt("signverify_data", 0);
                //默认为关闭状态
                bundle.putInt("realname_data", 0);
                bundle.putInt("idnumber_data", 0);
                bundle.putInt("openphone_data", 0);
            }
            //是否开启付费
            bundle.putInt("needpay_data", 1);
            bundle.putInt("onlinepay_data", 1);
            // Only flagged user-added items, from index 3 on, are sent, by their text. With five
            // items and only index 4 flagged, the list holds one string. With no flagged extras,
            // the contentlist_data key is left out entirely, so the receiver has to allow it to be
            // missing.
            ArrayList<String> strings = new ArrayList<>();
            if (mList.size() > 3) {
                for (int i = 3; i < mList.size(); i++) {
                    if (mList.get(i).isFlag()) {
                        strings.add(mList.get(i).getContent());
                    }
                }
            }
            if (strings.size() != 0) {
                bundle.putSerializable("contentlist_data", strings);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            //不付费
            Intent intent = new Intent(getContext(), ActivityCreatThreeActivity.class);
            Bundle bundle = new Bundle();
            // Only this path writes is_free_activity_data; the paid path leaves the key unset.
            bundle.putInt("is_free_activity_data", 0);
            bundle.putString(ACTIVITYNAME_DATA, activityName);
            bundle.putString(ACTIVITYDETAIL_DATA, activityDetail);
            bundle.putString(POSTERURL_DATA, posterUrl);
            bundle.putString(QRCODEURL_DATA, qrcodeUrl);
            bundle.putSerializable(PICLIST_DATA, mCreatActivityOnePicInfoArrayList);
            // Same position-to-key mapping as in the paid branch.
            if (mSwAcwInfoCheckSet.isChecked()) {
                bundle.putInt("signverify_data", 1);
                for (int i = 0; i < mList.size(); i++) {
                    if (i == 0) {
                        if (mList.get(i).isFlag()) {
                            bundle.putInt("realname_data", 1);
                        } else {
                            bundle.putInt("realname_data", 0);
                        }
                    } else if (i == 1) {
                        if (mList.get(i).isFlag()) {
                            bundle.putInt("idnumber_data", 1);
                        } else {
                            bundle.putInt("idnumber_data", 0);
                        }
                    } else if (i == 2) {
                        if (mList.get(i).isFlag()) {
                            bundle.putInt("openphone_data", 1);
                        } else {
                            bundle.putInt("openphone_data", 0);
                        }
                    }
                }
            } else {
                bundle.putInt("signverify_data", 0);
                //默认为关闭状态
                bundle.putInt("realname_data", 0);
                bundle.putInt("idnumber_data", 0);
                bundle.putInt("openphone_data", 0);
            }
            //是否开启付费
            bundle.putInt("needpay_data", 0);
            bundle.putInt("onlinepay_data", 0);
            ArrayList<String> strings = new ArrayList<>();
            if (mList.size() > 3) {
                for (int i = 3; i < mList.size(); i++) {
                    if (mList.get(i).isFlag()) {
                        strings.add(mList.get(i).getContent());
                    }
                }
            }
            if (strings.size() != 0) {
                bundle.putSerializable("contentlist_data", strings);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    //添加一条信息，刷新数据源
    public void addCheckSet(String content) {
        ActivityCreatTwoInfo activityCreatTwoInfo = new ActivityCreatTwoInfo();
        // The id is the list size before the add. With the three defaults (ids 1, 2 and 3), the
        // first added item gets id 3 and the next gets 4, so added items' ids equal their
        // positions while the defaults are one higher.
        activityCreatTwoInfo.setId(mList.size());
        // New items start unselected, so they reach contentlist_data only after their flag is set.
        activityCreatTwoInfo.setFlag(false);
        activityCreatTwoInfo.setContent(content);
        //将这次添加的放入数据源进行刷新
        mList.add(activityCreatTwoInfo);
        // Full refresh of the list; any text, an empty string included, becomes a new row.
        mAdapter.notifyDataSetChanged();
    }

    //弹出添加信息弹框
    public void showPop() {
        // Each call creates a new layout and PopupWindow. The button lambdas read mPopupWindow at
        // click time, so they dismiss the window created in that same call.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_add_check_set, null);
        TextView tvCancel = view.findViewById(R.id.et_pop_check_set_cancel);
        TextView tvConfirm = view.findViewById(R.id.et_pop_check_set_confirm);
        EditText etContent = view.findViewById(R.id.et_pop_check_set);
        tvCancel.setOnClickListener((v) -> {
            mPopupWindow.dismiss();
        });

        tvConfirm.setOnClickListener((v) -> {
            //取到填写内容
            String content = etContent.getText().toString();
            // The typed text is added as entered, and dismissing then runs the dismiss listener,
            // which restores the window alpha.
            addCheckSet(content);
            mPopupWindow.dismiss();
        });
        //创建并显示popWindow
        mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_345), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 60% opacity while the popup is open. The dismiss listener sets
        // alpha back to 1, so any way of closing the popup restores the window, outside taps
        // included.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // A transparent background drawable, together with the outside-touchable and focusable
        // settings, lets a tap outside the popup or the back key dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mRtlAcwInfoCheckSetLayout, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    @Override
    protected ActivityCreatTwoPresenter createPresenter(Context context) {
        return new ActivityCreatTwoPresenter(context);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    //动态判断是否隐藏recyclerView
    public void hideRV(ActivityCreatTwoInfo activityCreatTwoInfo) {
        // Checks every item, fixed and added. Only when none is flagged does it hide the list and
        // the add button and switch the check off. If the switch was on, that change runs its
        // listener, which clears all flags again.
        Boolean result = false;
        for (ActivityCreatTwoInfo a : mList) {
            if (a.isFlag()){
                result = true;
            }
        }
        if (!result) {
            mRvAcwInfoCheckSetOther.setVisibility(View.GONE);
            mTvAcwInfoCheckSetAdd.setVisibility(View.GONE);
            mSwAcwInfoCheckSet.setChecked(false);
        }
    }

    /**
     * The add button opens the input popup, and the venue row starts the next screen through
     * onClickTooNext.
     */
    @OnClick({R.id.tv_acw_info_check_set_add, R.id.ll_acw_pay_set_choose_venue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_acw_info_check_set_add:
                showPop();
                break;
            case R.id.ll_acw_pay_set_choose_venue:
                onClickTooNext();
                break;
        }
    }
}
