/*
 * Hands the ViewPager fragments straight from the list passed to the constructor. The list is kept
 * by reference and never copied; getItem indexes it and getCount returns its size.
 */
package com.dradatia.ziti.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The pages of the home screen, in the order of the list.
 */
public class HostPageAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments;

    public HostPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
