/*
 * Serves a fixed list of fragments to a ViewPager, with page titles matched to fragments by index.
 * Because getItemPosition returns POSITION_NONE, every data change makes the pager rebuild each
 * page. instantiateItem then removes any fragment found under the switcher tag for any position,
 * and adds and attaches the requested one in a single transaction.
 */
package com.lordeto.wogen.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.lordeto.wogen.common.base.BaseFragment;

import java.util.ArrayList;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    /**
     * The titles list must be at least as long as fragments, because getPageTitle indexes it with
     * every pager position.
     */
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    private FragmentManager fm;

    public OrderPagerAdapter(FragmentManager fm, ArrayList<String> titles,
                             ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * getItemId is not overridden, so it returns the position. The tags searched for are therefore
     * "android:switcher:" plus the container id, a colon, and the position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            long itemId = getItemId(i);
            // 获取fragment名称
            String name = makeFragmentName(container.getId(),
                    itemId);
            // 通过FragmentManager找到这个fragment
            BaseFragment baseFragment = (BaseFragment) fm
                    .findFragmentByTag(name);
            if (baseFragment != null) {
                // 移除这个fragment
                ft.remove(baseFragment);
            }


        }
        ft.add(container.getId(), getItem(position));
        // commit schedules the transaction asynchronously, so the fragment is returned before it
        // is actually added.
        ft.attach(getItem(position)).commit();
        return getItem(position);

    }

    private String makeFragmentName(int containerId, long id) {
        return "android:switcher:" + containerId + ":" + id;
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
