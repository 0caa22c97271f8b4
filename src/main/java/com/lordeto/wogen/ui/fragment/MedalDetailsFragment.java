/*
 * Shows a swipeable gallery of medals over a blurred background and lets the user share a card for
 * an earned medal. The fragment arguments supply the medal list and the starting index. initBundle
 * reads them before initView builds the gallery, the QQ SDK instance and the card popup; that
 * order matters because initAdapter indexes the list that initBundle loads. Scroll callbacks keep
 * mSelectItem, the selection flags, the earned and not-earned labels and the share button in step
 * with the centered medal. The share button opens the card plus a bottom menu of targets, and each
 * target snapshots the card view's drawing cache and either saves it to a file or hands the bitmap
 * over.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.MedalGalleryAdapter;
import com.lordeto.wogen.common.MyApplication;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import jp.wasabeef.blurry.Blurry;

public class MedalDetailsFragment extends Fragment {

    @BindView(R.id.rv_medal_gallery)
    DiscreteScrollView mRvMedalGallery;
    Unbinder unbinder;
    @BindView(R.id.bt_share)
    Button mBtShare;
    @BindView(R.id.ll_medal_details)
    LinearLayout mLlMedalDetails;
    @BindView(R.id.iv_blur)
    ImageView mIvBlur;
    @BindView(R.id.ll_has_get_medal)
    LinearLayout mLlHasGetMedal;
    @BindView(R.id.tv_no_get_medal)
    TextView mTvNoGetMedal;
    @BindView(R.id.tv_get_medal_time)
    TextView mTvGetMedalTime;
    @BindView(R.id.fl_medal_details)
    FrameLayout mFlMedalDetails;

    private MedalGalleryAdapter mAdapter;
    /**
     * Popup that holds the share card mMedalShareView; it is built once in initDialog and shown
     * again on each showBottomShare.
     */
    private PopupWindow mMedalDialog;
    /**
     * Bottom menu of share targets; a new popup replaces it on every showBottomShare, and its
     * dismiss listener also closes mMedalDialog and restores the window alpha.
     */
    private PopupWindow mPopupWindowBottomShare;
    private CircleImageView mIvAvatar;
    /**
     * Share card whose drawing cache becomes the image for every share target; avatar, nickname
     * and level name are filled once, while the medal image is reloaded on each share.
     */
    private View mMedalShareView;
    private TextView mTvMedalName;
    private TextView mTvNickname;
    /**
     * Medal list deserialized from the arguments under intent_key_detail; the adapter is given it
     * in initAdapter.
     */
    private ArrayList<UserMedalVo.MedalInfoBean.MedalBean> mMedalList;
    private ImageView mIvMedal;
    /**
     * Medal the share card shows; it starts as the argument's start index and is replaced at each
     * scroll end.
     */
    private UserMedalVo.MedalInfoBean.MedalBean mSelectItem;
    /**
     * Handed to the Tencent result handlers in onActivityResult; its callbacks are empty, so share
     * outcomes have no effect here.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    private Tencent mTencent;
    /**
     * Starting gallery index; it stays 0 when the argument is absent.
     */
    private Integer mCurrentSelectItem = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medal_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initBundle must run before initView, because initAdapter reads mMedalList and
        // mCurrentSelectItem.
        initBundle();
        initView();
        return view;
    }

    private void initView() {
        // Background bitmap held statically on the application; when it is null, the blur view is
        // left as the layout defines it.
        Bitmap bitmap = MyApplication.sBitmap;
        if (bitmap != null) {
            // Blurry downsamples by a factor of 10 before blurring, so a 1080x1920 source is
            // blurred at about 108x192 and then drawn into mIvBlur.
            Blurry.with(getContext()).sampling(10).from(bitmap).into(mIvBlur);
        }
        initAdapter();
        // One SDK instance serves both QQ share targets.
        mTencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", getContext());
        initDialog();
    }

    private void initDialog() {
        // Stored user info fills the card; when it is null, the avatar, nickname and level text
        // keep their layout defaults.
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());

        mMedalShareView = getLayoutInflater().inflate(R.layout.dialog_my_medal, null);
        mIvAvatar = mMedalShareView.findViewById(R.id.iv_avatar);
        mTvMedalName = mMedalShareView.findViewById(R.id.tv_medal_name);
        mTvNickname = mMedalShareView.findViewById(R.id.tv_nickname);
        mIvMedal = mMedalShareView.findViewById(R.id.iv_medal);
        if (userInfo != null) {
            Glide.with(getContext()).load(userInfo.getAvatar()).into(mIvAvatar);
            mTvNickname.setText(userInfo.getNickname());
            mTvMedalName.setText(userInfo.getLevelName());
        }

        //适应全屏幕
        int windowsW = getResources().getDisplayMetrics().widthPixels;
        // The card is 90% of the screen width and a fixed 472dp tall; a 1080px-wide screen at
        // density 3 gives 972 by 1416 pixels.
        double window09 = 0.9 * windowsW;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 472, getResources().getDisplayMetrics());
        mMedalDialog = new PopupWindow(mMedalShareView, (int) window09, height);

        // A transparent background means only the card's own layout is visible around it.
        mMedalDialog.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));

        mMedalDialog.setContentView(mMedalShareView);
        // 如果希望popWinwow中点击button按钮成功，则要将这个属性设置为true
        mMedalDialog.setFocusable(true);
    }

    private void initAdapter() {
        mAdapter = new MedalGalleryAdapter();
        mRvMedalGallery.setSlideOnFling(true);// 翻页滚动
        // The centered medal is drawn at full size, and neighbours shrink toward 70% as they move
        // away from the center.
        mRvMedalGallery.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.0f)
                .setMinScale(0.7f)
                .build());
        mRvMedalGallery.setAdapter(mAdapter);
        mRvMedalGallery.addScrollStateChangeListener(mScrollStateChangeListener);
        mAdapter.setNewData(mMedalList);
        // Jumps to the starting medal and sets its labels directly; after this the scroll listener
        // keeps them updated.
        mRvMedalGallery.scrollToPosition(mCurrentSelectItem);
        // getIs_have() == 1 marks an earned medal, which shows its earn time and the share button.
        // Otherwise share goes INVISIBLE, which keeps its space so the layout doesn't shift, and
        // the not-earned label shows.
        if (mMedalList.get(mCurrentSelectItem).getIs_have() == 1) {
            mTvGetMedalTime.setText(TimeUtils.getSimpleDateFormat7Format(mMedalList.get(mCurrentSelectItem).getHave_time()) + "获得");
            mBtShare.setVisibility(View.VISIBLE);
            mLlHasGetMedal.setVisibility(View.VISIBLE);
        } else {
            mBtShare.setVisibility(View.INVISIBLE);
            mTvNoGetMedal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A scroll start deselects the medal leaving the center and hides every label and the share
     * button; a scroll end selects the newly centered medal and shows the labels that fit it.
     */
    private DiscreteScrollView.ScrollStateChangeListener mScrollStateChangeListener = new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {

        @Override
        public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrentHolder) {

        }

        @Override
        public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            // A negative adapter position means there is no valid item, so the callback does
            // nothing.
            if (adapterPosition >= 0) {
                mAdapter.getItem(adapterPosition).setAppIsSelect(false);
                mAdapter.notifyDataSetChanged();
                mLlHasGetMedal.setVisibility(View.GONE);
                mTvNoGetMedal.setVisibility(View.GONE);
                mBtShare.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            if (adapterPosition >= 0) {
                // The centered medal becomes the share target and gets its selection flag;
                // notifyDataSetChanged redraws the gallery so the adapter can show the flag.
                UserMedalVo.MedalInfoBean.MedalBean item = mAdapter.getItem(adapterPosition);
                item.setAppIsSelect(true);
                mSelectItem = item;
                mAdapter.notifyDataSetChanged();

                if (item.getIs_have() == 1) {
                    mTvGetMedalTime.setText(TimeUtils.getSimpleDateFormat7Format(item.getHave_time()) + "获得");
                    mBtShare.setVisibility(View.VISIBLE);
                    mLlHasGetMedal.setVisibility(View.VISIBLE);
                } else {
                    if (mBtShare != null) {
                        mBtShare.setVisibility(View.INVISIBLE);
                    }
                    if (mTvNoGetMedal != null) {
                        mTvNoGetMedal.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    };

    /**
     * Reads the medal list and start index and marks that medal selected; the index must lie
     * inside the list, or get throws IndexOutOfBoundsException.
     */
    private void initBundle() {
        if (getArguments() != null) {
            mMedalList = (ArrayList<UserMedalVo.MedalInfoBean.MedalBean>) getArguments().getSerializable("intent_key_detail");
            mCurrentSelectItem = getArguments().getInt("intent_key_select", 0);
            mMedalList.get(mCurrentSelectItem).setAppIsSelect(true);
            mSelectItem = mMedalList.get(mCurrentSelectItem);
        }
    }

    /**
     * 弹出底部分享
     */
    public void showBottomShare() {
        // Loads the selected medal's image into the card, then shows the card centered 79dp below
        // the top of mFlMedalDetails, which is 237px at density 3.
        Glide.with(getContext()).load(mSelectItem.getImage_url()).into(mIvMedal);
        mMedalDialog.showAtLocation(mFlMedalDetails,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 79, getResources().getDisplayMetrics()));

        // The menu view and popup are rebuilt on every call; each of the five targets runs its
        // share action, then dismisses the menu.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share, null);
        LinearLayout llPopShareOne = contentView.findViewById(R.id.ll_pop_share_one);
        LinearLayout llPopShareTwo = contentView.findViewById(R.id.ll_pop_share_two);
        LinearLayout llPopShareThree = contentView.findViewById(R.id.ll_pop_share_three);
        LinearLayout llPopShareFour = contentView.findViewById(R.id.ll_pop_share_four);
        LinearLayout llPopShareFive = contentView.findViewById(R.id.ll_pop_share_five);

        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(v -> {
            mPopupWindowBottomShare.dismiss();
        });

        llPopShareOne.setOnClickListener(v -> {
            onClickToShareLocal();
            mPopupWindowBottomShare.dismiss();
        });

        llPopShareTwo.setOnClickListener(v -> {
            onClickToShareWechat();
            mPopupWindowBottomShare.dismiss();
        });

        llPopShareThree.setOnClickListener(v -> {
            onClickToShareWechatZone();
            mPopupWindowBottomShare.dismiss();
        });

        llPopShareFour.setOnClickListener(v -> {
            onClickToShreToQQ();
            mPopupWindowBottomShare.dismiss();
        });

        llPopShareFive.setOnClickListener(v -> {
            onClickToShareToQQZone();
            mPopupWindowBottomShare.dismiss();
        });

        mPopupWindowBottomShare = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the whole activity window to 60% alpha while the menu is open; the dismiss listener
        // sets it back to 1.0 and closes the card, so every way of dismissing undoes both.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindowBottomShare.setOnDismissListener(() -> {
            mMedalDialog.dismiss();
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp1);
        });
        // 点击外部消失
        mPopupWindowBottomShare.setOutsideTouchable(true);
        // 设置可以点击
        mPopupWindowBottomShare.setTouchable(true);
        // 进入退出的动画，指定刚才定义的style
        mPopupWindowBottomShare.setAnimationStyle(R.style.pop_anim_style);
        // The background is a fully transparent colour, paired with outside-touchable so a tap
        // outside the menu dismisses it.
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindowBottomShare.setFocusable(true);

        //showAsDropDown(View)：是相对于该View成一个下拉框 形式。
        //showAtLocation(View,Gravity.BOTTOM,0,0)：是相对于该View来进行定位展示。
        if (!mPopupWindowBottomShare.isShowing()) {
            mPopupWindowBottomShare.showAtLocation(mMedalShareView, Gravity.BOTTOM, 0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }
    }

    /**
     * 本地分享
     */
    private void onClickToShareLocal() {
        // Snapshots the card through its drawing cache, saves it, and opens PushDynamicActivity
        // with the file path and flag 1; disabling the cache afterwards drops the snapshot, so the
        // next share builds a fresh one.
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();
        String path = BitmapUtils.saveBitmap(mMedalShareView.getDrawingCache(), "war_game_share_card.jpg");
        Intent intent = new Intent(getContext(), PushDynamicActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("ismedalorleveljump_data", 1);
        mBundle.putString("imagefilebymedalorleveljump_data", path);
        intent.putExtras(mBundle);
        startActivity(intent);
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * 微信朋友圈
     */
    private void onClickToShareWechatZone() {
        // Passes the snapshot bitmap directly to WeChatServiceImpl with the value 1, while the
        // friend share below passes 0.
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();
        Bitmap mImage = mMedalShareView.getDrawingCache();
        WeChatServiceImpl.getInstance().shareToImage(getContext(), mImage, 1);
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * 微信好友
     */
    private void onClickToShareWechat() {
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();
        Bitmap mImage = mMedalShareView.getDrawingCache();
        WeChatServiceImpl.getInstance().shareToImage(getContext(), mImage, 0);
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * qq好友
     */
    private void onClickToShreToQQ() {
        // The QQ share takes a file path, so the snapshot is saved first and passed as
        // imageLocalUrl with req_type 5.
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();
        String path = BitmapUtils.saveBitmap(mMedalShareView.getDrawingCache(), "war_game_share_card.jpg");
        params.putString("imageLocalUrl", path);
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * qq空间
     */
    private void onClickToShareToQQZone() {
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();
        String path = BitmapUtils.saveBitmap(mMedalShareView.getDrawingCache(), "war_game_share_card.jpg");
        params.putString("imageLocalUrl", path);
        // The only difference from the QQ friend share is cflag 1.
        params.putInt("cflag", 1);
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // Popups are dismissed before unbinding; the menu's dismiss listener also closes the card
        // and restores the window alpha.
        if (mPopupWindowBottomShare != null && mPopupWindowBottomShare.isShowing()) {
            mPopupWindowBottomShare.dismiss();
        }
        if (mMedalDialog != null && mMedalDialog.isShowing()) {
            mMedalDialog.dismiss();
        }
        super.onDestroyView();
        // Unbinding nulls every bound view field, so nothing may touch them after this.
        unbinder.unbind();
    }

    /**
     * iv_down finishes the host activity with no enter animation and a push-out-to-bottom exit.
     */
    @OnClick({R.id.iv_down, R.id.bt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                showBottomShare();
                break;
            case R.id.iv_down:
                getActivity().finish();
                getActivity().overridePendingTransition(0, R.anim.push_out_to_bottom);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the QQ SDK for mIUiListener; share result codes under REQUEST_API
        // are also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE
                    || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }

    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {
        }
    }
}
