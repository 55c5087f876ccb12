/*
 * Binds MagOrderFragment's tab strip and view pager by id from the inflated layout into its
 * fields, failing when either is missing, and clears both fields on unbind.
 */
package com.dradatia.ziti.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dradatia.ziti.R;

public class MagOrderFragment$$ViewBinder<T extends MagOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_tab_main, "field 'mTabMain'");
    target.mTabMain = finder.castView(view, R.id.m_tab_main, "field 'mTabMain'");
    view = finder.findRequiredView(source, R.id.m_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.m_view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTabMain = null;
    target.mViewPager = null;
  }
}
