/*
 * Finds the required order_new_recycler view in source, failing with the field description if it
 * is missing, and stores it in ProfitDetailsOrderFragment.orderNewRecycler; unbind sets that field
 * back to null.
 */
package com.dradatia.ziti.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dradatia.ziti.R;

public class ProfitDetailsOrderFragment$$ViewBinder<T extends ProfitDetailsOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.order_new_recycler, "field 'orderNewRecycler'");
    target.orderNewRecycler = finder.castView(view, R.id.order_new_recycler, "field 'orderNewRecycler'");
  }

  @Override public void unbind(T target) {
    target.orderNewRecycler = null;
  }
}
