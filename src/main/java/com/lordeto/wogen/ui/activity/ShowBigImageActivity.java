/*
 * Shows a swipeable gallery of image URLs from the launch extras, starting at a chosen position.
 * onCreate reads the list and start index, and resets the index to 0 if it is out of range. It
 * installs an adapter that builds one zoomable PhotoView per page and loads the URL into it with
 * Glide. A page-change listener keeps the n/total label current. The adapter and the label both
 * read mList, which is set in onCreate only.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;

import java.util.ArrayList;

/**
 * 查看大图: pages through the image URLs passed under "data", starting at "index_data", one
 * zoomable PhotoView per page, with the position shown as "n/total".
 */
public class ShowBigImageActivity extends BaseActivity {
    public static final String DATA = "data";
    public static final String INDEX_DATA = "index_data";

    @BindView(R.id.viewpager_show_image)
    ViewPager mViewpagerShowImage;
    @BindView(R.id.tv_show_image_index)
    TextView mTvShowImageIndex;

    /**
     * Starts empty, so a missing bundle or missing "data" list gives zero pages instead of a null
     * list.
     */
    private ArrayList<String> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_show_image);
        ButterKnife.bind(this);
        int index = 0;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only a non-null list replaces the empty default.
            if (bundle.getStringArrayList(DATA) != null) {
                mList = bundle.getStringArrayList(DATA);
            }
            index = bundle.getInt(INDEX_DATA, 0);
        }
        // The list adapters pass -1 when the tapped picture was not found in their data.
        if (index < 0 || index >= mList.size()) {
            index = 0;
        }
        mViewpagerShowImage.setAdapter(new BigImagePagerAdapter());
        mViewpagerShowImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // When index is 0 the pager does not change page and the listener may not fire, so the
        // label is also set directly on the next line.
        mViewpagerShowImage.setCurrentItem(index);
        showIndex(index);
    }

    private void showIndex(int position) {
        // Shows the 1-based position, so page 0 of 4 reads 1/4; an empty list shows nothing
        // instead of 1/0.
        mTvShowImageIndex.setText(mList.isEmpty() ? "" : (position + 1) + "/" + mList.size());
    }

    private class BigImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the PhotoView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // The page view is added to the container here and removed in destroyItem, so pages
            // the pager discards leave the container.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(ShowBigImageActivity.this).load(mList.get(position))
                    .apply(new RequestOptions().error(R.color.colorPrimaryDark).placeholder(R.color.colorPrimaryDark))
                    .into(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
