/*
 * A bottom picker that shows one wheel of country names and reports the chosen name to its parent
 * fragment. initView reads the country list from the arguments and hides the second wheel. It then
 * fills the main wheel with one name per entry, in list order, and applies a fixed style. Taps on
 * the dimmed background or on cancel ask the parent to close the picker. Confirm first passes the
 * selected name when the list is non-empty, then closes the picker.
 */
package com.lordeto.wogen.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.WarZoneCountryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker with one wheel of the country list that WarZoneTeamCreatOneFragment passes under
 * "pickerCityInfoList". It uses the war zone picker's layout with the second wheel hidden, and
 * must be a child of WarZoneTeamCreatOneFragment, which gets the chosen name.
 */
public class WarZoneTeamCountryPickerFragment extends Fragment {
    public static final String PICKERCITYINFOLIST = "pickerCityInfoList";
    @BindView(R.id.view_war_zone_choose_background)
    View mViewWarZoneChooseBackground;
    @BindView(R.id.tv_war_zone_choose_title)
    TextView mTvWarZoneChooseTitle;
    @BindView(R.id.main_wheelview)
    WheelView mMainWheelview;
    @BindView(R.id.sub_wheelview)
    WheelView mSubWheelview;
    @BindView(R.id.ll_war_zone_choose_picker)
    LinearLayout mLlWarZoneChoosePicker;
    @BindView(R.id.tv_war_zone_choose_cancel)
    TextView mTvWarZoneChooseCancel;
    @BindView(R.id.tv_war_zone_choose_confirm)
    TextView mTvWarZoneChooseConfirm;
    @BindView(R.id.ll_war_zone_choose_bottom)
    LinearLayout mLlWarZoneChooseBottom;
    @BindView(R.id.rtl_war_zone_choose)
    RelativeLayout mRtlWarZoneChoose;
    /**
     * Starts empty, so the picker still opens with an empty wheel when no list was passed.
     */
    private List<WarZoneCountryInfo> mList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * These sizes and the five visible rows feed the wheel setup in initView.
     */
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    private int mWheelSize = 5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_war_zone_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        // Both checks are needed: the arguments may be missing, and a missing key returns null,
        // which would replace the empty default list.
        if (getArguments() != null && getArguments().getSerializable(PICKERCITYINFOLIST) != null) {
            // The cast is unchecked. The Serializable under this key must hold WarZoneCountryInfo
            // items, or the loop below fails with a ClassCastException.
            mList = (List<WarZoneCountryInfo>) getArguments().getSerializable(PICKERCITYINFOLIST);
        }
        mTvWarZoneChooseTitle.setText("选择国别");
        // GONE rather than INVISIBLE, so the hidden wheel takes no space in the shared layout.
        mSubWheelview.setVisibility(View.GONE);

        List<String> names = new ArrayList<>();
        // Names keep the list's order, so wheel position i matches mList.get(i).
        for (WarZoneCountryInfo info : mList) {
            names.add(info.getName());
        }
        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mMainWheelview.setSkin(WheelView.Skin.Holo);
        mMainWheelview.setWheelSize(mWheelSize);
        mMainWheelview.setWheelData(names);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views and their click listeners.
        unbinder.unbind();
    }

    @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel, R.id.tv_war_zone_choose_confirm})
    public void onViewClicked(View view) {
        // Background and cancel share one branch, so both close the picker without a selection.
        switch (view.getId()) {
            case R.id.view_war_zone_choose_background:
            case R.id.tv_war_zone_choose_cancel:
                ((WarZoneTeamCreatOneFragment) getParentFragment()).hideChooseCity();
                break;
            // Confirm goes through onClickToConfirm, which sets the country text before closing.
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
        }
    }

    /**
     * An empty list has nothing to choose, so the picker just closes.
     */
    private void onClickToConfirm() {
        // The wheel data are plain name strings, so the selected item's toString is the country
        // name itself.
        if (!mList.isEmpty()) {
            ((WarZoneTeamCreatOneFragment) getParentFragment()).setWarZoneCountryText(mMainWheelview.getSelectionItem().toString());
        }
        ((WarZoneTeamCreatOneFragment) getParentFragment()).hideChooseCity();
    }
}
