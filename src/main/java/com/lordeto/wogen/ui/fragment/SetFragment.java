/*
 * Runs the settings screen, keeping its labels and switches in step with stored preferences, the
 * presenter and the JPush push service. onCreateView binds the views and then runs initView, which
 * fills the screen, asks the presenter for the blacklist and installs the switch listeners. The
 * presenter answers through the SetView callbacks getUserBlackListSuccess and
 * modifyUserInfoSuccess. Notification state combines the system permission, JPush's stopped flag
 * and a persisted 0/1 flag. After the user is sent to system settings with request code 455,
 * onActivityResult re-reads that state.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CacheUtils;
import com.lordeto.wogen.common.util.CopyUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserBlackListInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.AboutUsActivity;
import com.lordeto.wogen.ui.activity.BlacklistActivity;
import com.lordeto.wogen.ui.activity.CommonProblemActivity;
import com.lordeto.wogen.ui.activity.FeedbackActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.ModifyPasswordOneActivity;
import com.lordeto.wogen.ui.presenter.SetPresenter;

public class SetFragment extends BaseFragment<UserContract.SetView, SetPresenter> implements UserContract.SetView {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder mUnbinder;
    @BindView(R.id.ll_set)
    LinearLayout mLlSet;
    @BindView(R.id.ll_my_invite_code)
    LinearLayout mLlMyInviteCode;
    @BindView(R.id.tv_my_invite_code)
    TextView mTvMyInviteCode;
    @BindView(R.id.ll_set_blacklist)
    LinearLayout mLlSetBlacklist;
    @BindView(R.id.ll_set_modify_password)
    LinearLayout mLlSetModifyPassword;
    @BindView(R.id.ll_set_about_us)
    LinearLayout mLlSetAboutUs;
    @BindView(R.id.ll_set_common_problem)
    LinearLayout mLlSetCommonProblem;
    @BindView(R.id.ll_set_feedback)
    LinearLayout mLlSetFeedback;
    @BindView(R.id.ll_set_clear_cache)
    LinearLayout mLlSetClearCache;
    @BindView(R.id.tv_set_blacklist_number)
    TextView mTvSetBlacklistNumber;
    @BindView(R.id.tv_set_clear_cache)
    TextView mTvSetClearCache;
    @BindView(R.id.tv_set_clear_cache_pro)
    TextView mTvSetClearCachePro;
    @BindView(R.id.tv_set_logout)
    TextView mTvSetLogout;
    @BindView(R.id.nv_set)
    NestedScrollView mNvSet;
    @BindView(R.id.ll_set_watermark)
    LinearLayout mLlSetWatermark;
    @BindView(R.id.sw_set_watermark)
    Switch mSwSetWatermark;
    @BindView(R.id.tv_set_watermark)
    TextView mTvSetWatermark;
    @BindView(R.id.ll_set_notification)
    LinearLayout mLlSetNotification;
    @BindView(R.id.sw_set_notification)
    Switch mSwSetNotification;
    @BindView(R.id.tv_set_notification)
    TextView mTvSetNotification;
    @BindView(R.id.tv_set_video_size)
    TextView mVideoSize;
    /**
     * Read from preferences in initView and used there only to set the watermark switch's starting
     * state.
     */
    UserInfo mUserInfo;
    /**
     * Replaced each time the video-size popup opens; both option listeners dismiss whichever
     * instance is current.
     */
    PopupWindow mPopupWindow;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set, container, false);
        // Binding has to come before initView, which uses the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // With no stored user info, the invite code keeps its layout text.
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            // A null invitation code is shown as empty text rather than the word null.
            mTvMyInviteCode.setText(userInfo.getInvitationCode() == null ? "" : userInfo.getInvitationCode());
        }
        // The same call runs again after clearing the cache so this label stays current.
        mTvSetClearCache.setText(CacheUtils.getTotalCacheSize(getContext()));
//        获取黑名单数量
        mPresenter.getUserBlackList();
//        水印是否开启
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo != null) {
            // Only the values 0 and 1 move the switch; any other value leaves it at its layout
            // default.
            if (mUserInfo.getWatermarkSwitch() == 0) {
                mSwSetWatermark.setChecked(false);
            } else if (mUserInfo.getWatermarkSwitch() == 1) {
                mSwSetWatermark.setChecked(true);
            }
        }
