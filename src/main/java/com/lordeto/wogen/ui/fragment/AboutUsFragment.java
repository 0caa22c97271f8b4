/*
 * Shows the about screen: the installed version name, links to three web pages, a version check
 * and a customer service phone number. onCreateView inflates and binds the layout, writes the
 * version name, and asks the presenter for customer service info. That info comes back through
 * getKefuInfoSuccess, which fills in the phone text. Taps either ask the presenter for version
 * info, open WebDeclarationClauseActivity with a page type, or open the dialer on the shown
 * number. getAppVersionSuccess compares the reported version with the installed one and then
 * either reports that it is current or offers a download dialog.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.KefuInfo;
import com.lordeto.wogen.datasource.entity.VersionInfo;
import com.lordeto.wogen.ui.activity.WebDeclarationClauseActivity;
import com.lordeto.wogen.ui.presenter.AboutUsPresenter;

/**
 * 描述：关于woger
 */
public class AboutUsFragment extends BaseFragment<UserContract.AboutUsView, AboutUsPresenter> implements
    UserContract.AboutUsView {


  @BindView(R.id.iv_about_wogen_logo)
  ImageView mIvAboutWogenLogo;
  @BindView(R.id.tv_about_wogen_version_big)
  TextView mTvAboutWogenVersionBig;
  @BindView(R.id.tv_about_wogen_version_number)
  TextView mTvAboutWogenVersionNumber;
  @BindView(R.id.ll_about_wogen_version_update)
  LinearLayout mLlAboutWogenVersionUpdate;
  @BindView(R.id.tv_about_wogen_protocol_connect_pro)
  TextView mTvAboutWogenProtocolConnectPro;
  @BindView(R.id.tv_about_wogen_user_protocol)
  TextView mTvAboutWogenUserProtocol;
  @BindView(R.id.tv_about_wogen_privacy_protocol)
  TextView mTvAboutWogenPrivacyProtocol;
  @BindView(R.id.ll_about_wogen_introduction)
  LinearLayout mLlAboutWogenIntroduction;
  @BindView(R.id.tv_about_wogen_customer_service_phone)
  TextView mTvAboutWogenCustomerServicePhone;
  @BindView(R.id.ll_about_wogen_customer_service_phone)
  LinearLayout mLlAboutWogenCustomerServicePhone;
  /**
   * Kept so onDestroyView can release the bound views.
   */
  Unbinder mUnbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_about_wogen, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  @Override
  public void showMsg(String msg) {
    showMessage(msg);
  }

  private void initView() {
    // The prefix is added to the version name, so name 2.1.0 gives "V2.1.0". If the lookup fails,
    // the text is just "V".
    mTvAboutWogenVersionNumber.setText("V" + getVersionCode(getContext()));

    mPresenter.getKefuInfo();
  }

  /**
   * Returns the package's versionName, not its versionCode. It returns an empty string if the
   * package cannot be found, and the text "null" if versionName is null.
   */
  public String getVersionCode(Context mContext) {
    String versionCode = "";
    PackageManager manager = mContext.getPackageManager();
    try {
      PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
      versionCode = "" + info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionCode;
  }

  @Override
  protected AboutUsPresenter createPresenter(Context context) {
    return new AboutUsPresenter(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound fields are cleared, so no view access may follow.
    mUnbinder.unbind();
  }

  @OnClick({R.id.ll_about_wogen_version_update, R.id.tv_about_wogen_privacy_protocol,
      R.id.tv_about_wogen_user_protocol, R.id.ll_about_wogen_introduction, R.id.ll_about_wogen_customer_service_phone})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_about_wogen_version_update:
        // Passes 0 to the presenter; the result arrives in getAppVersionSuccess.
        mPresenter.getAppVersion(0);
        break;
      case R.id.tv_about_wogen_privacy_protocol:
        onClickToPrivacyPolicy();
        break;
      case R.id.tv_about_wogen_user_protocol:
        onClickToServiceAgreement();
        break;
      case R.id.ll_about_wogen_introduction:
        onClickToAboutWogen();
        break;
      case R.id.ll_about_wogen_customer_service_phone:
        // ACTION_DIAL only fills in the dialer and does not place the call. It reads the phone
        // text at tap time, so a tap before getKefuInfoSuccess runs dials the layout's initial
        // text.
        Intent phoneIntent = new Intent(
            "android.intent.action.DIAL", Uri.parse("tel:" +
            mTvAboutWogenCustomerServicePhone.getText()));
        phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phoneIntent);
        break;
    }
  }

  /**
   * The three page launchers differ only in type_data: 4 here, 1 for the service agreement and 7
   * for the introduction. The route string and request code 12 are the same in all three.
   */
  private void onClickToPrivacyPolicy() {//隐私政策
    Intent intent = new Intent(getContext(), WebDeclarationClauseActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("jumpourl_data", "#/invitation_rules");
    bundle.putInt("type_data", 4);
    intent.putExtras(bundle);
    startActivityForResult(intent, 12);
  }

  private void onClickToServiceAgreement() {//服务协议
    Intent intent = new Intent(getContext(), WebDeclarationClauseActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("jumpourl_data", "#/invitation_rules");
    bundle.putInt("type_data", 1);
    intent.putExtras(bundle);
    startActivityForResult(intent, 12);
  }

  private void onClickToAboutWogen() {//关于我跟
    Intent intent = new Intent(getContext(), WebDeclarationClauseActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("jumpourl_data", "#/invitation_rules");
    bundle.putInt("type_data", 7);
    intent.putExtras(bundle);
    startActivityForResult(intent, 12);
  }

  @Override
  public void getKefuInfoSuccess(KefuInfo info) {
    // The concatenation turns a null phone into the text "null" instead of throwing.
    mTvAboutWogenCustomerServicePhone.setText("" + info.getPhone());
  }

  @Override
  public void getAppVersionSuccess(VersionInfo info) {
    // Only type 0 is handled; any other type does nothing.
    if (info.getType() == 0) {//更新
      String versionCode = getVersionCode(getContext());

      // This is an exact string match, so any difference from the installed name, whether older or
      // newer, leads to the download dialog.
      if (info.getVersion().equals(versionCode)) {//版本相同，无需更新
        showMessage("当前已是最新版本");
      } else {//有新版本
        // Posting with zero delay builds the dialog on a later turn of the current thread's
        // message loop, not inside this callback.
        new Handler().postDelayed(()->{
          Dialog dialog = new Dialog(getContext());
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.pop_join_team_success);
          TextView tv = dialog.findViewById(R.id.tv_pop_join_team_success_body);
          tv.setText("有新版本，是否前去下载");
          TextView tvCancel = dialog.findViewById(R.id.ll_pop_join_team_success_cancel);
          tvCancel.setText("取消");
          tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
          });
          TextView tvConfirm = dialog.findViewById(R.id.ll_pop_join_team_success_confirm);
          tvConfirm.setText("前去下载");
          tvConfirm.setOnClickListener(v -> {
            // If parsing the address or starting a viewer throws, a message is shown instead, and
            // the dialog closes in either case.
            try {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadurl()));
              getActivity().startActivity(intent);
            } catch (Exception e) {
              e.printStackTrace();
              showMessage("下载地址有误，请联系客服");
            }
            dialog.dismiss();
          });
          // Outside taps do not dismiss the dialog, so only the two buttons can close it.
          dialog.setCanceledOnTouchOutside(false);

          DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
          int width = metrics.widthPixels;
          WindowManager.LayoutParams popWindowLayoutParams = new WindowManager.LayoutParams();
          popWindowLayoutParams.copyFrom(dialog.getWindow().getAttributes());
          // The dialog width is 67% of the screen width, truncated: 1080 px gives 723 px. The
          // height follows the content.
          popWindowLayoutParams.width = (int) (0.67 * (width));
          popWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
          dialog.getWindow().setAttributes(popWindowLayoutParams);

          dialog.show();
        },0);

      }


    }
  }
}
