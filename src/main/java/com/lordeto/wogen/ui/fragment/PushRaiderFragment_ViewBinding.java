/*
 * Binds the views of a PushRaiderFragment layout into the fragment's fields through ButterKnife
 * helpers, and wires three of those views to the fragment's single onViewClicked handler. The
 * constructor does every lookup and all listener setup at once. unbind reverses this by nulling
 * each bound field and detaching the three listeners. The instance keeps the target and the three
 * clickable views so unbind can reach them. unbind works only once, because it clears the stored
 * target.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PushRaiderFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; that null is what marks the bindings as already
     * cleared.
     */
    private PushRaiderFragment target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after it has
     * nulled the target's matching fields.
     */
    private View view2131232516;
    private View view2131231518;
    private View view2131232514;

    @UiThread
    public PushRaiderFragment_ViewBinding(final PushRaiderFragment target, View source) {
        this.target = target;

        // Scratch variable reused for the three views that need both a field and a click listener.
        View view;
        target.mTvFrrTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_frr_title_pro, "field 'mTvFrrTitlePro'", TextView.class);
        target.mEtFrrTitle = Utils.findRequiredViewAsType(source, R.id.et_frr_title, "field 'mEtFrrTitle'", EditText.class);
        target.mTvFrrClassificationPro = Utils.findRequiredViewAsType(source, R.id.tv_frr_classification_pro, "field 'mTvFrrClassificationPro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_frr_classification, "field 'mTvFrrClassification' and method 'onViewClicked'");
        target.mTvFrrClassification = Utils.castView(view, R.id.tv_frr_classification, "field 'mTvFrrClassification'", TextView.class);
        view2131232516 = view;
        // The debouncing listener drops clicks that come too quickly after a previous one. It
        // passes the clicked view on, so onViewClicked can tell the three sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvFrrAddTopicPro = Utils.findRequiredViewAsType(source, R.id.tv_frr_add_topic_pro, "field 'mTvFrrAddTopicPro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_frr_add_topic, "field 'mLlFrrAddTopic' and method 'onViewClicked'");
        target.mLlFrrAddTopic = Utils.castView(view, R.id.ll_frr_add_topic, "field 'mLlFrrAddTopic'", LinearLayout.class);
        view2131231518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvFrrTopicList = Utils.findRequiredViewAsType(source, R.id.rv_frr_topic_list, "field 'mRvFrrTopicList'", RecyclerView.class);
        target.mViewFrrTopicList = Utils.findRequiredView(source, R.id.view_frr_topic_list, "field 'mViewFrrTopicList'");
        target.mRvFrrText = Utils.findRequiredViewAsType(source, R.id.rv_frr_text, "field 'mRvFrrText'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_frr_add_a_text, "field 'mTvFrrAddAText' and method 'onViewClicked'");
        target.mTvFrrAddAText = Utils.castView(view, R.id.tv_frr_add_a_text, "field 'mTvFrrAddAText'", TextView.class);
        view2131232514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRtlFrr = Utils.findRequiredViewAsType(source, R.id.rtl_frr, "field 'mRtlFrr'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so this.target can be nulled first, which makes any second call fail
        // at once with the exception below.
        PushRaiderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFrrTitlePro = null;
        target.mEtFrrTitle = null;
        target.mTvFrrClassificationPro = null;
        target.mTvFrrClassification = null;
        target.mTvFrrAddTopicPro = null;
        target.mLlFrrAddTopic = null;
        target.mRvFrrTopicList = null;
        target.mViewFrrTopicList = null;
        target.mRvFrrText = null;
        target.mTvFrrAddAText = null;
        target.mRtlFrr = null;

        // Removing the listeners releases the anonymous listener objects, each of which holds a
        // reference to the fragment.
        view2131232516.setOnClickListener(null);
        view2131232516 = null;
        view2131231518.setOnClickListener(null);
        view2131231518 = null;
        view2131232514.setOnClickListener(null);
        view2131232514 = null;
    }
}
