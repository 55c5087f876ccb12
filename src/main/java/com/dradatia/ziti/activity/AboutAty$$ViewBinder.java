/*
 * Connects AboutAty's views once its layout is set. It looks up the title and version text views
 * by id, stores them in the activity's fields, and routes taps on the back icon to onViewClicked.
 * unbind nulls the two fields and leaves the click listener in place.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class AboutAty$$ViewBinder<T extends AboutAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.about_version_tv, "field 'aboutVersionTv'");
    target.aboutVersionTv = finder.castView(view, R.id.about_version_tv, "field 'aboutVersionTv'");
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.aboutVersionTv = null;
  }
}
