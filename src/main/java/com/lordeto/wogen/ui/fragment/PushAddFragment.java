/*
 * Shows a publish menu hosted by MainActivity and sends each choice to its own flow: text dynamic,
 * article (raider), video dynamic or QR scan. onCreateView binds the views and asks the presenter
 * for the minimum article level. That answer arrives in getMinLevelByTypeSuccess and gates
 * onClickToPushRaiders. Every click goes through onViewClicked, which checks the login token or
 * permissions before starting an activity. A scan comes back through onActivityResult, where the
 * payload opens a profile or a team page, or goes to the presenter's check-in call, whose success
 * lands in qrCodeCheckInSuccess. The bound view fields are valid only between the bind in
 * onCreateView and the unbind in onDestroyView.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.permissions.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.constant.AppConfig;
import com.lordeto.wogen.common.util.FileUtil;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.activity.PushRaiderActivity;
import com.lordeto.wogen.ui.activity.PushVideoDynamicActivity;
import com.lordeto.wogen.ui.activity.VideoRecordActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.presenter.PushAddPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 发布子界面界面
 */
public class PushAddFragment extends BaseFragment<UserContract.PushAddView, PushAddPresenter> implements UserContract.PushAddView {

    Handler mHandler;

    @BindView(R.id.iv_fa_background)
    ImageView mIvFaBackground;
    @BindView(R.id.iv_fa_hide)
    ImageView mIvFaHide;
    @BindView(R.id.iv_fa_push_dynamic)
    ImageView mIvFaPushDynamic;
    @BindView(R.id.iv_fa_push_raiders)
    ImageView mIvFaPushRaiders;
    @BindView(R.id.iv_fa_push_scan)
    ImageView mIvFaPushScan;
    @BindView(R.id.ll_fa_picture)
    LinearLayout mLlFaPicture;
    @BindView(R.id.tv_fa_push_dynamic)
    TextView mTvFaPushDynamic;
    @BindView(R.id.tv_fa_push_raiders)
    TextView mTvFaPushRaiders;
    @BindView(R.id.tv_fa_push_scan)
    TextView mTvFaPushScan;
    @BindView(R.id.lll_fa_text)
    LinearLayout mLllFaText;
    @BindView(R.id.rtl_fa)
    RelativeLayout mRtlFa;


    /**
     * Handle returned by ButterKnife.bind; after unbind in onDestroyView the bound view fields are
     * null again.
     */
    Unbinder mUnbinder;


