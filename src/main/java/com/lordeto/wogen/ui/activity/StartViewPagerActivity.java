/*
 * Shows a swipeable set of image pages whose paths arrive in the launching intent under
 * DATA_STRING, with a dot indicator that follows the selected page and is hidden on the last one.
 * onCreate builds one StartViewPagerFragment per path, wires the pager and its change listener,
 * and then opens a consent dialog built by initDialog. The dialog's agree button calls agree,
 * which requests the guide list and stores the first-start status only on success. The disagree
 * button calls refuse, which ends the activity and the process. Back presses must come twice
 * within two seconds to exit.
 */
package com.lordeto.wogen.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ViewPagerAdapter;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.GuideListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.ui.fragment.StartViewPagerFragment;
import com.lordeto.wogen.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class StartViewPagerActivity extends BaseActivity {
    /**
     * Consent dialog created in initDialog; onDestroy dismisses it if it is still showing, so its
     * window is not left attached once the activity goes away.
     */
    Dialog mDialog;
    /**
     * Intent extras key for the ArrayList of image paths; onCreate expects both the extras bundle
     * and this list to be present.
     */
    public static final String DATA_STRING = "data";

    @BindView(R.id.viewpager_show_image)
    ViewPager mViewpagerShowImage;

    @BindView(R.id.idv_show_image_classification)
    IndicatorView mIdvShowImageClassification;
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Time of the back press that opened the current two-second exit window. It starts at 0, so
     * the first press always opens a new window instead of exiting.
     */
    private long mCurrentTimeMillis;
    /**
     * Body text of the dialog, looked up from the dialog's own layout in initDialog along with the
     * confirm button below.
     */
    TextView mDialogContent;
    TextView mTvTrue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_show_image2);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // content view just set.
        ButterKnife.bind(this);
        //包含所有图片的数组
        Bundle bundle = getIntent().getExtras();
        // With an empty list the loop below adds no fragments.
        mList = bundle.getStringArrayList(DATA_STRING);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        //动态添加Fragment集合

        for (int i = 0; i < mList.size(); i++) {
            // Only the last path gets end_picture 1. For example, with three paths, indices 0 and
            // 1 get 0 and index 2 gets 1. Both branches otherwise build the same arguments, with
            // image_path holding the path.
            if (i + 1 == mList.size()) {
                Bundle data = new Bundle();
                StartViewPagerFragment fragment = new StartViewPagerFragment();
                data.putString("image_path", mList.get(i));
                //是最后一张图
                data.putInt("end_picture", 1);
                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment, "");
            } else {

                Bundle data = new Bundle();
                StartViewPagerFragment fragment = new StartViewPagerFragment();
                data.putString("image_path", mList.get(i));
                data.putInt("end_picture", 0);

                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment, "");
            }
        }
        //设置圆点指示器的数量和选中第一个
        mIdvShowImageClassification.initIndicator(mList.size());
        mViewpagerShowImage.setAdapter(viewPagerAdapter);
        // Keeps up to three pages on each side of the current one alive. With four or fewer
        // images, every fragment therefore stays created while swiping.
        mViewpagerShowImage.setOffscreenPageLimit(3);
        mViewpagerShowImage.setCurrentItem(0);
        mViewpagerShowImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //记录上一次页面的Position
            int oldPagerPos = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mIdvShowImageClassification.playByStartPointToNext(oldPagerPos, i);
                oldPagerPos = i;

                // The indicator hides on the final page and reappears when swiping back. With 3
                // images, selecting index 2 hides it and index 1 shows it again.
                if (mList.size() == i + 1) {
                    mIdvShowImageClassification.setVisibility(View.GONE);
                } else {
                    mIdvShowImageClassification.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Runs after the pager is ready, so the consent dialog appears over the first page each
        // time the activity is created.
        initDialog();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Every press shows the hint toast. A press more than 2000 ms after the stored time only
        // restarts the window, while a press within 2000 ms finishes and exits. For example,
        // presses at t=0 and t=1500 exit, but presses at t=0 and t=2500 just restart the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            long currentTime = System.currentTimeMillis();

            Toast toast = Toast.makeText(StartViewPagerActivity.this, "", Toast.LENGTH_SHORT);
            toast.setText("再按一次返回键退出应用");

            toast.show();
            if (currentTime - mCurrentTimeMillis > 2000) {
                mCurrentTimeMillis = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handling does not also finish
            // the activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds the consent dialog with no title bar and as non-cancelable, so back and outside taps
     * cannot close it; only its two buttons can. The body mixes plain text with clickable phrases
     * that open policy pages.
     */
    private void initDialog() {
        mDialog = new Dialog(this);


        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pop_blacklist_hint2);
        // Leaves agree and disagree as the only ways out of the dialog.
        mDialog.setCancelable(false);


        TextView dialogHead = mDialog.findViewById(R.id.tv_pop_blacklist_head);
        dialogHead.setText("温馨提示");
        mDialogContent = mDialog.findViewById(R.id.tv_pop_blacklist_body);
        SpannableStringBuilder content = new SpannableStringBuilder();

        SpannableStringBuilder privacy1 = new SpannableStringBuilder();
        privacy1.append("《隐私政策》");
        privacy1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                onClickToPrivacyPolicy();


            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, 0, privacy1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_1)), 0, privacy1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder privacy2 = new SpannableStringBuilder();
        privacy2.append("《隐私政策》");
        privacy2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                onClickToPrivacyPolicy();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, 0, privacy2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_1)), 0, privacy2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder aidPrivacy1 = new SpannableStringBuilder();
        aidPrivacy1.append("救援猫隐私政策");
        // Each link phrase carries two spans over its full length: a ClickableSpan whose
        // updateDrawState turns off the default underline, and a ForegroundColorSpan in green_1.
        aidPrivacy1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                onClickToPrivacyPolicy();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, 0, aidPrivacy1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        aidPrivacy1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_1)), 0, aidPrivacy1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder aidAgreement1 = new SpannableStringBuilder();
        aidAgreement1.append("救援猫用户协议");
        // This phrase opens the service agreement page; the phrase built just above opens the
        // privacy policy page.
        aidAgreement1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                onClickToServiceAgreement();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, 0, aidAgreement1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        aidAgreement1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_1)), 0, aidAgreement1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        content.append("为了更好地保障您的个人利益，我们依据最新的法律法规、监管政策要求，更新了《隐私政策》，特向你推送如下提示。请您仔细阅读并充分理解相关条款。\n" +
                "1、为了给您提供更好更优质的注册登录、推荐、交易相关等基本服务，我们会根据实际需要向您收集与使用您的部分信息。\n" +
                "2、为了给您提供发布服务,我们可能会向您申请摄像头权限、麦克风权限、相册权限、收集存储权限;\n" +
                "3、为了记录您的活动与动态记录,我们会向您申请位置权限;\n" +
                "4、为了账号安全,我们会向您申请系统设备权限收集设备信息、日志信息;\n" +
                "5、我们将按业界成熟的安全标准，采取相应的安全保护措施来保护您的个人信息；\n" +
                "6、未经您同意，我们不会从第三方处获取、共享或向其提供您的个人信息；\n" +
                "7、您可以查询、更正、删除您的个人信息，我们也提供账号注销的渠道\n");
        // Appending a SpannableStringBuilder keeps its spans, so only the two spliced phrases
        // between the bracket pieces are clickable.
        content.append("您可以通过阅读完整版《");
        content.append(aidAgreement1);
        content.append("》及《");
        content.append(aidPrivacy1);
        content.append("》了解详细条款内容。\n");
        content.append("点击“同意”，即表示您同意上述内容条款，该条款将对您产生法律约束力。\n");


        mDialogContent.setGravity(Gravity.LEFT);
        mDialogContent.setHighlightColor(Color.parseColor("#ffffff"));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mDialogContent.setMovementMethod(LinkMovementMethod.getInstance());

        mDialogContent.setText(content);


        mTvTrue = mDialog.findViewById(R.id.tv_pop_blacklist_confirm);
        mTvTrue.setText("同意");

        TextView dialogCanel = mDialog.findViewById(R.id.tv_pop_blacklist_cancel);
        dialogCanel.setText("不同意");


        // Agreeing starts the guide list request and closes the dialog at once, without waiting
        // for the reply.
        mTvTrue.setOnClickListener(v -> {
            agree();
            mDialog.dismiss();
        });

        dialogCanel.setOnClickListener(v -> {
            refuse();
            mDialog.dismiss();
        });

        // The dialog was just created, so it is not yet showing and this branch shows it.
        if (!mDialog.isShowing()) {

            mDialog.show();
        } else {
            mDialog.dismiss();
        }

    }

    /**
     * Requests the guide list; the returned list itself is not used. Only a successful reply
     * stores first-start status 1. A failure shows the server message and a timeout shows a
     * network error toast, and neither stores the status.
     */
    private void agree() {
        //这里调用接口
        UserDataSourceRemote.getInstance(this).getGuideList(new BaseLoginCallback<List<GuideListInfo>>() {
            @Override
            public void callbackSuccess(List<GuideListInfo> guideListInfos) {
                // 存储用户第一次启动的状态
                PreferencesUtil.getInstance().persistentAppFirstStartStatus(StartViewPagerActivity.this, 1);
            }

            @Override
            public void callbackFail(String string) {

                showSupportMiToast(StartViewPagerActivity.this, string, false);

            }

            @Override
            public void onLoginTimeOut() {

                showSupportMiToast(StartViewPagerActivity.this, "网络异常，请稍后再试", false);
            }
        });

    }

    /**
     * Finishes this activity and then ends the whole process, so declining leaves the app.
     */
    private void refuse() {
        this.finish();
        System.exit(0);
    }


    /**
     * Opens WebDeclarationClauseActivity with a route and type_data 4. The service agreement
     * method sends the same route with type_data 1, so type_data is what tells the two pages
     * apart.
     */
    private void onClickToPrivacyPolicy() {
        Intent intent = new Intent(StartViewPagerActivity.this, WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data", 4);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    private void onClickToServiceAgreement() {
        Intent intent = new Intent(StartViewPagerActivity.this, WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }
}
