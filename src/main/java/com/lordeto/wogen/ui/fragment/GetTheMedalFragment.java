/*
 * Shows the medal a user has just earned and lets them share a card of it. On creation it reads a
 * medal id from the arguments and asks the presenter for that medal's details, then builds a share
 * card (mMedalShareView) with the stored user's avatar, nickname and level name.
 * getMedalByFirstSuccess fills the page texts and loads the medal image into both the page and the
 * card. Tapping share shows the card in mRankDialog and a bottom sheet of five targets beneath it.
 * Each target snapshots the card through its drawing cache and either saves it to a file for the
 * post screen or a QQ share, or hands the bitmap to the WeChat service.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.squareup.picasso.Picasso;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.MedalDetailInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.presenter.GetTheMedalPresenter;

import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.functions.Consumer;

/**
 * Acts both as the view that GetTheMedalPresenter reports to and as the owner of three popup
 * windows whose fields are reused across calls.
 */
public class GetTheMedalFragment extends BaseFragment<UserContract.GetTheMedalView, GetTheMedalPresenter> implements UserContract.GetTheMedalView {
    /**
     * Medal image on the page itself; mIvMedal further down is the copy inside the share card, and
     * both are loaded from the same URL.
     */
    @BindView(R.id.iv_medal)
    ImageView mIvMedal1;
    @BindView(R.id.bt_share)
    Button mBtShare;
    @BindView(R.id.bt_determine)
    Button mBtDetermine;
    /**
     * Holds the bindings made in onCreateView; after onDestroyView unbinds them, the bound view
     * fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_has_get_medal)
    LinearLayout mLlHasGetMedal;
    @BindView(R.id.tv_has_get_medal_number)
    TextView mTvHasGetMedalNumber;
    @BindView(R.id.tv_has_get_medal_people)
    TextView mTvHasGetMedalPeople;
    @BindView(R.id.fl_medal_details)
    LinearLayout mFlMedalDetails;
    /**
     * Popup that shows the share card; created once in initDialog and shown again on every share.
     */
    private PopupWindow mRankDialog;
    /**
     * Bottom share sheet; each showBottomShare call puts a new instance here, and the sheet's
     * click handlers dismiss whichever instance the field holds at click time.
     */
    private PopupWindow mPopupWindowBottomShare;
    private Tencent mTencent;
    /**
     * Listener given to the QQ SDK when results arrive in onActivityResult; the share calls
     * themselves pass new MyIUiListener instances.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * Card view inflated with no parent; its drawing cache is the image that every share target
     * sends or saves.
     */
    private View mMedalShareView;
    private CircleImageView mIvAvatar;
    private TextView mTvMedalName;
    private TextView mTvNickname;
    private ImageView mIvMedal;

