/*
 * Shows received orders in a RecyclerView with the same item_order_receive row layout as
 * DistributionOrderSubAdapter. It always hides the operation view and attaches no phone taps. A
 * tap anywhere on a row goes to CallBack.onItemDetails. Row text is read from mList by position on
 * each bind.
 */
package com.dradatia.ziti.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dradatia.ziti.R;
import com.dradatia.ziti.bean.OrderBean;
import com.dradatia.ziti.utils.RogerDateUtils;

import java.util.List;

public class ReceiveOrderAdapter extends RecyclerView.Adapter<ReceiveOrderAdapter.MyViewHolder> {

    /**
     * The caller's list as given. Rows change only after the caller notifies the adapter.
     */
    private List<OrderBean.DataBean> mList ;
    /**
     * It may stay null: a row tap checks for null before calling it.
     */
    private  CallBack mCallBack ;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setDataList(List<OrderBean.DataBean> mList) {
        this.mList = mList;
    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are laid out in parent's LayoutParams but are not attached here; RecyclerView adds
        // them itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_receive, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Hidden on every bind, so a recycled row never shows this view.
        holder.orderOperationTv.setVisibility(View.GONE);
        holder.itemOrderNumber.setText("订单号："+mList.get(position).getOrderNum());
        holder.itemOrderTime.setText("下单时间："+ RogerDateUtils.getDateFormatTag(mList.get(position).getTimes(),"yyyy-MM-dd"));
        holder.itemOrderPei.setText("配送："+mList.get(position).getDeliveryname());
        holder.itemOrderPeiPhone.setText(mList.get(position).getDeliveryPhoneNum());
        holder.itemOrderGu.setText("顾客："+mList.get(position).getUserName());
        holder.itemOrderGuPhone.setText(mList.get(position).getUserPhoneNum());
        holder.itemOrderRemark.setText("备注："+mList.get(position).getRemark());
        // The listener passes no row data, so the callback cannot tell which order was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack!=null) {
                    mCallBack.onItemDetails();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list has been set.
        return mList == null?0:mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.order_operation_tv)
        TextView orderOperationTv;
        @Bind(R.id.item_order_number)
        TextView itemOrderNumber;
        @Bind(R.id.item_order_time)
        TextView itemOrderTime;
        @Bind(R.id.item_order_pei)
        TextView itemOrderPei;
        @Bind(R.id.item_order_pei_phone)
        TextView itemOrderPeiPhone;
        @Bind(R.id.item_order_gu)
        TextView itemOrderGu;
        @Bind(R.id.item_order_gu_phone)
        TextView itemOrderGuPhone;
        @Bind(R.id.item_order_remark)
        TextView itemOrderRemark;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Only onItemDetails is called from this adapter.
     */
    public interface CallBack{
        void onItemDetails();
        void onItemOperation();
    }
}