//        是否开启消息推送
        if (isNotificationEnabled()) {
            // With the system permission granted, the switch mirrors JPush's own stopped state.
            if (JPushInterface.isPushStopped(getContext())) {
                mSwSetNotification.setChecked(false);
            } else {
                mSwSetNotification.setChecked(true);
            }
        } else {
            // Without the system permission, push is stopped and 0 is persisted so JPush and the
            // stored flag agree with the unchecked switch.
            mSwSetNotification.setChecked(false);
            JPushInterface.stopPush(getContext());
            PreferencesUtil.getInstance().persistentMessageNotify(getContext(), 0);
        }
        // Installed after the starting setChecked calls, so filling the switches above does not
        // trigger it; a later setChecked that changes the state, as in refreshMessageStatus, does.
        mSwSetNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (isNotificationEnabled()) {
                    // If push is already running, turning the switch on does nothing and shows no
                    // message.
                    if (JPushInterface.isPushStopped(getContext())) {
                        JPushInterface.resumePush(getContext());
                        PreferencesUtil.getInstance().persistentMessageNotify(getContext(), 1);
                        showMessage("消息通知已开启");
                    }
                } else {
                    // Without the system permission the switch stays checked while the dialog
                    // asks; either dialog path later resets it through refreshMessageStatus.
                    gotoSet();
                }
            } else {
                JPushInterface.stopPush(getContext());
                PreferencesUtil.getInstance().persistentMessageNotify(getContext(), 0);
                showMessage("消息通知已关闭");
            }
        });
        mSwSetWatermark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The two branches differ only in the ninth argument, 1 when checked and 0 when
                // not; the other arguments are null except the final 1.
                mPresenter.modifyUserInfo(null, null, null, null, null,
                        null, null, null, 1, null, 1);
            } else {
                mPresenter.modifyUserInfo(null, null, null, null, null,
                        null, null, null, 0, null, 1);
            }
        });
        // Copies the shown text, so an empty code copies as empty; returning true consumes the
        // long press.
        mLlMyInviteCode.setOnLongClickListener(v -> {
            CopyUtil.copyText(getContext(), mTvMyInviteCode.getText());
            showMessage("复制到剪切板成功");
            return true;
        });
        // Shows the stored choice that onClickToChangeVideoSize writes.
        mVideoSize.setText(PreferencesUtil.getInstance().getVideoSize(getActivity()));
    }

    /**
     * 刷新通知状态
     */
    private void refreshMessageStatus() {
        // Same checks as the starting setup in initView, but the change listener is in place by
        // now, so flipping a checked switch to off here also runs its stop-push branch and shows
        // the closed message.
        if (isNotificationEnabled()) {
            if (JPushInterface.isPushStopped(getContext())) {
                mSwSetNotification.setChecked(false);
            } else {
                mSwSetNotification.setChecked(true);
            }
        } else {
            mSwSetNotification.setChecked(false);
            JPushInterface.stopPush(getContext());
            PreferencesUtil.getInstance().persistentMessageNotify(getContext(), 0);
        }
    }

    /**
     * 前往系统设置界面
     */
    private void gotoSet() {
        // A new dialog on each call, reusing the blacklist hint layout with its body and button
        // texts replaced.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_blacklist_hint);
        // Not cancelable, so the user has to press one of the two buttons, and both paths end in
        // refreshMessageStatus, directly or through onActivityResult.
        dialog.setCancelable(false);
        TextView tvTitle = dialog.findViewById(R.id.tv_pop_blacklist_body);
        tvTitle.setText("您的消息权限尚未开启，是否前去开启？");
        TextView tvConfirm = dialog.findViewById(R.id.tv_pop_blacklist_confirm);
        tvConfirm.setText("是");
        TextView tvCancel = dialog.findViewById(R.id.tv_pop_blacklist_cancel);
        tvCancel.setText("否");
        tvConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            // From Android O the package goes in EXTRA_APP_PACKAGE; from Lollipop the app_package
            // and app_uid extras are sent; older versions open the app details page instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getContext().getPackageName());
                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            }
            // onActivityResult checks this request code 455 to refresh the switch on return.
            startActivityForResult(intent, 455);
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            refreshMessageStatus();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected SetPresenter createPresenter(Context context) {
        return new SetPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; mUnbinder comes from onCreateView.
        mUnbinder.unbind();
    }

    /**
     * Each listed id is sent to one handler in the switch below; other ids fall to the empty
     * default.
     */
    @OnClick({R.id.ll_set_blacklist, R.id.ll_set_modify_password, R.id.ll_set_about_us,
            R.id.ll_set_common_problem, R.id.ll_set_feedback, R.id.ll_set_clear_cache, R.id.tv_set_logout
    , R.id.ll_set_video_size})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_blacklist:
                onClickToBlacklist();
                break;
            case R.id.ll_set_modify_password:
                onClickToModifyPassword();
                break;
            case R.id.ll_set_about_us:
                onClickToAboutUs();
                break;
            case R.id.ll_set_common_problem:
                onClickToCommonProblem();
                break;
            case R.id.ll_set_feedback:
                onClickToFeedback();
                break;
            case R.id.ll_set_clear_cache:
                onClickToClearCache();
                break;
            case R.id.tv_set_logout:
                onClickToLogout();
                break;
            case R.id.ll_set_video_size:
                onClickToChangeVideoSize();
                break;
            default:
        }
    }

    private void onClickToLogout() {
        // The stored user info is read below for its id after the token is deleted.
        PreferencesUtil.getInstance().deleteToken(getContext());
//        退出登录的时候 如果是停止推送 先开启推送 再关闭alias
        if (JPushInterface.isPushStopped(getContext())) {
            JPushInterface.resumePush(getContext());
        }
//        退出登陆后解绑别名
        JPushInterface.deleteAlias(getContext(), PreferencesUtil.getInstance().getUserInfo(getContext()).getId());
        // Clears shown notifications before leaving the screen.
        JPushInterface.clearAllNotifications(getContext());
        // MainActivity is opened, this activity finished, and then the broadcast_logout action is
        // sent; receivers must register for that exact string.
        openActivity(MainActivity.class);
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("broadcast_logout"));
    }

    private void onClickToBlacklist() {
        // All five navigation handlers use request code 12, which onActivityResult does not act
        // on.
        startActivityForResult(new Intent(getContext(), BlacklistActivity.class), 12);
    }

    private void onClickToModifyPassword() {
        startActivityForResult(new Intent(getContext(), ModifyPasswordOneActivity.class), 12);
    }

    private void onClickToAboutUs() {
        startActivityForResult(new Intent(getContext(), AboutUsActivity.class), 12);
    }

    private void onClickToCommonProblem() {
        startActivityForResult(new Intent(getContext(), CommonProblemActivity.class), 12);
    }

    private void onClickToFeedback() {
        startActivityForResult(new Intent(getContext(), FeedbackActivity.class), 12);
    }

    private void onClickToClearCache() {
        // The size is read again after clearing rather than set to zero, so the label shows
        // whatever cache remains.
        CacheUtils.clearAllCache(getContext());
        showMessage("清除成功");
        mTvSetClearCache.setText(CacheUtils.getTotalCacheSize(getContext()));
    }

    @Override
    public void getUserBlackListSuccess(UserBlackListInfo bean) {
        // A null result leaves the label unchanged; a total of 3 shows as 3人.
        if (bean != null) {
            mTvSetBlacklistNumber.setText(bean.getTotal() + "人");
        }
    }

    @Override
    public void modifyUserInfoSuccess(String data, int type) {
        // The success message shows for every type; the branches below change nothing further.
        showMessage("修改成功");
        if (type == 1) {
//            选中  后端要的是状态值；未选中0，选中1
            if (mSwSetWatermark.isChecked()) {

            }
        } else if (type == 0) {
            if (mSwSetNotification.isChecked()) {

            }
        }
    }

    /**
     * 判断通知是否打开
     */
    private boolean isNotificationEnabled() {
        // Starts false, so an exception while asking the manager counts as notifications off and
        // leads to the same handling as a denied permission.
        boolean enabled = false;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(getContext());
            enabled = manager.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;

    }

    private void onClickToChangeVideoSize() {
        // Inflated without a parent because the PopupWindow provides the container.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_choose_video_size, null);
        TextView campOne = contentView.findViewById(R.id.tv_pop_choose_video_size_1);
        TextView campTwo = contentView.findViewById(R.id.tv_pop_choose_video_size_2);
        campOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option's visible text is both shown and stored as the video size, so the
                // layout labels are the stored values.
                mVideoSize.setText(campOne.getText().toString());
                PreferencesUtil.getInstance().persistentVideoSize(getActivity(), campOne.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        campTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoSize.setText(campTwo.getText().toString());
                PreferencesUtil.getInstance().persistentVideoSize(getActivity(), campTwo.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        // A new popup on each call, dp_230 wide and as tall as its content.
        mPopupWindow = new PopupWindow(contentView,
                getResources().getDimensionPixelOffset(R.dimen.dp_230), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 0.3 alpha while the popup shows; the dismiss listener sets it
        // back to 1 however the popup closes.
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // A background together with outside-touchable and focusable lets an outside touch or the
        // back key dismiss the popup, which also restores the alpha.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // The popup was just created and is not yet showing, so this takes the show branch and
        // centres it over the screen.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mVideoSize, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings return from gotoSet is handled; returns from the request code 12
        // screens pass through untouched.
        if (requestCode == 455) {
            refreshMessageStatus();
        }
    }
}
