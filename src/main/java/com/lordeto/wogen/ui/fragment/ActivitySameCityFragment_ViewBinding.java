/*
 * Binds the fragment's views from a root view and wires three clickable views to its
 * onViewClicked, then undoes both in unbind. The constructor looks up each required view by id and
 * assigns it to the matching fragment field. It keeps its own references to the clickable views so
 * unbind can still remove their listeners after the fragment fields are nulled. unbind works once,
 * because it clears target first and a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class ActivitySameCityFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the flag that the bindings are already cleared.
     */
    private ActivitySameCityFragment target;

    /**
     * Held here, not read back from the fragment, because unbind nulls the fragment field before
     * removing this view's listener.
     */
    private View llSameCityLocalView;
    private View tvSameCityAddActivityView;
    private View llSameCityViewEndActivityView;

    @UiThread
    public ActivitySameCityFragment_ViewBinding(final ActivitySameCityFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent from the layout or
        // has another type; the text names the field for that error.
        target.mSmartrefreshheadFindHot = Utils.findRequiredViewAsType(source, R.id.smartrefreshhead_find_hot, "field 'mSmartrefreshheadFindHot'", MyMaterialHeader.class);
        target.mIvSameCityLocal = Utils.findRequiredViewAsType(source, R.id.iv_same_city_local, "field 'mIvSameCityLocal'", ImageView.class);
        target.mTvSameCityLocal = Utils.findRequiredViewAsType(source, R.id.tv_same_city_local, "field 'mTvSameCityLocal'", TextView.class);
        View view;
        // Lookup and cast are split so the same raw view can also receive the click listener
        // below.
        view = Utils.findRequiredView(source, R.id.ll_same_city_local, "field 'mLlSameCityLocal' and method 'onViewClicked'");
        target.mLlSameCityLocal = Utils.castView(view, R.id.ll_same_city_local, "field 'mLlSameCityLocal'", LinearLayout.class);
        llSameCityLocalView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views route to the same fragment method, which picks the
                // action by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_same_city_add_activity, "field 'mTvSameCityAddActivity' and method 'onViewClicked'");
        target.mTvSameCityAddActivity = Utils.castView(view, R.id.tv_same_city_add_activity, "field 'mTvSameCityAddActivity'", TextView.class);
        tvSameCityAddActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRtlSameCityHead = Utils.findRequiredViewAsType(source, R.id.rtl_same_city_head, "field 'mRtlSameCityHead'", RelativeLayout.class);
        target.mRvSameCityActivity = Utils.findRequiredViewAsType(source, R.id.rv_same_city_activity, "field 'mRvSameCityActivity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_same_city_view_end_activity, "field 'mLlSameCityViewEndActivity' and method 'onViewClicked'");
        target.mLlSameCityViewEndActivity = Utils.castView(view, R.id.ll_same_city_view_end_activity, "field 'mLlSameCityViewEndActivity'", LinearLayout.class);
        llSameCityViewEndActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSmartrefreshlayoutFindHot = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_find_hot, "field 'mSmartrefreshlayoutFindHot'", SmartRefreshLayout.class);
        target.mTvSameCityUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_same_city_update_text, "field 'mTvSameCityUpdateText'", TextView.class);
        target.mSmartrefreshfootRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_rvcommon, "field 'mSmartrefreshfootRvcommon'", ClassicsFooter.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitySameCityFragment target = this.target;
        // A repeat call, or one after the target was cleared, ends here instead of touching nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call fails at the check above.
        this.target = null;

        // Nulling the fragment fields lets code that runs later, such as the delayed hint
        // Runnable, see null and skip its work.
        target.mSmartrefreshheadFindHot = null;
        target.mIvSameCityLocal = null;
        target.mTvSameCityLocal = null;
        target.mLlSameCityLocal = null;
        target.mTvSameCityAddActivity = null;
        target.mRtlSameCityHead = null;
        target.mRvSameCityActivity = null;
        target.mLlSameCityViewEndActivity = null;
        target.mSmartrefreshlayoutFindHot = null;
        target.mTvSameCityUpdateText = null;
        target.mSmartrefreshfootRvcommon = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // click callbacks.
        llSameCityLocalView.setOnClickListener(null);
        llSameCityLocalView = null;
        tvSameCityAddActivityView.setOnClickListener(null);
        tvSameCityAddActivityView = null;
        llSameCityViewEndActivityView.setOnClickListener(null);
        llSameCityViewEndActivityView = null;
    }
}
