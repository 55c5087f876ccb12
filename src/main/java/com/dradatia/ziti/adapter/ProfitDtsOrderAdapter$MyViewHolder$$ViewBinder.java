package com.dradatia.ziti.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dradatia.ziti.R;

/**
 * Fills the five text fields of a profit row. Each id must exist in item_profit_dts_order, or bind
 * fails.
 */
public class ProfitDtsOrderAdapter$MyViewHolder$$ViewBinder<T extends ProfitDtsOrderAdapter.MyViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // messageName holds the order number. The numbered fields hold time and amounts.
    view = finder.findRequiredView(source, R.id.message_name, "field 'messageName'");
    target.messageName = finder.castView(view, R.id.message_name, "field 'messageName'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
  }

  /**
   * Nulls every field so the holder no longer refers to the views.
   */
  @Override public void unbind(T target) {
    target.messageName = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
  }
}
