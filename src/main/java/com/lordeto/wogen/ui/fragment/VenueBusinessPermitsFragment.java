/*
 * Shows one image whose path comes in the fragment arguments under IMAGE_PATH. onCreateView
 * inflates the layout, binds the view fields, and then initView reads the path and has Glide load
 * it into the zoomable PhotoView while hiding the SubsamplingScaleImageView. onDestroyView
 * releases the bindings.
 */
package com.lordeto.wogen.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lordeto.wogen.R;

/**
 * Desc:大图显示fragment
 */

public class VenueBusinessPermitsFragment extends Fragment {
    public static final String IMAGE_PATH = "image_path";
    @BindView(R.id.iv_big)
    PhotoView mIvBig;
    @BindView(R.id.rtl_big)
    RelativeLayout mRtlBig;
    @BindView(R.id.vsl_image)
    SubsamplingScaleImageView vslImage;
    Unbinder unbinder;
    private String imagePath;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_big_image, container, false);
        // Binding must come before initView, which uses mIvBig and vslImage; the returned Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        if (getArguments() != null) {
            imagePath = getArguments().getString(IMAGE_PATH);
        }
        // With a null or empty path nothing is loaded, and both image views keep the visibility
        // set in the layout.
        if(imagePath!=null&&!imagePath.equals("")){
            mIvBig.setVisibility(View.VISIBLE);
            vslImage.setVisibility(View.GONE);
            // Placeholder and error use the same colour, so a failed load looks like one still in
            // progress.
            Glide.with(getContext()).load(imagePath).apply(new RequestOptions()
                    .error(R.color.colorPrimaryDark)
                    .placeholder(R.color.colorPrimaryDark))
                    .into(mIvBig);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }
}
