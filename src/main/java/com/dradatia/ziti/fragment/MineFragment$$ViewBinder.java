/*
 * Connects MineFragment to its inflated views: it looks up five views in source by id, stores the
 * avatar and name views in the fragment's fields, and gives each of the five a debounced click
 * listener that calls the fragment's onViewClicked with the clicked view. That one handler then
 * tells the clicks apart by view id. MineFragment reaches bind through ButterKnife.bind in
 * onCreateView and unbind through ButterKnife.unbind in onDestroyView.
 */
package com.dradatia.ziti.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description text if the id is absent, so a layout missing
    // any of the five ids fails at bind time rather than on first use.
    view = (View) finder.findRequiredView(source, R.id.center_user_head, "field 'centerUserHead' and method 'onViewClicked'");
    target.centerUserHead = finder.castView(view, R.id.center_user_head, "field 'centerUserHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.center_user_name, "field 'centerUserName'");
    target.centerUserName = finder.castView(view, R.id.center_user_name, "field 'centerUserName'");
    view = (View) finder.findRequiredView(source, R.id.center_user_profit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.center_user_msg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.center_user_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.center_user_setting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the two stored fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.centerUserHead = null;
    target.centerUserName = null;
  }
}
