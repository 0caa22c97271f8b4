/*
 * Lets the user write an application message for joining a team and submit it. onCreateView binds
 * the views, reads the team id from the arguments and attaches a live counter of remaining
 * characters. The public send method passes the id and the text to the presenter.
 * userJoinTeamSuccess shows the returned message, sets RESULT_OK on the activity and closes it.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.ui.presenter.ApplyForVerificationPresenter;

public class ApplyForVerificationFragment extends BaseFragment<WarZoneContract.ApplyForVerificationView, ApplyForVerificationPresenter> implements WarZoneContract.ApplyForVerificationView {



    @BindView(R.id.tv_remaining_words)
    TextView mTvRemainingWords;
    @BindView(R.id.et_content)
    EditText mEtContent;
    Unbinder unbinder;

    private static final int TEXT_MAX_LENGTH = 500;
    /**
     * Boxed from Bundle.getLong, which yields 0 when the key is absent.
     */
    private Long mTeamId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_for_verification, container, false);
        unbinder = ButterKnife.bind(this, view);
        initBundle();
        initView();
        return view;
    }

    private void initBundle() {
        // Without arguments there is no team to apply to, so the host activity is finished
        // instead.
        if (getArguments() != null) {
            mTeamId = getArguments().getLong("intent_key_detail");
        } else {
            getActivity().finish();
        }
    }

    private void initView() {
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the limit minus the current length; for example, 120 characters show 380.
                // Concatenating with an empty string turns the int into text, so setText does not
                // treat it as a resource id.
                mTvRemainingWords.setText(TEXT_MAX_LENGTH - s.length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void send() {
        // Sends the team id read in initBundle together with the text exactly as typed.
        mPresenter.userJoinTeam(mTeamId,mEtContent.getText().toString());
    }

    @Override
    protected ApplyForVerificationPresenter createPresenter(Context context) {
        return new ApplyForVerificationPresenter(context);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void userJoinTeamSuccess(String msg) {
        showMessage(msg);
        // The result is set before finish so the launching activity receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
