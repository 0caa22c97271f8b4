/*
 * Wires a same-city fragment's layout views to its fields and routes four of those views' clicks
 * to one handler. The constructor looks up each view in a source view tree and stores it on the
 * target fragment. It also keeps the four clickable views in its own fields. unbind reverses all
 * of this: it nulls every bound field on the fragment and then detaches those four listeners. It
 * is meant to be called once, after the constructor.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The pairing is one-shot: after unbind this instance cannot bind again, so a fresh binding is
 * needed for each new view tree.
 */
public class FindSameCityFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so null here means the bindings
     * were already released.
     */
    private FindSameCityFragment target;

    /**
     * These four fields hold the raw clickable views, separate from the typed fragment fields, so
     * unbind can still reach them after it nulls the fragment's references.
     */
    private View view2131231517;
    private View view2131231911;
    private View view2131232503;
    private View view2131231107;

    /**
     * Each required lookup throws if the id is absent from source or the view is not of the
     * requested class. The quoted string names the field, and only feeds that error message. A
     * layout change that drops or retypes any of these ids therefore fails here, at bind time.
     */
    @UiThread
    public FindSameCityFragment_ViewBinding(final FindSameCityFragment target, View source) {
        this.target = target;

        // Reused for the four clickable views: each is found untyped first, then cast for the
        // field, and the same object is kept for listener removal.
        View view;
        target.mSmartrefreshheadFindSame = Utils.findRequiredViewAsType(source, R.id.smartrefreshhead_find_same, "field 'mSmartrefreshheadFindSame'", MyMaterialHeader.class);
        target.mIvFindSameCityLocal = Utils.findRequiredViewAsType(source, R.id.iv_find_same_city_local, "field 'mIvFindSameCityLocal'", ImageView.class);
        target.mTvFindSameCityLocal = Utils.findRequiredViewAsType(source, R.id.tv_find_same_city_local, "field 'mTvFindSameCityLocal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_find_same_city_local, "field 'mLlFindSameCityLocal' and method 'onViewClicked'");
        target.mLlFindSameCityLocal = Utils.castView(view, R.id.ll_find_same_city_local, "field 'mLlFindSameCityLocal'", LinearLayout.class);
        view2131231517 = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClicked with the clicked view, so the
                // fragment has to tell them apart, presumably by the view's id.
                target.onViewClicked(p0);
            }
        });
        // The map view is only bound here; nothing in this class forwards lifecycle calls to it.
        target.mMapFindSameCity = Utils.findRequiredViewAsType(source, R.id.map_find_same_city, "field 'mMapFindSameCity'", MapView.class);
        target.mIvFindSameCityAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_find_same_city_avatar1, "field 'mIvFindSameCityAvatar1'", CircleImageView.class);
        target.mIvFindSameCityAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_find_same_city_avatar2, "field 'mIvFindSameCityAvatar2'", CircleImageView.class);
        target.mIvFindSameCityAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_find_same_city_avatar3, "field 'mIvFindSameCityAvatar3'", CircleImageView.class);
        target.mIvFindSameCityAvatar4 = Utils.findRequiredViewAsType(source, R.id.iv_find_same_city_avatar4, "field 'mIvFindSameCityAvatar4'", CircleImageView.class);
        target.mIvFindSameCityAvatar5 = Utils.findRequiredViewAsType(source, R.id.iv_find_same_city_avatar5, "field 'mIvFindSameCityAvatar5'", CircleImageView.class);
        target.mLlFindSameCityAvatars = Utils.findRequiredViewAsType(source, R.id.ll_find_same_city_avatars, "field 'mLlFindSameCityAvatars'", LinearLayout.class);
        target.mIvFindSameCityDynamicNumber = Utils.findRequiredViewAsType(source, R.id.iv_find_same_city_dynamic_number, "field 'mIvFindSameCityDynamicNumber'", TextView.class);
        target.mIvFindSameCityArrow = Utils.findRequiredViewAsType(source, R.id.iv_find_same_city_arrow, "field 'mIvFindSameCityArrow'", ImageView.class);
        // Second clickable view, bound and hooked up exactly like the first so it shares the same
        // handler.
        view = Utils.findRequiredView(source, R.id.rtl_find_same_city_map_bottom, "field 'mRtlFindSameCityMapBottom' and method 'onViewClicked'");
        target.mRtlFindSameCityMapBottom = Utils.castView(view, R.id.rtl_find_same_city_map_bottom, "field 'mRtlFindSameCityMapBottom'", RelativeLayout.class);
        view2131231911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRtlFindSameCityMap = Utils.findRequiredViewAsType(source, R.id.rtl_find_same_city_map, "field 'mRtlFindSameCityMap'", RelativeLayout.class);
        target.mTvFindSameCityActivity = Utils.findRequiredViewAsType(source, R.id.tv_find_same_city_activity, "field 'mTvFindSameCityActivity'", TextView.class);
        // Third clickable view; it is typed as a TextView on the fragment but handled through the
        // same shared click path.
        view = Utils.findRequiredView(source, R.id.tv_find_same_city_activity_more_pro, "field 'mTvFindSameCityActivityMorePro' and method 'onViewClicked'");
        target.mTvFindSameCityActivityMorePro = Utils.castView(view, R.id.tv_find_same_city_activity_more_pro, "field 'mTvFindSameCityActivityMorePro'", TextView.class);
        view2131232503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fourth and last clickable view; adding another would also need a new raw-view field and
        // a matching cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.iv_find_same_city_activity_more_pic, "field 'mIvFindSameCityActivityMorePic' and method 'onViewClicked'");
        target.mIvFindSameCityActivityMorePic = Utils.castView(view, R.id.iv_find_same_city_activity_more_pic, "field 'mIvFindSameCityActivityMorePic'", ImageView.class);
        view2131231107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlFindSameCityActivity = Utils.findRequiredViewAsType(source, R.id.ll_find_same_city_activity, "field 'mLlFindSameCityActivity'", LinearLayout.class);
        target.mRvFindSameCityActivity = Utils.findRequiredViewAsType(source, R.id.rv_find_same_city_activity, "field 'mRvFindSameCityActivity'", RecyclerView.class);
        target.mTvFindSameCityDynamic = Utils.findRequiredViewAsType(source, R.id.tv_find_same_city_dynamic, "field 'mTvFindSameCityDynamic'", TextView.class);
        target.mRvFindSameCityDynamic = Utils.findRequiredViewAsType(source, R.id.rv_find_same_city_dynamic, "field 'mRvFindSameCityDynamic'", RecyclerView.class);
        target.mNsvFindSameCity = Utils.findRequiredViewAsType(source, R.id.nsv_find_same_city, "field 'mNsvFindSameCity'", NestedScrollView.class);
        target.mSmartrefreshfootFindSame = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_find_same, "field 'mSmartrefreshfootFindSame'", ClassicsFooter.class);
        target.mSmartrefreshlayoutFindSame = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_find_same, "field 'mSmartrefreshlayoutFindSame'", SmartRefreshLayout.class);
        target.mTvFindSameCityUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_find_same_city_update_text, "field 'mTvFindSameCityUpdateText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindSameCityFragment target = this.target;
        // Reading target into a local and then nulling the field means a second call finds null
        // and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment must not touch these
        // views after unbind. A field added to the constructor needs a matching line here.
        target.mSmartrefreshheadFindSame = null;
        target.mIvFindSameCityLocal = null;
        target.mTvFindSameCityLocal = null;
        target.mLlFindSameCityLocal = null;
        target.mMapFindSameCity = null;
        target.mIvFindSameCityAvatar1 = null;
        target.mIvFindSameCityAvatar2 = null;
        target.mIvFindSameCityAvatar3 = null;
        target.mIvFindSameCityAvatar4 = null;
        target.mIvFindSameCityAvatar5 = null;
        target.mLlFindSameCityAvatars = null;
        target.mIvFindSameCityDynamicNumber = null;
        target.mIvFindSameCityArrow = null;
        target.mRtlFindSameCityMapBottom = null;
        target.mRtlFindSameCityMap = null;
        target.mTvFindSameCityActivity = null;
        target.mTvFindSameCityActivityMorePro = null;
        target.mIvFindSameCityActivityMorePic = null;
        target.mLlFindSameCityActivity = null;
        target.mRvFindSameCityActivity = null;
        target.mTvFindSameCityDynamic = null;
        target.mRvFindSameCityDynamic = null;
        target.mNsvFindSameCity = null;
        target.mSmartrefreshfootFindSame = null;
        target.mSmartrefreshlayoutFindSame = null;
        target.mTvFindSameCityUpdateText = null;

        // Listeners are removed only after the fragment fields are cleared, using the saved raw
        // views. Without this, each view would keep its anonymous listener, which captures the
        // target fragment and keeps it reachable.
        view2131231517.setOnClickListener(null);
        view2131231517 = null;
        view2131231911.setOnClickListener(null);
        view2131231911 = null;
        view2131232503.setOnClickListener(null);
        view2131232503 = null;
        view2131231107.setOnClickListener(null);
        view2131231107 = null;
    }
}
