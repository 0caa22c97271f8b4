/*
 * Shows the signed-in user's card in two layouts, one horizontal and one vertical, both filled
 * with the same data. It lets the user save either layout as a JPEG or share the horizontal one.
 * initView reads the user from PreferencesUtil, fills both layouts, draws a QR code and asks the
 * presenter for team and job, which arrive later through the view callbacks. Saving and sharing
 * both capture a card through the view drawing cache. Shares go to WeChat through
 * WeChatServiceImpl or to QQ through the Tencent SDK; saves write the bitmap on an AsyncTask and
 * show the outcome in a toast.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.QRCodeUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.presenter.MyCardPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 我的名片,分为图片 文字 还有保存和分享
 */

public class MyCardFragment extends BaseFragment<UserContract.MyCardView, MyCardPresenter> implements UserContract.MyCardView {
    /**
     * Root layout of the screen; the share popup is anchored to its bottom edge.
     */
    @BindView(R.id.rtl_my_card_all)
    RelativeLayout mRtlMyCardAll;

    /**
     * Views of the horizontal card. mRtlMyCardHorizontal wraps this card, and it is the only card
     * that gets captured for sharing.
     */
    @BindView(R.id.iv_my_card_horizontal_avatar)
    CircleImageView mIvMyCardHorizontalAvatar;
    @BindView(R.id.tv_my_card_horizontal_nick)
    TextView mTvMyCardHorizontalNick;
    @BindView(R.id.tv_my_card_horizontal_level)
    TextView mTvMyCardHorizontalLevel;
    @BindView(R.id.tv_my_card_horizontal_title)
    TextView mTvMyCardHorizontalTitle;
    @BindView(R.id.tv_my_card_horizontal_title_english)
    TextView mTvMyCardHorizontalTitleEnglish;
    @BindView(R.id.tv_my_card_horizontal_sex)
    TextView mTvMyCardHorizontalSex;
    @BindView(R.id.tv_my_card_horizontal_birthday)
    TextView mTvMyCardHorizontalBirthday;
    @BindView(R.id.tv_my_card_horizontal_camp)
    TextView mTvMyCardHorizontalCamp;
    @BindView(R.id.tv_my_card_horizontal_team)
    TextView mTvMyCardHorizontalTeam;
    @BindView(R.id.tv_my_card_horizontal_war_zone)
    TextView mTvMyCardHorizontalWarZone;
    @BindView(R.id.tv_my_card_horizontal_job)
    TextView mTvMyCardHorizontalJob;
    @BindView(R.id.iv_my_card_horizontal_qr_code)
    ImageView mIvMyCardHorizontalQrCode;
    @BindView(R.id.iv_my_card_horizontal_number)
    TextView mIvMyCardHorizontalNumber;

    /**
     * Views of the vertical card, which mirror the horizontal ones; initView and the presenter
     * callbacks always set both copies together.
     */
    @BindView(R.id.tv_my_card_vertical_nick)
    TextView mTvMyCardVerticalNick;
    @BindView(R.id.tv_my_card_vertical_level)
    TextView mTvMyCardVerticalLevel;
    @BindView(R.id.tv_my_card_vertical_title)
    TextView mTvMyCardVerticalTitle;
    @BindView(R.id.tv_my_card_vertical_title_english)
    TextView mTvMyCardVerticalTitleEnglish;
    @BindView(R.id.tv_my_card_vertical_sex)
    TextView mTvMyCardVerticalSex;
    @BindView(R.id.tv_my_card_vertical_birthday)
    TextView mTvMyCardVerticalBirthday;
    @BindView(R.id.tv_my_card_vertical_camp)
    TextView mTvMyCardVerticalCamp;
    @BindView(R.id.tv_my_card_vertical_team)
    TextView mTvMyCardVerticalTeam;
    @BindView(R.id.tv_my_card_vertical_war_zone)
    TextView mTvMyCardVerticalWarZone;
    @BindView(R.id.tv_my_card_vertical_job)
    TextView mTvMyCardVerticalJob;
    @BindView(R.id.tv_my_card_vertical_avatar)
    CircleImageView mTvMyCardVerticalAvatar;
    @BindView(R.id.iv_my_card_vertical_qr_code)
    ImageView mIvMyCardVerticalQrCode;
    @BindView(R.id.iv_my_card_vertical_number)
    TextView mIvMyCardVerticalNumber;
    /**
     * Label views next to each value; no code in this class changes them.
     */
    @BindView(R.id.tv_my_card_horizontal_sex_pro)
    TextView mTvMyCardHorizontalSexPro;
    @BindView(R.id.tv_my_card_horizontal_birthday_pro)
    TextView mTvMyCardHorizontalBirthdayPro;
    @BindView(R.id.tv_my_card_horizontal_camp_pro)
    TextView mTvMyCardHorizontalCampPro;
    @BindView(R.id.tv_my_card_horizontal_team_pro)
    TextView mTvMyCardHorizontalTeamPro;
    @BindView(R.id.tv_my_card_horizontal_war_zone_pro)
    TextView mTvMyCardHorizontalWarZonePro;
    @BindView(R.id.tv_my_card_horizontal_job_pro)
    TextView mTvMyCardHorizontalJobPro;
    @BindView(R.id.tv_my_card_vertical_sex_pro)
    TextView mTvMyCardVerticalSexPro;
    @BindView(R.id.tv_my_card_vertical_birthday_pro)
    TextView mTvMyCardVerticalBirthdayPro;
    @BindView(R.id.tv_my_card_vertical_camp_pro)
    TextView mTvMyCardVerticalCampPro;
    @BindView(R.id.tv_my_card_vertical_team_pro)
    TextView mTvMyCardVerticalTeamPro;
    @BindView(R.id.tv_my_card_vertical_war_zone_pro)
    TextView mTvMyCardVerticalWarZonePro;
    @BindView(R.id.tv_my_card_vertical_job_pro)
    TextView mTvMyCardVerticalJobPro;

