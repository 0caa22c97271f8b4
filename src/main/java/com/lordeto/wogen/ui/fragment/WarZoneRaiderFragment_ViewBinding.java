/*
 * Looks up each view the raiders fragment needs in an inflated layout, casts it to its declared
 * type and stores it in the matching fragment field, then wires two of those views to the
 * fragment's onViewClicked. The constructor does all binding at once, on the UI thread, and needs
 * a layout holding every listed id. unbind reverses this: it nulls every field it set, detaches
 * both click listeners and marks the binding as spent, so it may be called only once per instance.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;
import com.lordeto.wogen.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class WarZoneRaiderFragment_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; it is null afterwards, which is how unbind detects a
     * second call.
     */
    private WarZoneRaiderFragment target;

    /**
     * The two clickable views are kept here as well as in the fragment, so unbind can still remove
     * their listeners after the fragment fields are nulled.
     */
    private View viewTitleMorePro;
    private View viewTitleMorePic;

    /**
     * Every lookup is required: if an id is absent from source, or the view there is not of the
     * requested class, the Utils helper throws, and the quoted description in its message names
     * the field concerned. A layout edit that drops or retypes a view therefore fails here at bind
     * time, not later as a null field.
     */
    @UiThread
    public WarZoneRaiderFragment_ViewBinding(final WarZoneRaiderFragment target, View source) {
        this.target = target;

        target.mBannerRaiders = Utils.findRequiredViewAsType(source, R.id.banner_raiders, "field 'mBannerRaiders'", Banner.class);
        target.mRvRaiders = Utils.findRequiredViewAsType(source, R.id.rv_raiders, "field 'mRvRaiders'", RecyclerView.class);
        target.mNvRaiders = Utils.findRequiredViewAsType(source, R.id.nv_raiders, "field 'mNvRaiders'", NestedScrollView.class);
        target.mTvItemRaidersOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_title, "field 'mTvItemRaidersOneTitle'", TextView.class);
        View view;
        // The lookup and the cast are split for this view because the same untyped View is also
        // stored for unbinding and given the click listener; the description names the method too,
        // so a failure points at both uses.
        view = Utils.findRequiredView(source, R.id.tv_item_raiders_one_title_more_pro, "field 'mTvItemRaidersOneTitleMorePro' and method 'onViewClicked'");
        target.mTvItemRaidersOneTitleMorePro = Utils.castView(view, R.id.tv_item_raiders_one_title_more_pro, "field 'mTvItemRaidersOneTitleMorePro'", TextView.class);
        viewTitleMorePro = view;
        // A debouncing listener ignores taps that arrive before the main thread has re-enabled
        // clicks after the previous accepted one, so a fast double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views forward to the same fragment method, passing the tapped
                // view so the two sources can be told apart.
                target.onViewClicked(v);
            }
        });
        // Same pattern as the text view above, but this field is typed ImageView, so the layout's
        // view must be an ImageView or a subclass for castView to succeed.
        view = Utils.findRequiredView(source, R.id.tv_item_raiders_one_title_more_pic, "field 'mTvItemRaidersOneTitleMorePic' and method 'onViewClicked'");
        target.mTvItemRaidersOneTitleMorePic = Utils.castView(view, R.id.tv_item_raiders_one_title_more_pic, "field 'mTvItemRaidersOneTitleMorePic'", ImageView.class);
        viewTitleMorePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRtlItemRaidersOneTitle = Utils.findRequiredViewAsType(source, R.id.rtl_item_raiders_one_title, "field 'mRtlItemRaidersOneTitle'", RelativeLayout.class);
        // The card backgrounds and avatars are requested as RoundAngleImageView and
        // CircleImageView, so the layout must declare those classes or subclasses of them.
        target.mIvItemRaidersOneOneBackground = Utils.findRequiredViewAsType(source, R.id.iv_item_raiders_one_one_background, "field 'mIvItemRaidersOneOneBackground'", RoundAngleImageView.class);
        target.mIvItemRaidersOneOneAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_raiders_one_one_avatar, "field 'mIvItemRaidersOneOneAvatar'", CircleImageView.class);
        target.mTvItemRaidersOneOneName = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_one_name, "field 'mTvItemRaidersOneOneName'", TextView.class);
        target.mTvItemRaidersOneOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_one_title, "field 'mTvItemRaidersOneOneTitle'", TextView.class);
        target.mRtlItemRaidersOneOne = Utils.findRequiredViewAsType(source, R.id.rtl_item_raiders_one_one, "field 'mRtlItemRaidersOneOne'", RelativeLayout.class);
        target.mIvItemRaidersOneTwoBackground = Utils.findRequiredViewAsType(source, R.id.iv_item_raiders_one_two_background, "field 'mIvItemRaidersOneTwoBackground'", RoundAngleImageView.class);
        target.mIvItemRaidersOneTwoAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_raiders_one_two_avatar, "field 'mIvItemRaidersOneTwoAvatar'", CircleImageView.class);
        target.mTvItemRaidersOneTwoName = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_two_name, "field 'mTvItemRaidersOneTwoName'", TextView.class);
        target.mTvItemRaidersOneTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_two_title, "field 'mTvItemRaidersOneTwoTitle'", TextView.class);
        target.mRtlItemRaidersOneTwo = Utils.findRequiredViewAsType(source, R.id.rtl_item_raiders_one_two, "field 'mRtlItemRaidersOneTwo'", RelativeLayout.class);
        target.mLlItemRaidersOneOne = Utils.findRequiredViewAsType(source, R.id.ll_item_raiders_one_one, "field 'mLlItemRaidersOneOne'", LinearLayout.class);
        target.mIvItemRaidersOneThreeBackground = Utils.findRequiredViewAsType(source, R.id.iv_item_raiders_one_three_background, "field 'mIvItemRaidersOneThreeBackground'", RoundAngleImageView.class);
        target.mIvItemRaidersOneThreeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_raiders_one_three_avatar, "field 'mIvItemRaidersOneThreeAvatar'", CircleImageView.class);
        target.mTvItemRaidersOneThreeName = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_three_name, "field 'mTvItemRaidersOneThreeName'", TextView.class);
        target.mTvItemRaidersOneThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_three_title, "field 'mTvItemRaidersOneThreeTitle'", TextView.class);
        target.mRtlItemRaidersOneThree = Utils.findRequiredViewAsType(source, R.id.rtl_item_raiders_one_three, "field 'mRtlItemRaidersOneThree'", RelativeLayout.class);
        target.mIvItemRaidersOneFourBackground = Utils.findRequiredViewAsType(source, R.id.iv_item_raiders_one_four_background, "field 'mIvItemRaidersOneFourBackground'", RoundAngleImageView.class);
        target.mIvItemRaidersOneFourAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_raiders_one_four_avatar, "field 'mIvItemRaidersOneFourAvatar'", CircleImageView.class);
        target.mTvItemRaidersOneFourName = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_four_name, "field 'mTvItemRaidersOneFourName'", TextView.class);
        target.mTvItemRaidersOneFourTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_raiders_one_four_title, "field 'mTvItemRaidersOneFourTitle'", TextView.class);
        target.mRtlItemRaidersOneFour = Utils.findRequiredViewAsType(source, R.id.rtl_item_raiders_one_four, "field 'mRtlItemRaidersOneFour'", RelativeLayout.class);
        target.mLlItemRaidersOneTwo = Utils.findRequiredViewAsType(source, R.id.ll_item_raiders_one_two, "field 'mLlItemRaidersOneTwo'", LinearLayout.class);
        // The header is requested as MyMaterialHeader, so replacing the layout's header with
        // another refresh header class would make this cast fail at bind time.
        target.mSmartrefreshheadRaiders = Utils.findRequiredViewAsType(source, R.id.smartrefreshhead_raiders, "field 'mSmartrefreshheadRaiders'", MyMaterialHeader.class);
        target.mSmartrefreshfootRaiders = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_raiders, "field 'mSmartrefreshfootRaiders'", ClassicsFooter.class);
        target.mSmartrefreshlayoutRaiders = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_raiders, "field 'mSmartrefreshlayoutRaiders'", SmartRefreshLayout.class);
        target.mTvRaidersUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_raiders_update_text, "field 'mTvRaidersUpdateText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarZoneRaiderFragment target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the instance counts as unbound even if a later step here
        // throws.
        this.target = null;

        // Nulling each field drops the fragment's references to the views, so the old view
        // hierarchy is not kept alive through the fragment once its view is gone.
        target.mBannerRaiders = null;
        target.mRvRaiders = null;
        target.mNvRaiders = null;
        target.mTvItemRaidersOneTitle = null;
        target.mTvItemRaidersOneTitleMorePro = null;
        target.mTvItemRaidersOneTitleMorePic = null;
        target.mRtlItemRaidersOneTitle = null;
        target.mIvItemRaidersOneOneBackground = null;
        target.mIvItemRaidersOneOneAvatar = null;
        target.mTvItemRaidersOneOneName = null;
        target.mTvItemRaidersOneOneTitle = null;
        target.mRtlItemRaidersOneOne = null;
        target.mIvItemRaidersOneTwoBackground = null;
        target.mIvItemRaidersOneTwoAvatar = null;
        target.mTvItemRaidersOneTwoName = null;
        target.mTvItemRaidersOneTwoTitle = null;
        target.mRtlItemRaidersOneTwo = null;
        target.mLlItemRaidersOneOne = null;
        target.mIvItemRaidersOneThreeBackground = null;
        target.mIvItemRaidersOneThreeAvatar = null;
        target.mTvItemRaidersOneThreeName = null;
        target.mTvItemRaidersOneThreeTitle = null;
        target.mRtlItemRaidersOneThree = null;
        target.mIvItemRaidersOneFourBackground = null;
        target.mIvItemRaidersOneFourAvatar = null;
        target.mTvItemRaidersOneFourName = null;
        target.mTvItemRaidersOneFourTitle = null;
        target.mRtlItemRaidersOneFour = null;
        target.mLlItemRaidersOneTwo = null;
        target.mSmartrefreshheadRaiders = null;
        target.mSmartrefreshfootRaiders = null;
        target.mSmartrefreshlayoutRaiders = null;
        target.mTvRaidersUpdateText = null;

        // The anonymous listeners capture the fragment, so they are removed from the views before
        // this binding drops its own view references.
        viewTitleMorePro.setOnClickListener(null);
        viewTitleMorePro = null;
        viewTitleMorePic.setOnClickListener(null);
        viewTitleMorePic = null;
    }
}
