/*
 * Copies the eight text views of one order row into DistributionOrderSubAdapter.MyViewHolder's
 * fields, looking each one up by id in the inflated item_order_receive view. It sets no click
 * listeners; the adapter attaches those itself on each bind. unbind nulls every field that bind
 * set.
 */
package com.dradatia.ziti.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dradatia.ziti.R;

public class DistributionOrderSubAdapter$MyViewHolder$$ViewBinder<T extends DistributionOrderSubAdapter.MyViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the row layout has no such id. Each cast
    // needs the view to be a TextView, the type of the field it fills.
    view = finder.findRequiredView(source, R.id.item_order_number, "field 'itemOrderNumber'");
    target.itemOrderNumber = finder.castView(view, R.id.item_order_number, "field 'itemOrderNumber'");
    view = finder.findRequiredView(source, R.id.item_order_time, "field 'itemOrderTime'");
    target.itemOrderTime = finder.castView(view, R.id.item_order_time, "field 'itemOrderTime'");
    view = finder.findRequiredView(source, R.id.item_order_pei, "field 'itemOrderPei'");
    target.itemOrderPei = finder.castView(view, R.id.item_order_pei, "field 'itemOrderPei'");
    view = finder.findRequiredView(source, R.id.item_order_pei_phone, "field 'itemOrderPeiPhone'");
    target.itemOrderPeiPhone = finder.castView(view, R.id.item_order_pei_phone, "field 'itemOrderPeiPhone'");
    view = finder.findRequiredView(source, R.id.item_order_gu, "field 'itemOrderGu'");
    target.itemOrderGu = finder.castView(view, R.id.item_order_gu, "field 'itemOrderGu'");
    view = finder.findRequiredView(source, R.id.item_order_gu_phone, "field 'itemOrderGuPhone'");
    target.itemOrderGuPhone = finder.castView(view, R.id.item_order_gu_phone, "field 'itemOrderGuPhone'");
    view = finder.findRequiredView(source, R.id.item_order_remark, "field 'itemOrderRemark'");
    target.itemOrderRemark = finder.castView(view, R.id.item_order_remark, "field 'itemOrderRemark'");
    // The operation view is bound on every row, even though the adapter hides it for most list
    // types.
    view = finder.findRequiredView(source, R.id.order_operation_tv, "field 'orderOperationTv'");
    target.orderOperationTv = finder.castView(view, R.id.order_operation_tv, "field 'orderOperationTv'");
  }

  /**
   * All eight fields are nulled, matching what bind filled in.
   */
  @Override public void unbind(T target) {
    target.itemOrderNumber = null;
    target.itemOrderTime = null;
    target.itemOrderPei = null;
    target.itemOrderPeiPhone = null;
    target.itemOrderGu = null;
    target.itemOrderGuPhone = null;
    target.itemOrderRemark = null;
    target.orderOperationTv = null;
  }
}
