/*
 * Binds the first Alipay-binding screen's title, message and continue views into the activity's
 * fields. Clicks on the continue text and the back icon both go to the activity's onViewClicked,
 * which picks the action by view id. unbind clears the three fields.
 */
package com.dradatia.ziti.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class BindAliPayStep_1$$ViewBinder<T extends BindAliPayStep_1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.pay_msg_tv, "field 'payMsgTv'");
    target.payMsgTv = finder.castView(view, R.id.pay_msg_tv, "field 'payMsgTv'");
    // The continue view is both a field and a click source, so it is looked up once and used for
    // both the cast and the listener.
    view = finder.findRequiredView(source, R.id.login_go_tv, "field 'goTv' and method 'onViewClicked'");
    target.goTv = finder.castView(view, R.id.login_go_tv, "field 'goTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field, only a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.payMsgTv = null;
    target.goTv = null;
  }
}
