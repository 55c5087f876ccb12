/*
 * Shows a one-page tabbed pager under a fixed title. initData fills mFragments with a single order
 * fragment and hands it to MyPagerAdapter. It then links the tab strip to the pager and hides the
 * strip, so only the order page shows. The back button just finishes.
 */
package com.dradatia.ziti.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.fragment.ProfitDetailsOrderFragment;

import java.util.ArrayList;

public class ProfitDetailsAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.m_tab_main)
    SlidingTabLayout mTabMain;

    @Bind(R.id.m_view_pager)
    ViewPager mViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the page titles, indexed by position alongside mFragments; the adapter reads both with
     * the same index, so each added fragment needs a title here or getPageTitle runs past the
     * array.
     */
    private final String[] mTitles = {
            "订单"
    };
    private MyPagerAdapter mAdapter;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profit_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();

        baseTitleTv.setText("收益明细");
    }

    @Override
    protected void initData() {
        super.initData();
        // Clearing first keeps a repeat call from adding a second copy of the order fragment.
        mFragments.clear();
        mFragments.add(ProfitDetailsOrderFragment.getInstance("orderOnline"));

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Linked after the adapter is set, so the strip can read its titles through getPageTitle.
        mTabMain.setViewPager(mViewPager);

        mTabMain.setVisibility(View.GONE);
    }


    @OnClick(R.id.base_back_iv)
    public void onViewClicked() {
        finish();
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