    /**
     * Minimum user level needed to publish an article. It stays 0 until getMinLevelByTypeSuccess
     * stores the server value, so the level gate in onClickToPushRaiders lets every user through
     * before that reply arrives or when the reply cannot be parsed.
     */
    private int minLevel=0;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_add, container, false);
        // Binding must come before initView, because setBackground writes to mIvFaBackground,
        // which is null until this call fills it.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Type 1 is passed as is; the reply arrives later in getMinLevelByTypeSuccess, so minLevel
        // can still be 0 when the menu first shows.
        mPresenter.getMinLevelByType(1);
        setBackground();
    }


    /**
     * 设置背景
     */
    public void setBackground() {
        mIvFaBackground.setBackgroundResource(R.drawable.push_add_bg);
    }

    @Override
    protected PushAddPresenter createPresenter(Context context) {
        return new PushAddPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; a second unbind throws, so this must pair
        // with the single bind in onCreateView.
        mUnbinder.unbind();
    }


    @OnClick({R.id.iv_fa_hide, R.id.iv_fa_push_dynamic, R.id.iv_fa_push_raiders, R.id.iv_fa_push_scan, R.id.tv_fa_push_dynamic, R.id.tv_fa_push_raiders, R.id.tv_fa_push_scan, R.id.rtl_fa,R.id.iv_fa_push_video_dynamic})
    public void onViewClicked(View view) {
        // Each image and its text label share a case, so tapping either one opens the same flow.
        // The hide button and the root layout both close the menu through MainActivity, and the
        // cast needs the host activity to be MainActivity.
        switch (view.getId()) {
            case R.id.iv_fa_hide:
            case R.id.rtl_fa:
                ((MainActivity)getActivity()).hideCenterAdd();
                break;
            case R.id.iv_fa_push_dynamic:
            case R.id.tv_fa_push_dynamic:
                onClickToPushDynamic();
                break;
            case R.id.iv_fa_push_raiders:
            case R.id.tv_fa_push_raiders:
                onClickToPushRaiders();
                break;
            case R.id.iv_fa_push_scan:
            case R.id.tv_fa_push_scan:
                onClickToScan();
                break;
            case R.id.iv_fa_push_video_dynamic:
                // Captured so the asynchronous permission callback can reach the fragment's
                // activity.
                PushAddFragment fragment=this;
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // The subscriber gets one boolean that is true only when all four permissions are
                // granted. A saved video draft then takes priority over starting a new recording:
                // the draft dialog is shown instead of the recorder.
                rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                    if (aBoolean){
                        //有权限
                        if (PreferencesUtil.getInstance().getPushVideoDynamicSaveInfo(fragment.getActivity())!=null){
                            showCompleteData();
                        }else{
                            onClickToPushVideoDynamic();
                        }
                    }else{
                        showMsg("未授权权限，视频录制功能不能使用");
                    }
                });
                break;
            default:
                break;
        }
    }

    
    private void onClickToScan(){
        // Scanning needs both camera and storage read. If both are already granted the scanner
        // opens at once; otherwise only the missing ones are requested, and
        // onRequestPermissionsResult resumes the flow under request code 2.
        if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(getContext(),Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
            scan();
        }else {
            //请求权限
            List<String> mPermissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.CAMERA)!=PackageManager.PERMISSION_GRANTED){
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
                mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!mPermissionList.isEmpty()){//未授予的权限为空，表示都授予了
                String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                // Code 2 must match the check in onRequestPermissionsResult, or the scanner never
                // opens after the user grants access.
                requestPermissions(permissions, 2);
            }
        }
    }

    private void scan(){
        // Opens the ZXing capture screen with green framing and scan line. Request code 1 is how
        // onActivityResult recognises the scanned text, which it reads from the codedContent
        // extra.
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setReactColor(R.color.green_1);
        config.setScanLineColor(R.color.green_1);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1);
    }

    /**
     * 上传发布动态视频
     *
     */
    private void onClickToPushVideoDynamic() {
        // A null token and an empty token both count as logged out and go to loginTimeOut. Results
        // for request code 12 are not read back in onActivityResult.
        String token =PreferencesUtil.getInstance().getToken(getContext());
        if(token != null){
            if(!token.equals("")){
                Intent intent = new Intent(getContext(), VideoRecordActivity.class);

                startActivityForResult(intent, 12);
            }else{
                loginTimeOut();
            }
        }else{
            loginTimeOut();
        }
    }

    private void onClickToPushDynamic(){
        // Same token check as the video path, done before opening the text dynamic editor.
        String token =PreferencesUtil.getInstance().getToken(getContext());
        if(token != null){
            if(!token.equals("")){
                Intent intent = new Intent(getContext(), PushDynamicActivity.class);

                startActivityForResult(intent, 12);
            }else{
                loginTimeOut();
            }
        }else{
            loginTimeOut();
        }
    }

    private void onClickToPushRaiders(){
        // The level check runs before the token check and is inclusive. Example: with minLevel 3,
        // a user at level 2 gets the message quoting 2 and 3, while a user at level 3 goes on to
        // the token check.
        if (minLevel<=PreferencesUtil.getInstance().getUserInfo(getContext()).getLevel()){
            String token =PreferencesUtil.getInstance().getToken(getContext());
            if(token != null){
                if(!token.equals("")){
                    Intent intent = new Intent(getContext(), PushRaiderActivity.class);

                    startActivityForResult(intent, 12);
                }else{
                    loginTimeOut();
                }
            }else{
                loginTimeOut();
            }
        }else{
            showMessage("您当前的等级为:"+PreferencesUtil.getInstance().getUserInfo(getContext()).getLevel()+"级,发布文章至少需要"+minLevel+"级哦");
        }

    }

    @Override
    public void qrCodeCheckInSuccess(ActivityDetailInfo activityDetailInfo) {
        // An is_system value of 1 opens the official detail screen with only the activity id. Any
        // other value opens the ordinary detail screen, which also gets the current user's id.
        // Both ids are passed as strings.
        if(activityDetailInfo.getIs_system() == 1){
            Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data",String.valueOf(activityDetailInfo.getId()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }else{
            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data",String.valueOf(activityDetailInfo.getId()));
            bundle.putString("userid_data",String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    @Override
    public void getMinLevelByTypeSuccess(String minLevel) {
        try{
            // Example: "5" becomes 5. Null or "abc" makes Integer.valueOf throw, and the catch
            // resets the gate to 0, so articles stay open to every level.
            this.minLevel=Integer.valueOf(minLevel);
        }catch (Exception e){
            e.printStackTrace();
          this.minLevel=0;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code; only code 1 from scan()
        // is processed further.
        if (Activity.RESULT_OK!=resultCode) {
            return;
        }
        if (requestCode == 1&&data!=null) {
            String codedContent =data.getStringExtra("codedContent");
            // A missing or empty payload shows the scan-failed toast instead of calling the
            // server.
            if (codedContent!=null&&!"".equals(codedContent)) {
                String qrcode=data.getStringExtra("codedContent");
                // Text that parses as a JSON object may name a target; any other text goes
                // unchanged to the presenter as a check-in code.
                if (isJson(qrcode)) {
                    try {
                        Gson gson = GsonUtil.getGsonInstance();
                        JsonObject object = gson.fromJson(qrcode, JsonObject.class);
                        // JsonObject.get returns null for an absent key, so a payload without type
                        // or scanId throws here and the catch falls back to check-in; so does a
                        // value that is not a number. When both keys are present but hold JSON
                        // null, the else branch also sends the payload to check-in.
                        if (!object.get("type").isJsonNull()&&!object.get("scanId").isJsonNull()) {
                            Integer type=object.get("type").getAsInt();
                            Integer scanId=object.get("scanId").getAsInt();
                            // Type 0 opens a user profile, with flag_data 0 when the scanned id
                            // equals the logged-in user's id and 1 otherwise; for example, user 42
                            // scanning 42 gets 0. Type 1 asks the server about team scanId before
                            // opening the team page. Any other type does nothing.
                            if (type==0) {
                                //用户
                                Integer userId= PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
                                Bundle bundle=new Bundle();
                                bundle.putInt("userid_data",scanId);
                                bundle.putInt("flag_data",userId.equals(scanId)?0:1);
                                Intent intent=new Intent(getContext(), PersonalDetailActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 12);
                            } else if (type==1) {
                                // The team screen needs the server's join state and user type, so
                                // it opens only after judgeUserTeam answers. A failure shows the
                                // server message, and an expired login goes to loginTimeOut.
                                WarZoneDataSourceRemote.getInstance(getContext()).judgeUserTeam(scanId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
                                    @Override
                                    public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                                        int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
                                        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("userid_data",userId);
                                        bundle.putInt("teamid_data",scanId);
                                        bundle.putInt("isjoin_data", judgeJoinTeamInfo.getIs_join());
                                        bundle.putInt("usertype_data", judgeJoinTeamInfo.getUser_type());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void callbackFail(String msg) {
                                        showMessage(msg);
                                    }

                                    @Override
                                    public void onLoginTimeOut() {
                                        loginTimeOut();
                                    }
                                });
                            }
                        } else{
                            //二维码签到接口
                            mPresenter.qrCodeCheckIn(qrcode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                       //二维码签到接口
                        mPresenter.qrCodeCheckIn(qrcode);
                    }
                } else{
                    //二维码签到接口
                    mPresenter.qrCodeCheckIn(qrcode);
                }
            } else {
                // The toast is created with empty text and then filled with the scan-failed
                // message before it is shown.
                Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                toast.setText("扫码失败");
                toast.show();
            }
        }
    }

    /**
     * Returns true when Gson can read the text as a JSON object and false when parsing throws.
     * onActivityResult uses the result only to choose between target dispatch and check-in, and it
     * parses the text again afterwards.
     */
    public static boolean isJson(String context){
        try{
            Gson gson = GsonUtil.getGsonInstance();
            gson.fromJson(context, JsonObject.class);
            return true;
        }catch (Exception e){
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the scan request is handled here. scan() runs when the loop reaches the last entry
        // with every earlier entry granted, while the first denied entry shows a toast and stops
        // the loop. Example: [granted, denied] shows the toast at index 1 without scanning;
        // [granted, granted] scans at index 1.
        if (requestCode == 2) {
            if (grantResults.length > 0) {//如果授予权限长度大于0
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//判断是否已经授予权限
                        if (i==grantResults.length-1){//最后判断一次
                            scan();//已经授权  应该处理拍照相关的逻辑
                        }
                    }else {
                        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                        toast.setText("扫描失败");
                        toast.show();
                        break;
                    }
                }
            }else {
                // An empty result array, which the platform delivers when the request is
                // interrupted, is treated as a failure as well.
                Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                toast.setText("扫描失败");
                toast.show();
            }
        }
    }

    /**
     * Asks whether to keep editing a saved video draft. Back and outside taps cannot close the
     * dialog, so one of its two buttons must decide.
     */
    public void showCompleteData(){
        PushAddFragment fragment=this;
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_blacklist_hint);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.tv_pop_blacklist_body);
        title.setText("是否继续编辑草稿");
        TextView tvConfirm = dialog.findViewById(R.id.tv_pop_blacklist_confirm);
        tvConfirm.setText("确定");
        TextView tvCancel = dialog.findViewById(R.id.tv_pop_blacklist_cancel);
        tvConfirm.setOnClickListener(v12->{
            // Confirm opens the video editor in draft mode and leaves the saved files and
            // preference entry in place.
            Intent intent = new Intent(fragment.getActivity(), PushVideoDynamicActivity.class);
            intent.putExtra("is_save_draft",true);
            fragment.startActivity(intent);
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v1->{
            //删除缓存信息，开启编辑
            FileUtil.deleteFile(AppConfig.EDITED_FILE_PATH);
            FileUtil.deleteFile(AppConfig.COVER_PUTH);
            FileUtil.deleteFile(AppConfig.FIRST_FRAME_PUTH);
            PreferencesUtil.getInstance().deletePushVideoDynamicSaveInfo(fragment.getActivity());
            dialog.dismiss();
            onClickToPushVideoDynamic();
        });
        if (!dialog.isShowing()) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    private class TimerHanlder extends Handler {

        private WeakReference<PushAddFragment> weakReference;

        TimerHanlder(PushAddFragment activity) {
            weakReference = new WeakReference<>(activity);
        }

        /*这个方法是父类的， 子类覆写此方法， 必要的时候可以调用super.handleMessage(msg)*/
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            final PushAddFragment fragment = weakReference.get();
            if (fragment == null) {
                return;
            }
            try {
                if (msg.what == 1) {
                    fragment.setBackground();
                }


            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }

    }
}
