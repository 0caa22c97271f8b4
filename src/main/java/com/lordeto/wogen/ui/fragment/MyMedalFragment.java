/*
 * Shows the stored user's medal summary and medal list, and opens a medal's details on top of a
 * screenshot of the current screen. onCreateView binds the views, loads the avatar, attaches a
 * vertical list adapter and then asks the presenter for medals. The presenter reports back through
 * getUserMedalSuccess, which fills the two summary texts and hands the medal groups to the
 * adapter. The adapter is given this fragment, and openMedalDetail stores a capture of the window
 * in MyApplication.sBitmap before starting MedalDetailsActivity.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.MyMedalAdapter;
import com.lordeto.wogen.common.MyApplication;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;
import com.lordeto.wogen.ui.activity.MedalDetailsActivity;
import com.lordeto.wogen.ui.presenter.MyMedalPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MyMedalFragment extends BaseFragment<UserContract.MyMedalView, MyMedalPresenter>
        implements UserContract.MyMedalView {

    @BindView(R.id.rv_my_medal)
    RecyclerView mRvMyMedal;
    @BindView(R.id.tv_obtained)
    TextView mTvObtained;
    @BindView(R.id.tv_surpass)
    TextView mTvSurpass;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    Unbinder unbinder;

    private UserInfo mUserInfo;
    private MyMedalAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_my_medal, container, false);
        // Binding must come before initView, which uses the bound RecyclerView and avatar; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        // Requested only after the adapter exists, since the success callback writes straight into
        // mAdapter.
        initData();
        return inflate;
    }

    private void initData() {
        mPresenter.getUserMedal();
    }

    private void initView() {
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // Picasso is called only for a non-null, non-empty avatar URL; otherwise the layout's own
        // image stays.
        if (mUserInfo != null && mUserInfo.getAvatar() != null && !mUserInfo.getAvatar().isEmpty()) {
            Picasso.get().load(mUserInfo.getAvatar()).into(mIvAvatar);
        }
        initAdapter();
    }

    private void initAdapter() {
        // The adapter receives this fragment, which lets it call back into openMedalDetail.
        mAdapter = new MyMedalAdapter(this);
        mRvMyMedal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvMyMedal.setAdapter(mAdapter);
    }

    public void openMedalDetail(ArrayList<UserMedalVo.MedalInfoBean.MedalBean> item, int position) {
        // Does nothing when no activity is attached, because both the screenshot and the launch
        // need one.
        if (getActivity() != null) {
            // 获取这个Activity的根View
            View view = getActivity().getWindow().getDecorView();
            // 开启View的缓存
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // 获得这个根View的缓存
            int width = view.getMeasuredWidth();
            Bitmap drawingCache = view.getDrawingCache();
            // The height leaves out the decor view's bottom padding: a measured height of 1920
            // pixels with 126 pixels of bottom padding gives a 1794-row bitmap, taken from the
            // top-left corner.
            int nowHeight = view.getPaddingBottom();
            // 根View高度减去底部内边距
            int height = view.getMeasuredHeight() - nowHeight;
            // 从0,0开始截取缓存创建Bitmap
            Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, 0, width, height);
            //  关闭View缓存
            view.setDrawingCacheEnabled(false);
            // The cropped copy is made before the cache is destroyed; reversing these steps would
            // hand createBitmap a released cache.
            view.destroyDrawingCache();
            // 存到全局变量
            MyApplication.sBitmap = bitmap;
            Bundle bundle = new Bundle();
            // The list's elements must be Serializable for putSerializable; the position is stored
            // under its own key alongside it.
            bundle.putSerializable("intent_key_detail", item);
            bundle.putInt("intent_key_select", position);
            openActivity(MedalDetailsActivity.class, bundle);
            // Called right after the launch so the detail screen enters with push_in_from_bottom,
            // paired with no_anim for the outgoing screen.
            getActivity().overridePendingTransition(R.anim.push_in_from_bottom, R.anim.no_anim);
            // 关闭View缓存
            view.setDrawingCacheEnabled(false);
        }
    }

    @Override
    protected MyMedalPresenter createPresenter(Context context) {
        return new MyMedalPresenter(context);
    }

    @Override
    public void showMsg(String tip) {
        showMessage(tip);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getUserMedalSuccess(UserMedalVo userMedal) {
        mTvObtained.setText("您已获得" + userMedal.getCount_user_medal() + "个勋章");
        // intValue drops any fraction, so a ratio of 87.6 is shown as 87%.
        mTvSurpass.setText("超越" + userMedal.getRatio().intValue() + "%" + "的人");
        mAdapter.setNewData(userMedal.getMedal_info());
    }
}
