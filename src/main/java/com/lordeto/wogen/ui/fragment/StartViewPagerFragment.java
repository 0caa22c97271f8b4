/*
 * Shows one page of a start-up pager. The page holds an image loaded from the path in the
 * fragment's arguments. On the page flagged as the last one, it also shows a bottom bar with a
 * skip link and two agreement links. Views are bound in onCreateView, set up from the arguments,
 * and released in onDestroyView. The skip link records a first-start status, opens MainActivity
 * and finishes the host activity, while each agreement link opens WebDeclarationClauseActivity
 * with its own type value.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.WebDeclarationClauseActivity;

public class StartViewPagerFragment extends BaseFragment {
    @Override
    protected BasePresenter createPresenter(Context context) {
        // No presenter is created; the fragment sets up its views directly from its arguments.
        return null;
    }

    public static final String IMAGE_PATH = "image_path";
    public static final String END_PICTURE = "end_picture";
    private String imagePath;
    /**
     * Only the value 1 shows the bottom bar; 0, the value used when the argument is missing, hides
     * it.
     */
    private int endFlag = 0;   //判断是否是最后一个渐变页
    @BindView(R.id.iv_sv_pic)
    ImageView mIvSvPic;
    @BindView(R.id.tv_sv_jump)
    TextView mTvSvJump;
    @BindView(R.id.tv_sv_protocol_view_pro)
    TextView mTvSvProtocolViewPro;
    @BindView(R.id.tv_sv_protocol_user)
    TextView mTvSvProtocolUser;
    @BindView(R.id.tv_sv_protocol_and)
    TextView mTvSvProtocolAnd;
    @BindView(R.id.tv_sv_protocol_private)
    TextView mTvSvProtocolPrivate;
    @BindView(R.id.ll_sv_protocol)
    LinearLayout mLlSvProtocol;
    @BindView(R.id.ll_sv_bottom)
    LinearLayout mLlSvBottom;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_start_viewpager,container, false);
        // Binding has to come before initView, which writes to the bound views; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();




        return view;
    }

    /*
    *初始化界面
    * */
    private void initView(){
        if (getArguments() != null) {
            imagePath = getArguments().getString(IMAGE_PATH);
            // Bundle.getInt returns 0 for an absent key, so pages created without END_PICTURE
            // count as not last and keep the bottom bar hidden.
            endFlag = getArguments().getInt(END_PICTURE);
        }

        if(endFlag == 1) {
            mLlSvBottom.setVisibility(View.VISIBLE);
        }else {
            mLlSvBottom.setVisibility(View.GONE);
        }

        // With a null or empty path nothing is loaded and the image view keeps whatever its layout
        // sets; otherwise the primary-dark colour fills the image both while loading and after a
        // failed load.
        if (imagePath != null && !"".equals(imagePath)) {
            Glide.with(getContext()).load(imagePath).apply(new RequestOptions().error(R.color.colorPrimaryDark).placeholder(R.color.colorPrimaryDark)).into(mIvSvPic);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the three click listeners; a second call would throw
        // IllegalStateException, so it must run once per onCreateView.
        unbinder.unbind();
    }



    @OnClick({ R.id.tv_sv_protocol_user, R.id.tv_sv_protocol_private, R.id.tv_sv_jump})
    public void onViewClicked(View view) {
        // Only the skip text and the two agreement texts have click handlers; any other id falls
        // through to default and nothing happens.
        switch (view.getId()) {
            case R.id.tv_sv_jump:
                onClickToJump();
                break;
            case R.id.tv_sv_protocol_private:
                onClickToPrivacyPolicy();
                break;
            case R.id.tv_sv_protocol_user:
                onClickToServiceAgreement();
                break;
            default:
                break;
        }


    }

    private void onClickToJump(){
        // Writes status 2 before leaving, then finishes the host activity so Back does not return
        // to the start pages.
        PreferencesUtil.getInstance().persistentAppFirstStartStatus(getContext(),2);
        startActivity(new Intent(getContext(),MainActivity.class));
        getActivity().finish();
    }

    private void onClickToPrivacyPolicy(){
        // Both agreement handlers send the same URL fragment and request code 12, and differ only
        // in type_data: 4 here, 1 for the service agreement.
        Intent intent = new Intent(getContext(),WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data","#/invitation_rules");
        bundle.putInt("type_data",4);
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    private void onClickToServiceAgreement(){
        Intent intent = new Intent(getContext(),WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data","#/invitation_rules");
        bundle.putInt("type_data",1);
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

}
