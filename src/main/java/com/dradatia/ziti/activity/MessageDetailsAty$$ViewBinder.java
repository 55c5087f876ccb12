/*
 * Binds MessageDetailsAty's title bar text and its three message text views to fields by id, and
 * makes the back icon finish the screen through onViewClicked. bind throws if any of these ids is
 * missing from the layout. unbind nulls the four fields but leaves the click listener in place.
 */
package com.dradatia.ziti.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradatia.ziti.R;

public class MessageDetailsAty$$ViewBinder<T extends MessageDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_tv, "field 'baseTitleTv'");
    target.baseTitleTv = finder.castView(view, R.id.base_title_tv, "field 'baseTitleTv'");
    view = finder.findRequiredView(source, R.id.msg_details_title, "field 'msgDetailsTitle'");
    target.msgDetailsTitle = finder.castView(view, R.id.msg_details_title, "field 'msgDetailsTitle'");
    view = finder.findRequiredView(source, R.id.msg_details_time, "field 'msgDetailsTime'");
    target.msgDetailsTime = finder.castView(view, R.id.msg_details_time, "field 'msgDetailsTime'");
    view = finder.findRequiredView(source, R.id.msg_details_content, "field 'msgDetailsContent'");
    target.msgDetailsContent = finder.castView(view, R.id.msg_details_content, "field 'msgDetailsContent'");
    view = finder.findRequiredView(source, R.id.base_back_iv, "method 'onViewClicked'");
    // The debounced listener ignores a repeat tap until the first has been handled, so a burst of
    // taps requests finish once.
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
    target.msgDetailsTitle = null;
    target.msgDetailsTime = null;
    target.msgDetailsContent = null;
  }
}
