/*
 * Shows the screen the user sees after a level-up and lets them share a captured image of a rank
 * card. On creation the fragment asks the presenter for the level config. That success callback
 * stores the list and then requests the upgraded level, whose callback fills the title, the
 * experience text and a row of up to three level names. A separate card view is inflated once in
 * initDialog and held in fields, and every share path renders that same view into a bitmap, either
 * saving it to a file or handing it to the WeChat or Tencent SDK. Storage and phone-state
 * permissions are requested on start and before local sharing, and a denial opens a prompt that
 * leads to the app's system settings page.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.presenter.RankUpdatePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter reports back through getUserLevelConfigSuccess,
 * getUpgradeUserLevelSuccess and showMsg.
 */
public class RankUpdateFragment extends BaseFragment<UserContract.RankUpdateView,RankUpdatePresenter> implements UserContract.RankUpdateView {
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_rank)
    ImageView mIvRank1;
    @BindView(R.id.bt_share)
    Button mBtShare;
    @BindView(R.id.ll_my_rank)
    LinearLayout mLlMyRank;
    Unbinder unbinder;
    @BindView(R.id.tv_ru_title)
    TextView mTvRuTitle;
    @BindView(R.id.tv_ru_experience_now)
    TextView mTvRuExperienceNow;
    @BindView(R.id.tv_ru_experience_next)
    TextView mTvRuExperienceNext;
    @BindView(R.id.iv_ru_1)
    ImageView mIvRu1;
    @BindView(R.id.tv_ru_1)
    TextView mTvRu1;
    @BindView(R.id.ll_ru_1)
    LinearLayout mLlRu1;
    @BindView(R.id.view_ru_2)
    View mViewRu2;
    @BindView(R.id.iv_ru_3)
    ImageView mIvRu3;
    @BindView(R.id.tv_ru_3)
    TextView mTvRu3;
    @BindView(R.id.ll_ru_3)
    LinearLayout mLlRu3;
    @BindView(R.id.view_ru_4)
    View mViewRu4;
    @BindView(R.id.iv_ru_5)
    ImageView mIvRu5;
    @BindView(R.id.tv_ru_5)
    TextView mTvRu5;
    @BindView(R.id.ll_ru_5)
    LinearLayout mLlRu5;
    /**
     * Permission prompt; loginHint puts a new window here on each call, and its button listeners
     * dismiss whichever window the field holds at tap time.
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.iv_my_rank_star)
    ImageView mIvMyRankStar;
    /**
     * Listener handed to the Tencent result calls in onActivityResult; each QQ share call creates
     * its own listener instead.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    private Tencent mTencent;
    private PopupWindow mPopupWindowBottomShare;
    private CircleImageView mIvAvatar;
    private ImageView mIvRank;
    private TextView mTvRankName;
    private TextView mTvNickname;
    /**
     * Rank card popup built once in initDialog and shown by showBottomShare; mRankView is its
     * content and the source of every shared image, and the four views above are looked up inside
     * it.
     */
    private PopupWindow mRankDialog;
    private View mRankView;
    @BindView(R.id.iv_my_rank_layout)
    RelativeLayout mIvMyRankLayout;

    /**
     * Level config appended to by getUserLevelConfigSuccess and never cleared;
     * getUpgradeUserLevelSuccess reads it, and that request is only made after this list has been
     * appended to.
     */
    private List<UserLevelVo> mUserLevelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_rank_update, container, false);

        // Binding has to happen before initView, because initView and the presenter callbacks it
        // starts write to the bound fields; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);

        initView();

        return inflate;
    }

    private void initView() {
        Glide.with(getContext()).load(R.drawable.get_the_medal_star).into(mIvMyRankStar);
        // Starts the two-step load: the config callback stores the levels and then triggers the
        // upgraded-level request.
        mPresenter.getUserLevelConfig();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // getUpgradeUserLevelSuccess loads an image into mIvRank from this card, so the card has
        // to be built before that callback arrives.
        initDialog();
        // Only a denial shows the settings prompt; a grant does nothing here.
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (!granted) {
                        loginHint();
                    }
                });
    }

    private void initDialog() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        mRankView = getLayoutInflater().inflate(R.layout.dialog_my_rank, null);
        mIvAvatar = mRankView.findViewById(R.id.iv_avatar); //头像
        mTvRankName = mRankView.findViewById(R.id.tv_rank_name); //等级
        mTvNickname = mRankView.findViewById(R.id.tv_nickname);//昵称
        mIvRank = mRankView.findViewById(R.id.iv_rank); //图片
        // With no stored user the card keeps its layout defaults for avatar, nickname and level
        // name.
        if (userInfo != null) {
            Glide.with(getContext()).load(userInfo.getAvatar()).into(mIvAvatar);
            mTvNickname.setText(userInfo.getNickname());
            mTvRankName.setText(userInfo.getLevelName());
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Card width is 90% of the screen width and height is a fixed 472dp converted to pixels;
        // on a 1080px-wide screen at density 3.0 that gives 972px by 1416px.
        double popWH = screenWidth * 0.9;
        int popDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 472, getResources().getDisplayMetrics());
        mRankDialog = new PopupWindow(mRankView, (int) popWH, popDp);
        mRankDialog.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        mRankDialog.setContentView(mRankView);
        // Focusable so the card takes key input, including back, while it is shown.
        mRankDialog.setFocusable(true);
    }

    /**
     * Builds and shows a centred prompt saying storage read/write permission is off; confirming
     * opens the app's settings page, and either button dismisses the prompt.
     */
    public void loginHint() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);

        TextView mLlPopLoginCancel = popView.findViewById(R.id.ll_pop_login_cancel);
        TextView mLlPopLoginConfirm = popView.findViewById(R.id.ll_pop_login_confirm);
        TextView mTvPopLoginBody = popView.findViewById(R.id.tv_pop_login_body);

        mTvPopLoginBody.setText("您未开启存储读写权限，这会影响您正常使用本软件");
        mLlPopLoginConfirm.setText("前去开启");
        mLlPopLoginCancel.setOnClickListener(v -> mPopupWindow.dismiss());
        mLlPopLoginConfirm.setOnClickListener(v -> {
            getAppDetailSettingIntent(getContext());
            mPopupWindow.dismiss();
        });

        mPopupWindow = new PopupWindow(popView, getResources().getDimensionPixelOffset(R.dimen.dp_270),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Dims the activity window to 60% opacity while the prompt is up; the dismiss listener
        // sets it back to 1, so every way of closing the window, outside taps included, undims the
        // screen.
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.6f;
        getActivity().getWindow().setAttributes(attributes);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mIvMyRankLayout, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 跳转到应用详情页面
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        // 0x42 is 66, the code onActivityResult checks to re-request permissions after the user
        // returns from the settings page.
        startActivityForResult(localIntent, 0x42);
    }

    @Override
    protected RankUpdatePresenter createPresenter(Context context) {
        return new RankUpdatePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Close finishes the whole host activity; share opens the rank card together with the share
     * sheet.
     */
    @OnClick({R.id.iv_close, R.id.bt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.bt_share:
                showBottomShare();
                break;
        }
    }

    /**
     * 多平台分享
     */
    public void showBottomShare() {
        int popDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 79, getResources().getDisplayMetrics());
        // The card goes 79dp below the top edge, horizontally centred; mLlMyRank only supplies the
        // window token for placement.
        mRankDialog.showAtLocation(mLlMyRank, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, popDp);
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share, null);

        LinearLayout mLlPopShareOne = popView.findViewById(R.id.ll_pop_share_one);
        LinearLayout mLlPopShareTwo = popView.findViewById(R.id.ll_pop_share_two);
        LinearLayout mLlPopShareThree = popView.findViewById(R.id.ll_pop_share_three);
        LinearLayout mLlPopShareFour = popView.findViewById(R.id.ll_pop_share_four);
        LinearLayout mLlPopShareFive = popView.findViewById(R.id.ll_pop_share_five);
        TextView mTvCancel = popView.findViewById(R.id.tv_cancel);
        mTvCancel.setVisibility(View.VISIBLE);

        mTvCancel.setOnClickListener(v -> mPopupWindowBottomShare.dismiss());
        mLlPopShareOne.setOnClickListener(v -> {
            // Local sharing writes a file, so permissions are checked again at tap time; the sheet
            // closes right away without waiting for the permission result.
            new RxPermissions(getActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        if (granted) {
                            onClickToShareLocal();
                        } else {
                            loginHint();
                        }
                    });
            mPopupWindowBottomShare.dismiss();
        });

        mLlPopShareTwo.setOnClickListener(v -> {
            onClickToShareWechat();
            mPopupWindowBottomShare.dismiss();
        });

        mLlPopShareThree.setOnClickListener(v -> {
            onClickToShareWechatZone();
            mPopupWindowBottomShare.dismiss();
        });

        mLlPopShareFour.setOnClickListener(v -> {
            onClickToShreToQQ();
            mPopupWindowBottomShare.dismiss();
        });
        mLlPopShareFive.setOnClickListener(v -> {
            onClickToShareToQQZone();
            mPopupWindowBottomShare.dismiss();
        });

        // A new sheet is created on every call, and the item listeners dismiss whatever sheet this
        // field holds when tapped.
        mPopupWindowBottomShare = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.6f;
        getActivity().getWindow().setAttributes(attributes);
        // Closing the sheet by any route also hides the rank card and restores full window
        // opacity.
        mPopupWindowBottomShare.setOnDismissListener(() -> {
            mRankDialog.dismiss();
            WindowManager.LayoutParams attributes1 = getActivity().getWindow().getAttributes();
            attributes1.alpha = 1f;
            getActivity().getWindow().setAttributes(attributes1);
        });

        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowBottomShare.setAnimationStyle(R.style.pop_anim_style);
        mPopupWindowBottomShare.setOutsideTouchable(true);
        mPopupWindowBottomShare.setTouchable(true);
        mPopupWindowBottomShare.setFocusable(true);
        if (!mPopupWindowBottomShare.isShowing()) {
            // Anchored to mRankView, which needs that view attached to a window; showing the card
            // earlier in this method provides that.
            mPopupWindowBottomShare.showAtLocation(mRankView, Gravity.BOTTOM, 0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }
    }

    /**
     * 分享到本地
     */
    private void onClickToShareLocal() {

        // Enabling then building the cache makes getDrawingCache return the card's current
        // rendering; disabling afterwards releases the cache, so the bitmap is saved before that.
        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();

        // Uses a fixed file name, so each local or QQ share overwrites the previous card image;
        // the returned path is what the next screen receives.
        String share_card_url = BitmapUtils.saveBitmap(mRankView.getDrawingCache(), "war_game_share_card.jpg");

        Intent mIntent = new Intent(getContext(), PushDynamicActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("ismedalorleveljump_data", 1);
        mBundle.putString("imagefilebymedalorleveljump_data", share_card_url);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);

        mRankView.setDrawingCacheEnabled(false);
    }

    /**
     * 分享到微信朋友圈
     */
    private void onClickToShareWechatZone() {
        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();
        Bitmap bitmap = mRankView.getDrawingCache();
        // The last argument is the only difference from onClickToShareWechat, which passes 0.
        WeChatServiceImpl.getInstance().shareToImage(getContext(), bitmap, 1);
        mRankView.setDrawingCacheEnabled(false);
    }

    /**
     * 分享到微信
     */
    private void onClickToShareWechat() {
        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();
        Bitmap bitmap = mRankView.getDrawingCache();
        WeChatServiceImpl.getInstance().shareToImage(getContext(), bitmap, 0);
        mRankView.setDrawingCacheEnabled(false);
    }

    /**
     * 分享到QQ
     */
    private void onClickToShreToQQ() {
        // Same capture-and-save steps as local sharing, but the saved path goes to the Tencent SDK
        // under imageLocalUrl; results come back through onActivityResult, which forwards them to
        // the SDK.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();
        String share_card_url = BitmapUtils.saveBitmap(mRankView.getDrawingCache(), "war_game_share_card.jpg");
        bundle.putString("imageLocalUrl", share_card_url);
        mTencent.shareToQQ(getActivity(), bundle, new MyIUiListener());

        mRankView.setDrawingCacheEnabled(false);
    }

    /**
     * 分享到QQ空间
     */
    private void onClickToShareToQQZone() {
        // Differs from onClickToShreToQQ only by the cflag extra.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);

        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();

        String share_card_url = BitmapUtils.saveBitmap(mRankView.getDrawingCache(), "war_game_share_card.jpg");

        bundle.putString("imageLocalUrl", share_card_url);

        bundle.putInt("cflag", 1);// 分享时自动弹开QZone
        mTencent.shareToQQ(getActivity(), bundle, new MyIUiListener());
        mRankView.setDrawingCacheEnabled(false);
    }

    @Override
    public void getUserLevelConfigSuccess(List<UserLevelVo> list) {
        // A null list is skipped, but the upgraded-level request is still made, so the level row
        // then has nothing to match against.
        if (list != null) {
            mUserLevelList.addAll(list);
        }

        mPresenter.getUpgradeUserLevel();
    }

    @Override
    public void getUpgradeUserLevelSuccess(List<UserLevelVo> list) {
        // The last entry is taken as the new level; the list must be non-empty, since an empty one
        // throws IndexOutOfBoundsException here.
        UserLevelVo userLevelVo = list.get(list.size() - 1);
        Glide.with(getContext()).load(userLevelVo.getImage_url()).into(mIvRank);
        Glide.with(getContext()).load(userLevelVo.getImage_url()).into(mIvRank1);
        mTvRuTitle.setText("恭喜你升级为" + userLevelVo.getLevel_name());
        // Experience values come from the stored user info rather than the level response, and
        // assume a stored user exists.
        mTvRuExperienceNow.setText("经验值：" + PreferencesUtil.getInstance().getUserInfo(getContext()).getExperience());
        mTvRuExperienceNext.setText("升到到下一等级还需" + PreferencesUtil.getInstance().getUserInfo(getContext()).getNextExperience() + "经验值");
        Glide.with(getContext()).load(userLevelVo.getImage_url()).into(mIvRu1);
        mTvRu1.setText(userLevelVo.getLevel_name() + "");
        // A reversed copy leaves the stored config order untouched; entries after the matching
        // index fill slots 3 and 5.
        List<UserLevelVo> list1 = new ArrayList<>();
        list1.addAll(mUserLevelList);
        Collections.reverse(list1);
        if (!isEmpty(list1)) {
            for (int i = 0; i < list1.size(); i++) {
                // Finds the new level and shows up to two following names. With five entries (last
                // index 4): a match at i=2 puts entry 3 in slot 3 and entry 4 in slot 5; at i=3
                // only entry 4 follows, so slot 5 and its connector are hidden; at i=4 nothing
                // follows, so slots 3 and 5 and both connectors are hidden. The loop keeps going
                // after a match, so with duplicate levels the last match sets the text; with no
                // match the slots keep their layout text.
                if (userLevelVo.getCurrent_level().equals(list1.get(i).getLevel())) {
                    if (i + 2 <= list1.size() - 1 && i + 1 < (list1.size() - 1)) {
                        mTvRu3.setText(list1.get(i + 1).getLevel_name() + "");
                        mTvRu5.setText(list1.get(i + 2).getLevel_name() + "");
                    } else if (i + 2 > list1.size() - 1 && i + 1 == list1.size() - 1) {
                        mLlRu5.setVisibility(View.GONE);
                        mViewRu4.setVisibility(View.GONE);
                        mTvRu3.setText(list1.get(i + 1).getLevel_name() + "");
                    } else if (i + 1 > list1.size() - 1) {
                        mLlRu5.setVisibility(View.GONE);
                        mViewRu4.setVisibility(View.GONE);
                        mLlRu3.setVisibility(View.GONE);
                        mViewRu2.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        super.showMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK first; the REQUEST_API branch also passes share
        // results to the same listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE
                    || resultCode == Constants.REQUEST_QZONE_SHARE
                    || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }

        // 66 matches the request code used when opening the settings page, so permissions are
        // asked for again on return; the outcome is not acted on.
        if (requestCode == 66){
            new RxPermissions(getActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                    });
        }
    }

    class MyIUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {
        }

    }
}
