/*
 * Attaches the views of the venue search layout to the fields of ActivityCreatSearchVenueFragment
 * and sends clicks on the back area, the clear-text icon and the search button to its single
 * onViewClicked. The constructor looks up each view by id under the given root and casts it to the
 * field's type. The three clickable views are stored so that unbind can detach their listeners.
 * unbind nulls every field it filled and may run only once; a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

public class ActivityCreatSearchVenueFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, and unbind uses that null to detect a
   * repeated call.
   */
  private ActivityCreatSearchVenueFragment target;

  /**
   * This field and the two below exist only so that unbind can remove the listener set on each
   * view.
   */
  private View rtlSearchBackClickView;

  private View inputTextShutClickView;

  private View searchClickView;

  /**
   * Runs on the UI thread right after the layout is inflated, while the fragment sets up its view.
   */
  @UiThread
  public ActivityCreatSearchVenueFragment_ViewBinding(final ActivityCreatSearchVenueFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception that names the field, so the
    // layout and the fields must stay in step.
    target.mIvSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
    // The view is fetched as a plain View first because the same instance both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    rtlSearchBackClickView = view;
    // The debouncing listener drops a repeat click that lands before the previous one has been
    // handled. All three listeners call the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_input_text_shut, "field 'mIvSearchInputTextShut' and method 'onViewClicked'");
    target.mIvSearchInputTextShut = Utils.castView(view, R.id.iv_search_input_text_shut, "field 'mIvSearchInputTextShut'", ImageView.class);
    inputTextShutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input box gets no listener here because the fragment attaches its own text watcher after
    // binding.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    target.mRtlSearchInput = Utils.findRequiredViewAsType(source, R.id.rtl_search_input, "field 'mRtlSearchInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_to_search, "field 'mTvSearchToSearch' and method 'onViewClicked'");
    target.mTvSearchToSearch = Utils.castView(view, R.id.tv_search_to_search, "field 'mTvSearchToSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", Toolbar.class);
    target.mSmartrefreshheadSearchVenue = Utils.findRequiredViewAsType(source, R.id.smartrefreshhead_search_venue, "field 'mSmartrefreshheadSearchVenue'", MyMaterialHeader.class);
    target.mRvSearchVenue = Utils.findRequiredViewAsType(source, R.id.rv_search_venue, "field 'mRvSearchVenue'", RecyclerView.class);
    target.mSmartrefreshfootSearchVenue = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_search_venue, "field 'mSmartrefreshfootSearchVenue'", ClassicsFooter.class);
    target.mSmartrefreshlayoutSearchVenue = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_search_venue, "field 'mSmartrefreshlayoutSearchVenue'", SmartRefreshLayout.class);
    target.mIvSearchVenueNotData = Utils.findRequiredViewAsType(source, R.id.iv_search_venue_not_data, "field 'mIvSearchVenueNotData'", ImageView.class);
    target.mLlSearchVenueNotData = Utils.findRequiredViewAsType(source, R.id.ll_search_venue_not_data, "field 'mLlSearchVenueNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatSearchVenueFragment target = this.target;
    // Calling unbind twice fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the fragment from holding views of a discarded layout.
    target.mIvSearchBack = null;
    target.mRtlSearchBack = null;
    target.mIvSearchInputTextShut = null;
    target.mEtSearchInput = null;
    target.mRtlSearchInput = null;
    target.mTvSearchToSearch = null;
    target.mToolbarSearch = null;
    target.mSmartrefreshheadSearchVenue = null;
    target.mRvSearchVenue = null;
    target.mSmartrefreshfootSearchVenue = null;
    target.mSmartrefreshlayoutSearchVenue = null;
    target.mIvSearchVenueNotData = null;
    target.mLlSearchVenueNotData = null;

    // Each listener captures target, so clearing it drops the view's reference back to the
    // fragment.
    rtlSearchBackClickView.setOnClickListener(null);
    rtlSearchBackClickView = null;
    inputTextShutClickView.setOnClickListener(null);
    inputTextShutClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
