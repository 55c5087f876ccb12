/*
 * Connects MainActivity's layout to its fields and its click handler. bind looks up each required
 * view by id, casts it to the field's type and stores it on the target. It then attaches debounced
 * click listeners to the three bottom-tab containers, and all three forward to onViewClicked.
 * unbind clears the stored view fields, but the click listeners stay on the views.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted text
    // names the field in that error, so every id used here must exist in activity_main.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.host_order_iv, "field 'hostOrderIv'");
    target.hostOrderIv = finder.castView(view, R.id.host_order_iv, "field 'hostOrderIv'");
    view = finder.findRequiredView(source, R.id.host_order_tv, "field 'hostOrderTv'");
    target.hostOrderTv = finder.castView(view, R.id.host_order_tv, "field 'hostOrderTv'");
    view = finder.findRequiredView(source, R.id.host_product_iv, "field 'hostProductIv'");
    target.hostProductIv = finder.castView(view, R.id.host_product_iv, "field 'hostProductIv'");
    view = finder.findRequiredView(source, R.id.host_product_tv, "field 'hostProductTv'");
    target.hostProductTv = finder.castView(view, R.id.host_product_tv, "field 'hostProductTv'");
    view = finder.findRequiredView(source, R.id.host_center_iv, "field 'hostCenterIv'");
    target.hostCenterIv = finder.castView(view, R.id.host_center_iv, "field 'hostCenterIv'");
    view = finder.findRequiredView(source, R.id.host_center_tv, "field 'hostCenterTv'");
    target.hostCenterTv = finder.castView(view, R.id.host_center_tv, "field 'hostCenterTv'");
    // The container with id rg is stored as bottomLl; the description names the field, not the id.
    view = finder.findRequiredView(source, R.id.rg, "field 'bottomLl'");
    target.bottomLl = finder.castView(view, R.id.rg, "field 'bottomLl'");
    view = finder.findRequiredView(source, R.id.host_order_ll, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap switches the page once. The clicked view is passed on because onViewClicked
    // picks the page from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.host_product_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.host_center_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.hostOrderIv = null;
    target.hostOrderTv = null;
    target.hostProductIv = null;
    target.hostProductTv = null;
    target.hostCenterIv = null;
    target.hostCenterTv = null;
    target.bottomLl = null;
  }
}
