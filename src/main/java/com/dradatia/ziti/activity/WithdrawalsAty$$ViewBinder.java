/*
 * Binds the withdrawal screen's views into WithdrawalsAty's fields and sends taps on the back icon
 * and the submit view to its onViewClicked. Both taps go through ButterKnife's
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession. unbind
 * clears the four view fields so the activity no longer holds them.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class WithdrawalsAty$$ViewBinder<T extends com.dradatia.ziti.activity.WithdrawalsAty>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.pay_name, "field 'payName'");
    target.payName = finder.castView(view, R.id.pay_name, "field 'payName'");
    view = finder.findRequiredView(source, R.id.yu_e_tv, "field 'yuETv'");
    target.yuETv = finder.castView(view, R.id.yu_e_tv, "field 'yuETv'");
    view = finder.findRequiredView(source, R.id.cash_number_et, "field 'cashEt'");
    target.cashEt = finder.castView(view, R.id.cash_number_et, "field 'cashEt'");
    // Both click ids call the same onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_go_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.payName = null;
    target.yuETv = null;
    target.cashEt = null;
  }
}
