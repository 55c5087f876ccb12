/*
 * Looks up the title and account text views in the given source and casts them into the activity's
 * fields. The back icon and the finish button each get their own debouncing listener, and both
 * pass the tapped view to onViewClicked, where its id picks the action. unbind nulls the two
 * fields it set.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

/**
 * Wires BindAliPayStep_4. bind_finish_tv has no field, only the click listener.
 */
public class BindAliPayStep_4$$ViewBinder<T extends BindAliPayStep_4> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.pay_account_tv, "field 'payAccountTv'");
    target.payAccountTv = finder.castView(view, R.id.pay_account_tv, "field 'payAccountTv'");
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reusing the local view is fine because each listener gets the tapped view as p0 and never
    // captures this variable.
    view = finder.findRequiredView(source, R.id.bind_finish_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.payAccountTv = null;
  }
}