    /**
     * Containers of the horizontal card; mRtlMyCardHorizontal is the view whose drawing cache
     * becomes the shared or saved image.
     */
    @BindView(R.id.rtl_my_card_horizontal_data_1)
    RelativeLayout mRtlMyCardHorizontalData1;
    @BindView(R.id.rtl_my_card_horizontal_data_2)
    RelativeLayout mRtlMyCardHorizontalData2;
    @BindView(R.id.rtl_my_card_horizontal)
    RelativeLayout mRtlMyCardHorizontal;

    /**
     * mRtlMyCardVertical is captured only by the vertical save button.
     */
    @BindView(R.id.rtl_my_card_vertical_data)
    RelativeLayout mRtlMyCardVerticalData;
    @BindView(R.id.rtl_my_card_vertical)
    RelativeLayout mRtlMyCardVertical;
    /**
     * Save buttons; onViewClicked routes each one to its card's save method.
     */
    @BindView(R.id.ll_my_card_horizontal_save)
    LinearLayout mLlMyCardHorizontalSave;
    @BindView(R.id.ll_my_card_vertical_save)
    LinearLayout mLlMyCardVerticalSave;

    /**
     * Listener given to the Tencent result handlers in onActivityResult; the share calls
     * themselves each pass a new MyIUiListener.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * Created in initView, so the QQ share methods depend on initView having run in onCreateView
     * first.
     */
    private Tencent mTencent;//QQ分享

