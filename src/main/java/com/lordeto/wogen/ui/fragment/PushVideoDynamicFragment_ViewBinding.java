/*
 * Binds a PushVideoDynamicFragment to the views of an inflated layout. Each view is looked up by
 * id in source, cast where a typed field needs it, and stored in the fragment. Five views get a
 * DebouncingOnClickListener that forwards to the fragment's onViewClicked. Four of those are also
 * stored as fragment fields, while the view with id flCover is found only to receive its listener.
 * unbind clears the fragment's fields, detaches the listeners and drops the fragment reference,
 * and a repeated unbind throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PushVideoDynamicFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private PushVideoDynamicFragment target;

    /**
     * Keeps the view wired to onViewClicked so unbind can reach it. The next four fields do the
     * same for the other clickable views, including the flCover view, which has no fragment field.
     */
    private View view2131755314;

    private View view2131755318;

    private View view2131755322;

    private View view2131755326;

    private View view2131755774;

    @UiThread
    public PushVideoDynamicFragment_ViewBinding(final PushVideoDynamicFragment target, View source) {
        this.target = target;

        View view;
        target.mEtRdDynamiceDetail = Utils.findRequiredViewAsType(source, R.id.et_rd_dynamice_detail, "field 'mEtRdDynamiceDetail'", EditText.class);
        target.mEtRdDynamiceDetailCount = Utils.findRequiredViewAsType(source, R.id.et_rd_dynamice_detail_count, "field 'mEtRdDynamiceDetailCount'", TextView.class);
        // Typed as a plain View, so this lookup does no cast.
        target.mViewRdDynamicePicture = Utils.findRequiredView(source, R.id.view_rd_dynamice_picture, "field 'mViewRdDynamicePicture'");
        target.mTvRdHaveTeamPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_have_team_pro, "field 'mTvRdHaveTeamPro'", TextView.class);
        target.mSwRdHaveTeamSend = Utils.findRequiredViewAsType(source, R.id.sw_rd_have_team_send, "field 'mSwRdHaveTeamSend'", Switch.class);
        target.mLlRdHaveTeam = Utils.findRequiredViewAsType(source, R.id.ll_rd_have_team, "field 'mLlRdHaveTeam'", LinearLayout.class);
        target.mTvRdNotTeamPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_not_team_pro, "field 'mTvRdNotTeamPro'", TextView.class);
        // Found untyped because the same View is both cast into the fragment field and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_rd_not_team, "field 'mLlRdNotTeam' and method 'onViewClicked'");
        target.mLlRdNotTeam = Utils.castView(view, R.id.ll_rd_not_team, "field 'mLlRdNotTeam'", LinearLayout.class);
        view2131755314 = view;
        // Clicks reach doClick only while the library's shared enabled flag is set. Each click
        // clears the flag and a post to the view restores it, so rapid taps on any of these views
        // give one onViewClicked call. The anonymous listener holds target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRdLocationUnchoosePro = Utils.findRequiredViewAsType(source, R.id.tv_rd_location_unchoose_pro, "field 'mTvRdLocationUnchoosePro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_rd_location_unchoose, "field 'mLlRdLocationUnchoose' and method 'onViewClicked'");
        target.mLlRdLocationUnchoose = Utils.castView(view, R.id.ll_rd_location_unchoose, "field 'mLlRdLocationUnchoose'", LinearLayout.class);
        view2131755318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRdLocationChoosePro = Utils.findRequiredViewAsType(source, R.id.tv_rd_location_choose_pro, "field 'mTvRdLocationChoosePro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_rd_location_choose, "field 'mLlRdLocationChoose' and method 'onViewClicked'");
        target.mLlRdLocationChoose = Utils.castView(view, R.id.ll_rd_location_choose, "field 'mLlRdLocationChoose'", LinearLayout.class);
        view2131755322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRdAddTopicPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_add_topic_pro, "field 'mTvRdAddTopicPro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_rd_add_topic, "field 'mLlRdAddTopic' and method 'onViewClicked'");
        target.mLlRdAddTopic = Utils.castView(view, R.id.ll_rd_add_topic, "field 'mLlRdAddTopic'", LinearLayout.class);
        view2131755326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvRdTopicList = Utils.findRequiredViewAsType(source, R.id.rv_rd_topic_list, "field 'mRvRdTopicList'", RecyclerView.class);
        target.mRtlRdDynamice = Utils.findRequiredViewAsType(source, R.id.rtl_rd_dynamice, "field 'mRtlRdDynamice'", RelativeLayout.class);
        target.imCover = Utils.findRequiredViewAsType(source, R.id.imCover, "field 'imCover'", ImageView.class);
        // The description names only the method, since no fragment field receives this view;
        // removing it from the layout still makes binding throw.
        view = Utils.findRequiredView(source, R.id.flCover, "method 'onViewClicked'");
        view2131755774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first makes any later unbind throw, while the local keeps the
        // fragment reachable for the nulling below.
        PushVideoDynamicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point fragment code reading these fields gets null, so it must not use them
        // once unbind has run.
        target.mEtRdDynamiceDetail = null;
        target.mEtRdDynamiceDetailCount = null;
        target.mViewRdDynamicePicture = null;
        target.mTvRdHaveTeamPro = null;
        target.mSwRdHaveTeamSend = null;
        target.mLlRdHaveTeam = null;
        target.mTvRdNotTeamPro = null;
        target.mLlRdNotTeam = null;
        target.mTvRdLocationUnchoosePro = null;
        target.mLlRdLocationUnchoose = null;
        target.mTvRdLocationChoosePro = null;
        target.mLlRdLocationChoose = null;
        target.mTvRdAddTopicPro = null;
        target.mLlRdAddTopic = null;
        target.mRvRdTopicList = null;
        target.mRtlRdDynamice = null;
        target.imCover = null;

        // Removing a listener means the view no longer holds the listener that captured target, so
        // the view stops referencing the fragment. The stored view is then released.
        view2131755314.setOnClickListener(null);
        view2131755314 = null;
        view2131755318.setOnClickListener(null);
        view2131755318 = null;
        view2131755322.setOnClickListener(null);
        view2131755322 = null;
        view2131755326.setOnClickListener(null);
        view2131755326 = null;
        view2131755774.setOnClickListener(null);
        view2131755774 = null;
    }
}
