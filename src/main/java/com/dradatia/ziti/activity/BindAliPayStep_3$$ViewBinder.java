/*
 * Binds the title and the two inputs of the final binding form, the account and the real name. It
 * also routes back and continue clicks to the activity's onViewClicked. unbind nulls the three
 * fields.
 */
package com.dradatia.ziti.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class BindAliPayStep_3$$ViewBinder<T extends BindAliPayStep_3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    // editAccount is bound to the edit_code id, matching the activity's @Bind, so the layout's
    // edit_code view holds the Alipay account here.
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_code, "field 'editAccount'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Continue has no field. Its click reaches onViewClicked, which validates the input before
    // sending anything.
    view = finder.findRequiredView(source, R.id.login_go_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.editAccount = null;
    target.editName = null;
  }
}
