/*
 * A static result screen. It inflates its layout, binds two text views, writes fixed title and
 * button text into them, and finishes the hosting activity when the finish text is tapped.
 */
package com.lordeto.wogen.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordeto.wogen.R;

/**
 * 支付成功: shown after a paid sign-up (or one awaiting review) went through. It makes no
 * requests; "完成" closes the screen.
 */
public class PaySuccessFragment extends Fragment {

    @BindView(R.id.tv_pay_success_title)
    TextView mTvPaySuccessTitle;
    @BindView(R.id.tv_pay_success_finish)
    TextView mTvPaySuccessFinish;
    Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_success, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The texts are set in code, so whatever the layout holds for these two views is replaced
        // each time the view is created.
        mTvPaySuccessTitle.setText("报名成功");
        mTvPaySuccessFinish.setText("完成");
        return view;
    }

    @OnClick(R.id.tv_pay_success_finish)
    public void onViewClicked() {
        // Finishes the whole host activity rather than removing just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder comes from onCreateView; unbinding sets both text fields to null.
        mUnbinder.unbind();
    }
}
