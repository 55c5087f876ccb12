/*
 * Binds ProfitDetailsAty's title view, tab strip and view pager, and sends back-button clicks to
 * its no-argument onViewClicked without passing the clicked view.
 */
package com.dradatia.ziti.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.dradatia.ziti.R;

public class ProfitDetailsAty$$ViewBinder<T extends com.dradatia.ziti.activity.ProfitDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.m_tab_main, "field 'mTabMain'");
    target.mTabMain = finder.castView(view, R.id.m_tab_main, "field 'mTabMain'");
    view = finder.findRequiredView(source, R.id.m_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.m_view_pager, "field 'mViewPager'");
    // Each required lookup fails at bind time if the layout lacks the id; the debouncing listener
    // drops rapid repeat taps on back.
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the three view fields only; the back listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.mTabMain = null;
    target.mViewPager = null;
  }
}
