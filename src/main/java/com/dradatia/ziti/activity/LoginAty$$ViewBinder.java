/*
 * Fills LoginAty's title, back icon, phone input and password input from the source by id. It then
 * wires the login button and the forgot-password link to onViewClicked through debouncing
 * listeners. A missing id makes findRequiredView throw with the quoted field or method text.
 * unbind nulls all four fields.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

/**
 * Wires LoginAty. base_back_iv is held only as a field, to hide it; it gets no listener.
 */
public class LoginAty$$ViewBinder<T extends LoginAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.base_back_iv, "field 'baseBackIv'");
    // No castView call is made here because the field's declared type is View, so any view class
    // at this id fits.
    target.baseBackIv = view;
    view = finder.findRequiredView(source, R.id.login_phone_et, "field 'loginPhoneEt'");
    target.loginPhoneEt = finder.castView(view, R.id.login_phone_et, "field 'loginPhoneEt'");
    view = finder.findRequiredView(source, R.id.login_pw_et, "field 'loginPwEt'");
    target.loginPwEt = finder.castView(view, R.id.login_pw_et, "field 'loginPwEt'");
    // A second tap right after the first is dropped, so one login request is sent per tap.
    view = finder.findRequiredView(source, R.id.login_go_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forgot-password link gets its own listener but shares the handler; its id selects the
    // branch in onViewClicked.
    view = finder.findRequiredView(source, R.id.login_forget_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.baseBackIv = null;
    target.loginPhoneEt = null;
    target.loginPwEt = null;
  }
}
