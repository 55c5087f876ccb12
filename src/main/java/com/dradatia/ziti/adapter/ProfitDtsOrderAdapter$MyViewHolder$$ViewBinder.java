/*
 * Fills ProfitDtsOrderAdapter.MyViewHolder's five text views from the item_profit_dts_order row
 * view. Field and id names differ: message_name holds the order number, and textView6 to textView9
 * hold the time, basic amount, commission and total.
 */
package com.dradatia.ziti.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dradatia.ziti.R;

public class ProfitDtsOrderAdapter$MyViewHolder$$ViewBinder<T extends ProfitDtsOrderAdapter.MyViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description if the id is missing from the row layout.
    view = finder.findRequiredView(source, R.id.message_name, "field 'orderNumTv'");
    target.orderNumTv = finder.castView(view, R.id.message_name, "field 'orderNumTv'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.textView6, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'basicTv'");
    target.basicTv = finder.castView(view, R.id.textView7, "field 'basicTv'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'commissionTv'");
    target.commissionTv = finder.castView(view, R.id.textView8, "field 'commissionTv'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.textView9, "field 'totalTv'");
  }

  /**
   * Clears all five fields set in bind.
   */
  @Override public void unbind(T target) {
    target.orderNumTv = null;
    target.timeTv = null;
    target.basicTv = null;
    target.commissionTv = null;
    target.totalTv = null;
  }
}
