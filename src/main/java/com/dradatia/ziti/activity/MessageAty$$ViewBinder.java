/*
 * Wires MessageAty's title text and message list to its fields and makes the back icon call
 * onViewClicked; unbind clears only the two view fields.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class MessageAty$$ViewBinder<T extends MessageAty> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.msg_recycler, "field 'msgRecycler'");
    target.msgRecycler = finder.castView(view, R.id.msg_recycler, "field 'msgRecycler'");
    // onViewClicked takes no argument here, so the clicked view is not forwarded; the back icon is
    // the only view routed to it.
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.baseTitleTv = null;
    target.msgRecycler = null;
  }
}