    Unbinder mUnbinder;
    /**
     * User read from preferences in initView; while it is null the card shows only the layout's
     * default content.
     */
    UserInfo mUserInfo;
    /**
     * Rebuilt on every onClickToShare call; the item click lambdas dismiss whichever instance the
     * field holds at that moment.
     */
    PopupWindow mPopupWindowBottomShare;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound and filled before the view is returned, so initView can touch every
        // @BindView field; mUnbinder is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_my_business_card, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Builds a new bottom share sheet on each call. Items two to five each start one share and
     * then dismiss the sheet.
     */
    public void onClickToShare() {
        //分享
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share, null);
        LinearLayout mLlPopShareOne = view.findViewById(R.id.ll_pop_share_one);
        LinearLayout mLlPopShareTwo = view.findViewById(R.id.ll_pop_share_two);
        LinearLayout mLlPopShareThree = view.findViewById(R.id.ll_pop_share_three);
        LinearLayout mLlPopShareFour = view.findViewById(R.id.ll_pop_share_four);
        LinearLayout mLlPopShareFive = view.findViewById(R.id.ll_pop_share_five);
        mLlPopShareOne.setVisibility(View.GONE);
        mLlPopShareOne.setOnClickListener(v -> {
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

        // The sheet spans the full width and is only as tall as its content.
        mPopupWindowBottomShare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置阴影
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 60% opacity while the sheet is open; the dismiss
        // listener sets it back to 1 so the screen does not stay dimmed.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindowBottomShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // A background drawable is set so that setOutsideTouchable takes effect, letting a tap
        // outside the sheet close it and run the dismiss listener.
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(0x0000000));
        mPopupWindowBottomShare.setOutsideTouchable(true);
        mPopupWindowBottomShare.setTouchable(true);
        mPopupWindowBottomShare.setFocusable(true);

        //设置在底部显示
        if (!mPopupWindowBottomShare.isShowing()) {
            // Shows the sheet at the bottom of mRtlMyCardAll with no offset.
            mPopupWindowBottomShare.showAtLocation(mRtlMyCardAll, Gravity.BOTTOM, 0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }
    }

    /**
     * Fills both card layouts from the stored user and sets up the QQ client.
     */
    private void initView() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo != null) {
            mTvMyCardHorizontalNick.setText(mUserInfo.getNickname());
            mTvMyCardVerticalNick.setText(mUserInfo.getNickname());
            // A null or empty level name hides the level view on both cards instead of showing an
            // empty label.
            if (mUserInfo.getLevelName()==null|| mUserInfo.getLevelName().equals("")){
                mTvMyCardHorizontalLevel.setVisibility(View.GONE);
                mTvMyCardVerticalLevel.setVisibility(View.GONE);
            }else {
                mTvMyCardHorizontalLevel.setText(mUserInfo.getLevelName());
                mTvMyCardVerticalLevel.setText(mUserInfo.getLevelName());
            }

        }
        // Without a stored user the remaining fields, the presenter requests and the QR code are
        // all skipped.
        if (mUserInfo == null) {
            return;
        }
        // Only sex codes 1 and 2 are mapped; any other value leaves the layout's own text in
        // place.
        if (mUserInfo.getSex()==1) {
            mTvMyCardHorizontalSex.setText("男");
            mTvMyCardVerticalSex.setText("男");
        } else if (mUserInfo.getSex()==2) {
            mTvMyCardHorizontalSex.setText("女");
            mTvMyCardVerticalSex.setText("女");
        }

        mTvMyCardHorizontalWarZone.setText(mUserInfo.getAreaName());
        mTvMyCardVerticalWarZone.setText(mUserInfo.getAreaName());
        // The stored birthday goes through TimeUtils.getTimeByTimeStampDot before it is displayed.
        mTvMyCardHorizontalBirthday.setText(TimeUtils.getTimeByTimeStampDot(mUserInfo.getBirthday()));
        mTvMyCardVerticalBirthday.setText(TimeUtils.getTimeByTimeStampDot(mUserInfo.getBirthday()));
        mTvMyCardHorizontalCamp.setText(mUserInfo.getCamp());
        mTvMyCardVerticalCamp.setText(mUserInfo.getCamp());
        // Asynchronous; the team name arrives in getTeamInfoSuccess, or in getTeamInfoFail, which
        // shows "无".
        mPresenter.getTeamInfo(mUserInfo.getTeamId());

        // Example: a user id of 42 is shown as "编号:42".
        mIvMyCardHorizontalNumber.setText("编号:" + mUserInfo.getId());
        mIvMyCardVerticalNumber.setText("编号:" + mUserInfo.getId());

