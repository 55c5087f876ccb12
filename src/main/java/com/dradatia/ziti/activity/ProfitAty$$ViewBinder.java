/*
 * Wires ProfitAty's two text views and four click targets to views in the inflated layout, for
 * ButterKnife to run when the activity calls ButterKnife.bind. Each lookup uses findRequiredView,
 * so a layout lacking any of these ids fails at bind time with the quoted description in the
 * error.
 */
package com.dradatia.ziti.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class ProfitAty$$ViewBinder<T extends com.dradatia.ziti.activity.ProfitAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.yu_e_tv, "field 'yuETv'");
    target.yuETv = finder.castView(view, R.id.yu_e_tv, "field 'yuETv'");
    // The back button and the three rows all route to the same onViewClicked, which tells them
    // apart by the passed view's id; the debouncing listener drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profit_withdrawals_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profit_pay_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profit_details_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the two view fields; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.yuETv = null;
  }
}
