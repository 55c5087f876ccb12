/*
 * Binds the verification screen's title, code input and get-code text to the activity. It attaches
 * debounced listeners for get-code, back and continue, and all three call onViewClicked, which
 * switches on the view id. unbind nulls the three fields but leaves the listeners on their views.
 */
package com.dradatia.ziti.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class BindAliPayStep_2$$ViewBinder<T extends BindAliPayStep_2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    // The get-code view is kept as a field as well as a click source because the activity hands it
    // to the countdown started after a successful request.
    view = finder.findRequiredView(source, R.id.forget_get_cd, "field 'forgetGetCd' and method 'onViewClicked'");
    target.forgetGetCd = finder.castView(view, R.id.forget_get_cd, "field 'forgetGetCd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The continue button needs no field, so it only gets a listener.
    view = finder.findRequiredView(source, R.id.login_go_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.editCode = null;
    target.forgetGetCd = null;
  }
}