        // The avatar is requested only for a non-blank URL; otherwise the layout's own image
        // stays. A failed load falls back to default_avatar, which also shows while loading.
        if (mUserInfo.getAvatar() != null && !mUserInfo.getAvatar().trim().equals("")) {
            Glide.with(getContext())
                    .load(mUserInfo.getAvatar())
                    .apply(new RequestOptions()
                            .error(R.drawable.default_avatar)
                            .placeholder(R.drawable.default_avatar))
                    .into(mIvMyCardHorizontalAvatar);
            Glide.with(getContext())
                    .load(mUserInfo.getAvatar())
                    .apply(new RequestOptions()
                            .error(R.drawable.default_avatar)
                            .placeholder(R.drawable.default_avatar))
                    .into(mTvMyCardVerticalAvatar);
        }
        // The job text arrives later through getUserJobSuccess.
        mPresenter.getUserJob();
        // Encodes the user id in a 100 by 100 QR bitmap, and both cards share that same bitmap.
        // Example: id 42 encodes the text "{type:0 ,scanId:42}". The id is read from
        // PreferencesUtil again rather than from mUserInfo.
        Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap("{type:0 ,scanId:" + PreferencesUtil.getInstance().getUserInfo(getContext()).getId() + "}", 100, 100, true);
        mIvMyCardHorizontalQrCode.setImageBitmap(mBitmap);
        mIvMyCardVerticalQrCode.setImageBitmap(mBitmap);
    }


    /**
     * Same capture as onClickToShareWechat, but passes 1 instead of 0 as the last argument to
     * shareToImage.
     */
    private void onClickToShareWechatZone() {
        mRtlMyCardHorizontal.setDrawingCacheEnabled(true);
        // 把一个View转换成图片
        mRtlMyCardHorizontal.buildDrawingCache();
        // The bitmap is the view's drawing cache, which is why caching is turned off only after
        // shareToImage has returned.
        Bitmap bitmap = mRtlMyCardHorizontal.getDrawingCache();
        WeChatServiceImpl.getInstance().shareToImage(getContext(), bitmap, 1);
        mRtlMyCardHorizontal.setDrawingCacheEnabled(false);
    }

    private void onClickToShareWechat() {
        mRtlMyCardHorizontal.setDrawingCacheEnabled(true);
        // 把一个View转换成图片
        mRtlMyCardHorizontal.buildDrawingCache();
        Bitmap bitmap = mRtlMyCardHorizontal.getDrawingCache();
        // Shares the horizontal card with 0 as the last argument to shareToImage.
        WeChatServiceImpl.getInstance().shareToImage(getContext(), bitmap, 0);
        mRtlMyCardHorizontal.setDrawingCacheEnabled(false);

    }

    /**
     * Writes the horizontal card to war_game_share_card.jpg through BitmapUtils and passes the
     * returned path to the Tencent SDK as imageLocalUrl with req_type 5.
     */
    private void onClickToShreToQQ() {
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        mRtlMyCardHorizontal.setDrawingCacheEnabled(true);
        // 把一个View转换成图片
        mRtlMyCardHorizontal.buildDrawingCache();
        // The same file name is used on every share, so each QQ share replaces the image written
        // by the previous one.
        String s = BitmapUtils.saveBitmap(mRtlMyCardHorizontal.getDrawingCache(), "war_game_share_card.jpg");
        params.putString("imageLocalUrl", s);
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
        // Turned off only after saveBitmap has written the cached bitmap to disk.
        mRtlMyCardHorizontal.setDrawingCacheEnabled(false);
    }

    /**
     * Same as onClickToShreToQQ, except that it also puts cflag 1 in the request bundle.
     */
    private void onClickToShareToQQZone() {
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        mRtlMyCardHorizontal.setDrawingCacheEnabled(true);
        // 把一个View转换成图片
        mRtlMyCardHorizontal.buildDrawingCache();
        String s = BitmapUtils.saveBitmap(mRtlMyCardHorizontal.getDrawingCache(), "war_game_share_card.jpg");
        params.putString("imageLocalUrl", s);
        params.putInt("cflag", 1);
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
        mRtlMyCardHorizontal.setDrawingCacheEnabled(false);

    }

    @Override
    protected MyCardPresenter createPresenter(Context context) {
        return new MyCardPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The save tasks' onPostExecute null checks on the card
        // views exist because a task can finish after this has run.
        mUnbinder.unbind();
    }

    @OnClick({R.id.ll_my_card_horizontal_save, R.id.ll_my_card_vertical_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_card_horizontal_save:
                this.onClickToSaveHorizontal();
                break;
            case R.id.ll_my_card_vertical_save:
                this.onClickToSaveVertical();
                break;
        }
    }

    /**
     * Takes the horizontal card's cached bitmap and hands it to SaveImageTask. Caching stays on
     * here because the bitmap is still being compressed in the background; SaveImageTask turns it
     * off in onPostExecute. A null cache starts no task and no toast.
     */
    private void onClickToSaveHorizontal() {
        mRtlMyCardHorizontal.setDrawingCacheEnabled(true);
        // 把一个View转换成图片
        mRtlMyCardHorizontal.buildDrawingCache();
        Bitmap bitmap = mRtlMyCardHorizontal.getDrawingCache();
        if (bitmap != null) {
            new SaveImageTask().execute(bitmap);
        }
    }

    /**
     * Vertical counterpart of onClickToSaveHorizontal; SaveImageTask2 turns caching off on
     * mRtlMyCardVertical when it finishes.
     */
    private void onClickToSaveVertical() {

        mRtlMyCardVertical.setDrawingCacheEnabled(true);
        // 把一个View转换成图片
        mRtlMyCardVertical.buildDrawingCache();
        Bitmap cachebmp = mRtlMyCardVertical.getDrawingCache();
        if (cachebmp != null) {
            new SaveImageTask2().execute(cachebmp);
        }
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void getTeamInfoSuccess(TeamInfo teamInfo) {
        mTvMyCardHorizontalTeam.setText(teamInfo.getName());
        mTvMyCardVerticalTeam.setText(teamInfo.getName());

    }

    @Override
    public void getTeamInfoFail(String msg) {
        mTvMyCardHorizontalTeam.setText("无");
        mTvMyCardVerticalTeam.setText("无");
    }

    @Override
    public void getUserJobSuccess(String job) {
        mTvMyCardHorizontalJob.setText(job);
        mTvMyCardVerticalJob.setText(job);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // For REQUEST_API results with one of the three share result codes, the data is also
        // passed to handleResultData with the same listener.
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }

    }

    /**
     * Receives the outcome of a QQ share; completion, error and cancel are each accepted without
     * any reaction.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            //分享成功
        }

        @Override
        public void onError(UiError uiError) {
            //分享失败
        }

        @Override
        public void onCancel() {
            //分享取消
        }

    }

    /**
     * Saves the horizontal card as a JPEG under the Pictures folder of external storage and
     * returns the message text for the toast.
     */
    private class SaveImageTask extends AsyncTask<Bitmap, Void, String> {
        @Override
        protected String doInBackground(Bitmap... params) {
            try {
                // 确定保存目录
                String sdp = Environment.getExternalStorageDirectory().getAbsolutePath().toString();

                // mkdirs creates the folder and any missing parents on the first save.
                File file = new File(sdp + "/Pictures");

                if (!file.exists()) {

                    file.mkdirs();
                }
                // 保存文件名为当前时间戳
                String bitName = System.currentTimeMillis() + ".jpg";
                // The file is named after the current time in milliseconds, so saves made in
                // different milliseconds never overwrite one another.
                File sdfile = new File(file.getAbsolutePath(), bitName);
                // 打开文件输出流
                FileOutputStream fos = new FileOutputStream(sdfile);
                // The stream is closed in finally even if compress or flush throws; that exception
                // then reaches the outer catch.
                try {
                    // 生成图片文件
                    params[0].compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // 插入图库
                android.media.MediaScannerConnection.scanFile(getContext(), new String[]{sdfile.getAbsolutePath()}, null, null);

                String path = file.getAbsolutePath();
                // The message names the folder, not the file.
                return "图片成功保存至" + path + "目录";
            } catch (Exception e) {
                e.printStackTrace();
                return "保存失败";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (getContext() == null || mRtlMyCardHorizontal == null) {
                return;
            }
            //弹出保存结果
            Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
            mRtlMyCardHorizontal.setDrawingCacheEnabled(false);
        }
    }


    /**
     * Same save routine as SaveImageTask; only the view cleaned up in onPostExecute differs.
     */
    private class SaveImageTask2 extends AsyncTask<Bitmap, Void, String> {
        @Override
        protected String doInBackground(Bitmap... params) {
            try {
                // 确定保存目录
                String sdp = Environment.getExternalStorageDirectory().getAbsolutePath().toString();

                File file = new File(sdp + "/Pictures");

                if (!file.exists()) {

                    file.mkdirs();
                }
                // 保存文件名为当前时间戳
                String bitName = System.currentTimeMillis() + ".jpg";
                File sdfile = new File(file.getAbsolutePath(), bitName);
                // 打开文件输出流
                FileOutputStream fos = new FileOutputStream(sdfile);
                try {
                    // 生成图片文件
                    params[0].compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // 插入图库
                android.media.MediaScannerConnection.scanFile(getContext(), new String[]{sdfile.getAbsolutePath()}, null, null);

                String path = file.getAbsolutePath();
                return "图片成功保存至" + path + "目录";
            } catch (Exception e) {
                e.printStackTrace();
                return "保存失败";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (getContext() == null || mRtlMyCardVertical == null) {
                return;
            }
            //弹出保存结果
            Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
            mRtlMyCardVertical.setDrawingCacheEnabled(false);
        }
    }


}
