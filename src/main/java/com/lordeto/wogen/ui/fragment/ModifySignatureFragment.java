/*
 * Edits the user's signature: it fills the field from the arguments, limits it to 50 characters
 * while showing how many are left, and sends only the signature to the presenter. On success it
 * updates the cached UserInfo in preferences with the field's text, saves it, and then goes back.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.presenter.ModifySignaturePresenter;

public class ModifySignatureFragment extends BaseFragment<UserContract.ModifySignatureView,
        ModifySignaturePresenter> implements UserContract.ModifySignatureView {
    /**
     * Argument key for the current signature; if the value is missing, an empty string is used.
     */
    public static final String SIGNATURE_DATA = "signature_data";

    @BindView(R.id.et_modify_signature)
    EditText mEtModifySignature;
    @BindView(R.id.tv_modify_signature_message_count)
    TextView mTvModifySignatureMessageCount;
    @BindView(R.id.tv_modify_signature_pro)
    TextView mTvModifySignaturePro;
    Unbinder mUnbinder;

    private String signatureString = "";

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    public ModifySignatureFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_signature, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        if (getArguments() != null) {
            signatureString = getArguments().getString(SIGNATURE_DATA, "");
        }
        // This text is set before the watcher is attached, so the watcher neither trims nor counts
        // it.
        mEtModifySignature.setText(signatureString);

        mEtModifySignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                final int signatureMaxLength = 50;
                // Deleting one character changes the Editable and runs this watcher again. Pasting
                // 53 characters is trimmed one per call, from 53 to 52 to 51 to 50, and the
                // counter ends at 0.
                if (s.toString().length() > signatureMaxLength) {

                    s.delete(signatureMaxLength, signatureMaxLength + 1);
                }
                // The remaining count: with 38 characters typed it shows 12.
                String remainingCount = String.valueOf(signatureMaxLength - s.toString().length());
                mTvModifySignatureMessageCount.setText(remainingCount);

            }
        });


    }


    public void onClickToConfirm() {
        final String signature = mEtModifySignature.getText().toString();
        // Only the third argument, the signature, is set; every other user-info argument is null.
        mPresenter.modifyUserInfo(null, null, signature, null, null, null, null, null, null, null);
    }

    @Override
    protected ModifySignaturePresenter createPresenter(final Context context) {
        return new ModifySignaturePresenter(context);
    }

    @Override
    public void modifyUserInfoSuccess(String result) {
        showMsg(result);
        // Updates the stored copy as well, so later reads from PreferencesUtil return the new
        // signature without another request.
        final UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        userInfo.setSignature(mEtModifySignature.getText().toString());
        PreferencesUtil.getInstance().persistentUserInfo(getContext(),
                userInfo);
        // Leaves through the host's back handling once the change is saved.
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
