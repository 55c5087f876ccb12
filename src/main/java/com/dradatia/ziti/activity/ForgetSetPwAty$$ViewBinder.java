/*
 * Binds ForgetSetPwAty's title and its two password inputs from the source by id, casting each to
 * its field type. Taps on the back icon and the submit button go to the same onViewClicked. Any id
 * missing from the layout makes findRequiredView throw, naming the field or method in the quoted
 * text. unbind nulls the three fields.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

/**
 * Wires ForgetSetPwAty: the title, the two password fields, and the back and submit clicks.
 */
public class ForgetSetPwAty$$ViewBinder<T extends ForgetSetPwAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.set_pw_new_et, "field 'setPwNewEt'");
    target.setPwNewEt = finder.castView(view, R.id.set_pw_new_et, "field 'setPwNewEt'");
    view = finder.findRequiredView(source, R.id.set_pw_again_et, "field 'setPwAgainEt'");
    target.setPwAgainEt = finder.castView(view, R.id.set_pw_again_et, "field 'setPwAgainEt'");
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit uses a debouncing listener, so a second tap that arrives before the first is handled
    // is dropped.
    view = finder.findRequiredView(source, R.id.set_pw_submit_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.setPwNewEt = null;
    target.setPwAgainEt = null;
  }
}
