/*
 * Shows two tabbed pages in a ViewPager tied to a sliding tab strip: people who liked the user and
 * people the user liked. initViewPager fills the pager with the two fragments, links the strip to
 * it and enlarges the selected tab's title. The pager listener keeps that title sizing in step as
 * the user swipes between pages.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ViewPagerAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.ui.presenter.PersonalLikeListPresenter;

public class PersonalLikeListFragment extends BaseFragment<UserContract.PersonalLikeListView, PersonalLikeListPresenter>
                                                        implements UserContract.PersonalLikeListView{
    @BindView(R.id.tb_like_head)
    SlidingTabLayout mTbLikeHead;
    @BindView(R.id.vp_like_main_content)
    ViewPager mVpLikeMainContent;
    Unbinder mUnbinder;
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        view = inflater.inflate(R.layout.fragment_like_lisk_head, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }
    private void initView() {
        initViewPager();
    }
    private void initViewPager(){
        //初始化viewpager
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        //添加fragment
        adapter.addFragment(new PersonalLikeMeFragment(), "谁赞过我");
        adapter.addFragment(new PersonalMeLikeFragment(), "我赞过谁");
        // A limit of 2 keeps both pages alive once created, so switching tabs does not rebuild
        // either fragment.
        mVpLikeMainContent.setOffscreenPageLimit(2);//设置预加载页数
        //设置Adapter给viewpager
        mVpLikeMainContent.setAdapter(adapter);
        //将viewpager对象交给tablayout
        mTbLikeHead.setViewPager(mVpLikeMainContent);
        // The listener added below fires only on later page changes, so the first tab is selected
        // and its title sized here by hand.
        mTbLikeHead.onPageSelected(0);
        mTbLikeHead.getTitleView(0).setTextSize(17);
        mVpLikeMainContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Loops over exactly the two tabs added above, so adding a page means raising this
                // bound or the new tab's title would never resize. The selected title gets size 17
                // and the other gets 15; for example, position 1 sets tab 0 to 15 and tab 1 to 17.
                for (int i = 0; i < 2; i++) {
                    if (position == i) {
                        mTbLikeHead.getTitleView(i).setTextSize(17);
                    } else {
                        mTbLikeHead.getTitleView(i).setTextSize(15);
                    }
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @Override
    protected PersonalLikeListPresenter createPresenter(Context context) {
        return new PersonalLikeListPresenter(context);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
