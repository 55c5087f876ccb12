/*
 * Binds the forgotten-password code screen to its activity: the phone and code inputs, the title,
 * the title bar container and the get-code text. It routes get-code, back and next clicks to
 * onViewClicked. unbind nulls all five fields.
 */
package com.dradatia.ziti.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class ForgetGetCodeAty$$ViewBinder<T extends ForgetGetCodeAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_phone_et, "field 'forgetPhoneEt'");
    target.forgetPhoneEt = finder.castView(view, R.id.forget_phone_et, "field 'forgetPhoneEt'");
    view = finder.findRequiredView(source, R.id.forget_cd_et, "field 'forgetCdEt'");
    target.forgetCdEt = finder.castView(view, R.id.forget_cd_et, "field 'forgetCdEt'");
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    // The title bar container is bound so that the activity can set its background to transparent.
    view = finder.findRequiredView(source, R.id.title_rl, "field 'mTitleRl'");
    target.mTitleRl = finder.castView(view, R.id.title_rl, "field 'mTitleRl'");
    // The get-code text is held as forgetTv because the activity hands it to the countdown after a
    // code has been sent.
    view = finder.findRequiredView(source, R.id.forget_get_cd, "field 'forgetTv' and method 'onViewClicked'");
    target.forgetTv = finder.castView(view, R.id.forget_get_cd, "field 'forgetTv'");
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
    // Next is click-only. The activity reads both inputs when it is tapped.
    view = finder.findRequiredView(source, R.id.forget_next_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are cleared here, and the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.forgetPhoneEt = null;
    target.forgetCdEt = null;
    target.baseTitleTv = null;
    target.mTitleRl = null;
    target.forgetTv = null;
  }
}
