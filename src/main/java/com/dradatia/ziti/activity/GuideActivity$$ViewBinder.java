/*
 * Looks up guide_start_tv in the source, throwing if it is absent, and sets a debouncing listener
 * that passes the tapped view to onViewClicked. unbind is empty because bind sets no field.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

/**
 * Wires GuideActivity. It has no fields, only the start button's click.
 */
public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_start_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
