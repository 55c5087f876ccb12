/*
 * Connects a DistributionSubFragment to its inflated layout. bind looks up the recycler, the empty
 * view and the refresh text by id in source, stores the first two in the fragment and sends
 * refresh clicks to onViewClicked; unbind clears the two fields.
 */
package com.dradatia.ziti.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class DistributionSubFragment$$ViewBinder<T extends DistributionSubFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    // findRequiredView fails with an exception when an id is missing from the layout.
    view = finder.findRequiredView(source, R.id.empty, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.refresh_tv, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.mView = null;
  }
}
