/*
 * Hosts two DistributionSubFragment pages, for order types 3 and 4, in a ViewPager with a sliding
 * tab strip. initEvent builds the page list, puts it behind MyPagerAdapter on the child fragment
 * manager and links the tabs to the pager. Page titles come from mTitles at the same index. Each
 * page loads its own orders, so this fragment's lazy-load path requests nothing.
 */
package com.dradatia.ziti.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseFragment;

import java.util.ArrayList;

public class MagOrderFragment extends BaseFragment implements OnTabSelectListener {
    public boolean isPrepared;

    private MyPagerAdapter mAdapter;
    @Bind(R.id.m_tab_main)
    SlidingTabLayout mTabMain;
    @Bind(R.id.m_view_pager)
    ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These titles match mFragments by index, so title i labels page i; both must keep the same
     * length, or getPageTitle goes out of range.
     */
    private final String[] mTitles = {
            "待提货", "已完成"
    };

    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_distribution_order, null);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Clearing first keeps a repeated initEvent from doubling the pages.
        mFragments.clear();
        mFragments.add(DistributionSubFragment.getInstance(3));
        mFragments.add(DistributionSubFragment.getInstance(4));
        // Using the child fragment manager nests the page fragments inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTabMain.setViewPager(mViewPager);
    }
    /**
     * Moving the pager also moves the tab strip linked to it in initEvent.
     */
    public void setCurrentItemSelect(int position){
        mViewPager.setCurrentItem(position);
    }
    @Override
    protected void lazyload() {
        if (isPrepared && isVisible) {
            getMsgData();
        }
    }

    @Override
    protected void initData() {
        isPrepared = true;
        lazyload();
        super.initData();
    }

    /**
     * This only resets isPrepared; no data is requested here.
     */
    public void getMsgData() {
        isPrepared = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