    @BindView(R.id.iv_has_get_medal_star)
    ImageView mIvHasGetMedalStar;
    /**
     * Permission hint popup; each loginHint call replaces it with a new window.
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.iv_has_get_medal_layout)
    RelativeLayout mIvHasGetMedalLayout;
    /**
     * Medal to load; stays 0 when there are no arguments or no MEDALID_DATA entry.
     */
    private int medalId = 0;
    /**
     * Argument key under which the caller must put the medal id for initView to read it.
     */
    public static final String MEDALID_DATA = "medalid_data";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_get_the_medal, container, false);
        // Binding has to happen before initView, because initView loads images into the bound
        // views and later code anchors popups on them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        Glide.with(getContext()).load(R.drawable.get_the_medal_star).into(mIvHasGetMedalStar);
        if (getArguments() != null) {
            medalId = getArguments().getInt(MEDALID_DATA, 0);
        }
        // QQ client, created here so that both QQ share methods can call it directly when a sheet
        // button is tapped.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Starts the medal lookup; the view callback getMedalByFirstSuccess fills the counts and
        // images once the presenter reports the details.
        mPresenter.getMedalByFirst(this.medalId);
        // Builds the card whose mIvMedal the success callback loads the medal image into.
        initDialog();

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Requests storage write and phone state together, and the Consumer receives one combined
        // result, so denying either permission shows the hint popup.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (!granted) {
                            loginHint();
                        }
                    }
                });
    }

    /**
     * Fills the card from the stored user profile; with no stored user, the avatar, nickname and
     * level name keep their layout defaults.
     */
    private void initDialog() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        mMedalShareView = getLayoutInflater().inflate(R.layout.dialog_my_medal, null);
        mIvAvatar = mMedalShareView.findViewById(R.id.iv_avatar);
        mTvMedalName = mMedalShareView.findViewById(R.id.tv_medal_name);
        mTvNickname = mMedalShareView.findViewById(R.id.tv_nickname);
        mIvMedal = mMedalShareView.findViewById(R.id.iv_medal);
        if (null != userInfo) {
            Glide.with(getContext()).load(userInfo.getAvatar()).into(mIvAvatar);
            mTvNickname.setText(userInfo.getNickname());
            mTvMedalName.setText(userInfo.getLevelName());
        }

        int width = getResources().getDisplayMetrics().widthPixels;

        // Width is 90% of the screen width in pixels and height is 472dp in pixels. For example, a
        // 1080px-wide screen gives 972px, and at density 3.0 the height is 1416px.
        mRankDialog = new PopupWindow(mMedalShareView, (int) (width * 0.9), (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 472, getResources().getDisplayMetrics())));
        // A non-null background lets the popup be dismissed by touches outside it on older
        // platform releases.
        mRankDialog.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        mRankDialog.setContentView(mMedalShareView);
        mRankDialog.setFocusable(true);
    }

    /**
     * Shows a centred hint saying storage permission is off, with a confirm button that opens this
     * app's system settings page. The activity window is dimmed to 0.6 alpha while the hint shows
     * and is set back to 1 when it is dismissed.
     */
    public void loginHint() {
        View basePopView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView mLlPopLoginCancel = basePopView.findViewById(R.id.ll_pop_login_cancel);
        TextView mLlPopLoginConfirm = basePopView.findViewById(R.id.ll_pop_login_confirm);
        TextView mLlPopBody = basePopView.findViewById(R.id.tv_pop_login_body);
        mLlPopBody.setText("您未开启存储读写权限，这会影响您正常使用本软件");
        mLlPopLoginConfirm.setText("前去开启");
        mLlPopLoginCancel.setOnClickListener(view -> {
            mPopupWindow.dismiss();
        });
        mLlPopLoginConfirm.setOnClickListener(view -> {
            getAppDetailSettingIntent(getContext());
            mPopupWindow.dismiss();
        });
        // Width comes from the dp_270 dimension, and height wraps the content.
        mPopupWindow = new PopupWindow(basePopView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗时背景变暗
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params);
        //弹窗消失时背景恢复1f
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // The window was created just above, so isShowing is false and the popup is shown centred
        // over mIvHasGetMedalLayout.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mIvHasGetMedalLayout, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Opens this app's detail page in system settings with request code 66, which onActivityResult
     * checks in order to ask for the permissions again.
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        //直接跳转应用设置
        if (Build.VERSION.SDK_INT >= 9) {
            // The details page is addressed by a package URI carrying this app's package name.
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        startActivityForResult(localIntent,66);
    }

    @Override
    protected GetTheMedalPresenter createPresenter(Context context) {
        return new GetTheMedalPresenter(context);
    }

    /**
     * Unbinding nulls only the bound view fields; the popups and the share card are not bound and
     * keep their references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Share opens the card and the share sheet; determine finishes the hosting activity.
     */
    @OnClick({R.id.bt_share, R.id.bt_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                showBottomShare();
                break;
            case R.id.bt_determine:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void getMedalByFirstSuccess(MedalDetailInfo medalDetailInfo) {
        // The user's medal count and the number of holders are placed into sentence templates; for
        // example, a count of 3 gives the text for the user's third medal.
        mTvHasGetMedalNumber.setText("这是我的第" + medalDetailInfo.getCount_user_medal() + "枚勋章");
        mTvHasGetMedalPeople.setText("已有" + medalDetailInfo.getHave_medal_num() + "人获得该勋章");
        // Images load only for a non-empty URL; otherwise both medal views keep what their layouts
        // show. getMedal() is dereferenced without a check, so the details must carry a medal.
        if (medalDetailInfo.getMedal().getImageUrl() != null && !medalDetailInfo.getMedal().getImageUrl().isEmpty()) {
            // Picasso loads the page image with a transparent placeholder and error fallback, and
            // Glide loads the same URL into the share card.
            Picasso.get().load(medalDetailInfo.getMedal().getImageUrl()).error(R.color.transparent).placeholder(R.color.transparent).into(mIvMedal1);
            Glide.with(getContext()).load(medalDetailInfo.getMedal().getImageUrl()).into(mIvMedal);
        }

    }

    /**
     * Shows the card near the top of the window, then builds a new bottom sheet. Every sheet
     * button runs its share and dismisses the sheet, and that dismissal also closes the card.
     */
    public void showBottomShare() {
        // The y offset is 79dp converted to pixels, for example 237px at density 3.0, with the
        // card horizontally centred.
        mRankDialog.showAtLocation(mFlMedalDetails, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 79, getResources().getDisplayMetrics())));

        //弹出分享pop
        View basePopView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share, null);
        LinearLayout mLlPopShareOne = basePopView.findViewById(R.id.ll_pop_share_one);
        LinearLayout mLlPopShareTwo = basePopView.findViewById(R.id.ll_pop_share_two);
        LinearLayout mLlPopShareThree = basePopView.findViewById(R.id.ll_pop_share_three);
        LinearLayout mLlPopShareFour = basePopView.findViewById(R.id.ll_pop_share_four);
        LinearLayout mLlPopShareFive = basePopView.findViewById(R.id.ll_pop_share_five);
        TextView mTvCancel = basePopView.findViewById(R.id.tv_cancel);
        mTvCancel.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(view -> {
            mPopupWindowBottomShare.dismiss();
        });
        // Local share asks for the permissions first; the sheet is dismissed at once, while the
        // permission result arrives later through the Consumer.
        mLlPopShareOne.setOnClickListener(view -> {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                onClickToShareLocal();
                            } else {
                                loginHint();
                            }
                        }
                    });
            mPopupWindowBottomShare.dismiss();
        });
        mLlPopShareTwo.setOnClickListener(view -> {
            onClickToShareWechat();
            mPopupWindowBottomShare.dismiss();
        });
        mLlPopShareThree.setOnClickListener(view -> {
            onClickToShareWechatZone();
            mPopupWindowBottomShare.dismiss();
        });
        mLlPopShareFour.setOnClickListener(view -> {
            onClickToShreToQQ();
            mPopupWindowBottomShare.dismiss();
        });
        mLlPopShareFive.setOnClickListener(view -> {
            onClickToShareToQQZone();
            mPopupWindowBottomShare.dismiss();
        });
        mPopupWindowBottomShare = new PopupWindow(basePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗时背景变暗
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params);
        //弹窗消失时背景恢复1f
        mPopupWindowBottomShare.setOnDismissListener(() -> {
            mRankDialog.dismiss();
            WindowManager.LayoutParams params1 = getActivity().getWindow().getAttributes();
            params1.alpha = 1f;
            getActivity().getWindow().setAttributes(params1);
        });
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindowBottomShare.setAnimationStyle(R.style.pop_anim_style);

        mPopupWindowBottomShare.setOutsideTouchable(true);
        mPopupWindowBottomShare.setTouchable(true);
        mPopupWindowBottomShare.setFocusable(true);
        if (!mPopupWindowBottomShare.isShowing()) {
            // The sheet is anchored to the card view, which has a window token only while
            // mRankDialog is showing, so this call must come after the showAtLocation at the top
            // of the method.
            mPopupWindowBottomShare.showAtLocation(mMedalShareView, Gravity.BOTTOM, 0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }
    }

    /**
     * Snapshots the card, saves it as a JPEG file, and opens PushDynamicActivity with flag 1 and
     * the saved path in its extras.
     */
    private void onClickToShareLocal() {
        // Enabling and building the cache is what makes getDrawingCache return a bitmap of the
        // card; turning the cache off afterwards destroys that bitmap.
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();
        String path = BitmapUtils.saveBitmap(mMedalShareView.getDrawingCache(), "war_game_share_card.jpg");
        Intent intent = new Intent(getContext(), PushDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ismedalorleveljump_data", 1);
        bundle.putString("imagefilebymedalorleveljump_data", path);
        intent.putExtras(bundle);
        startActivity(intent);
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * Sends the card snapshot to the WeChat service; the cache, and with it the bitmap, is
     * released as soon as shareToImage returns.
     */
    private void onClickToShareWechatZone() {
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();
        Bitmap bitmap = mMedalShareView.getDrawingCache();
        // 1: WeChat timeline
        WeChatServiceImpl.getInstance().shareToImage(getContext(), bitmap, 1);
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * Same steps as onClickToShareWechatZone, but with scene 0.
     */
    private void onClickToShareWechat() {
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();
        Bitmap bitmap = mMedalShareView.getDrawingCache();

        // 0: WeChat chat session
        WeChatServiceImpl.getInstance().shareToImage(getContext(), bitmap, 0);
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * Shares the card to QQ as an image: the snapshot is saved to a file, and its path goes into
     * the bundle as the local image URL, alongside the image share type.
     */
    private void onClickToShreToQQ() {
        final Bundle bundle = new Bundle();

        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();

        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, BitmapUtils.saveBitmap(mMedalShareView.getDrawingCache(), "war_game_share_card.jpg"));

        mTencent.shareToQQ(getActivity(), bundle, new GetTheMedalFragment.MyIUiListener());
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * Same bundle as onClickToShreToQQ, plus the extra flag that asks QQ to open the Qzone dialog
     * automatically.
     */
    private void onClickToShareToQQZone() {
        final Bundle bundle = new Bundle();

        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        mMedalShareView.setDrawingCacheEnabled(true);
        mMedalShareView.buildDrawingCache();

        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, BitmapUtils.saveBitmap(mMedalShareView.getDrawingCache(), "war_game_share_card.jpg"));
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        mTencent.shareToQQ(getActivity(), bundle, new GetTheMedalFragment.MyIUiListener());
        mMedalShareView.setDrawingCacheEnabled(false);
    }

    /**
     * Callbacks for share results from the QQ SDK; all three methods are empty, so the outcome of
     * a share changes nothing on this screen.
     */
    class MyIUiListener implements IUiListener {
        /**
         * 返回分享的数据
         *
         * @param o
         */
        @Override
        public void onComplete(Object o) {
        }

        /**
         * 分享出错的时候调用的方法
         *
         * @param uiError
         */
        @Override
        public void onError(UiError uiError) {

        }

        /**
         * 取消分享的时候调用的方法
         */
        @Override
        public void onCancel() {

        }

    }

    /**
     * Passes every result to the QQ SDK first so share outcomes reach mIUiListener. Request code
     * 66 marks the return from app settings and starts a new permission request whose result is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // Also hands the data to the SDK's result handler when the request is its API request and
        // the result code is one of its share codes.
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
        if (requestCode == 66){
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                        }
                    });
        }
    }
}
