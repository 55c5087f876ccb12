/*
 * Binds a message row's title and time text views into MyViewHolder by id. The holder's
 * constructor triggers this through ButterKnife.bind with the row view as source, and unbind nulls
 * both fields.
 */
package com.dradatia.ziti.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dradatia.ziti.R;

public class MessageAdapter$MyViewHolder$$ViewBinder<T extends MessageAdapter.MyViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_name, "field 'messageName'");
    target.messageName = finder.castView(view, R.id.message_name, "field 'messageName'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
  }

  @Override public void unbind(T target) {
    target.messageName = null;
    target.textView6 = null;
  }
}
