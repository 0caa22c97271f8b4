/*
 * Shows the team contribution ranking page in a bridge-capable web view. initView reads the page
 * path and team id from the arguments and enables scripts and DOM storage. When the network is
 * available, it loads the page with the team id, the app bar height and the stored token as query
 * parameters. No bridge interface is added, and this class makes no calls on its presenter.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.ui.presenter.WarZoneTeamContributionPresenter;

/**
 * 救援队贡献榜: a web page opened from the team page with the page path (jumpurl_data) and the
 * team id (teamid_data), loaded the way the team card page loads its own.
 */
public class WarZoneTeamContributionFragment
    extends BaseFragment<WarZoneContract.WarZoneTeamContributionView, WarZoneTeamContributionPresenter>
    implements WarZoneContract.WarZoneTeamContributionView {

  @BindView(R.id.main_webView)
  BridgeWebView mMainWebView;
  Unbinder mUnbinder;
  /**
   * Stays empty when there are no arguments. In that case the load uses an empty path and team id
   * 0.
   */
  private String jumpoURL = "";
  private int teamId;
  public static final String JUMPURL_DATA = "jumpurl_data";
  public static final String TEAMID_DATA = "teamid_data";

  @Override
  public void showMsg(String msg) {
    showMessage(msg);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.fragment_common_webview, container, false);
    mUnbinder = ButterKnife.bind(this, inflate);
    initView();
    return inflate;
  }

  private void initView() {
    if (getArguments() != null) {
      jumpoURL = getArguments().getString(JUMPURL_DATA);
      teamId = getArguments().getInt(TEAMID_DATA);
    }
    // Both values come from stored preferences and are sent as the height and token query
    // parameters.
    int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
    String token = PreferencesUtil.getInstance().getToken(getContext());
    // The next line's resource background replaces this transparent colour at once, so only the
    // second call's effect remains.
    mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
    WebSettings settings = mMainWebView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    // setMixedContentMode exists only from API 21, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // Setting a plain WebViewClient keeps link navigation inside this web view instead of handing
    // links to a browser.
    mMainWebView.setWebViewClient(new WebViewClient());
    mMainWebView.setWebChromeClient(new WebChromeClient());
    // Without a network nothing is loaded and the view stays blank. No retry happens here.
    if (NetWorkUtils.isNetworkAvailable(getContext())) {
      // For example, path "rank", team 12 and height 56 give rank?teamId=12&height=56&token=
      // followed by the stored token.
      mMainWebView.loadUrl("https://api.app.example/" + jumpoURL
          + "?teamId=" + teamId + "&height=" + apbarHeight + "&token=" + token);
    }
  }

  @Override
  protected WarZoneTeamContributionPresenter createPresenter(Context context) {
    return new WarZoneTeamContributionPresenter(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The web view is stopped and destroyed while the bound field still holds it, because unbind
    // then sets that field to null.
    mMainWebView.stopLoading();
    mMainWebView.destroy();
    mUnbinder.unbind();
  }
}
