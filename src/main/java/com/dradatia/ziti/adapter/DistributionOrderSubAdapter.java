/*
 * Shows delivery orders in a RecyclerView, one item_order_receive row per OrderBean.DataBean in
 * the list it is given. The type passed to the constructor decides whether each row shows the
 * operation view. Taps on the two phone numbers and on the operation view go out through CallBack.
 * Row contents are read from mList by position each time a row is bound.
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

public class DistributionOrderSubAdapter extends RecyclerView.Adapter<DistributionOrderSubAdapter.MyViewHolder> {

    /**
     * Fixed at construction. Only the value 3 shows the operation view.
     */
    private int mType;
    /**
     * Holds the caller's list as given. After setDataList the caller has to notify the adapter so
     * the rows are rebound.
     */
    private List<OrderBean.DataBean> mList ;
    /**
     * Both phone taps check for null first. The operation tap does not, so when mType is 3 a
     * callback must be set before that view can be tapped.
     */
    private CallBack mCallBack ;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setDataList(List<OrderBean.DataBean> mList) {
        this.mList = mList;
    }

    public DistributionOrderSubAdapter(int types){
        mType = types;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_receive, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Views are recycled, so visibility is set on both branches. Otherwise a reused row could
        // keep the state of an earlier type.
        if(mType==3){
            holder.orderOperationTv.setVisibility(View.VISIBLE);
        }else {
            holder.orderOperationTv.setVisibility(View.GONE);
        }
        // The click reads the position captured when the row was bound. If the list changes, it
        // must be rebound before that position points at the right order again.
        holder.orderOperationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onOperate(mList.get(position).getExtractCode(),mList.get(position).getUserId());
            }
        });
        holder.itemOrderNumber.setText("订单号："+mList.get(position).getOrderNum());
        // getTimes is formatted to a date with no time of day.
        holder.itemOrderTime.setText("下单时间："+ RogerDateUtils.getDateFormatTag(mList.get(position).getTimes(),"yyyy-MM-dd"));
        holder.itemOrderPei.setText("配送："+mList.get(position).getDeliveryname());
        holder.itemOrderPeiPhone.setText(mList.get(position).getDeliveryPhoneNum());
        holder.itemOrderPeiPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallBack!=null)
                mCallBack.onItemClick(mList.get(position).getDeliveryPhoneNum());
            }
        });
        holder.itemOrderGu.setText("顾客："+mList.get(position).getUserName());
        holder.itemOrderGuPhone.setText(mList.get(position).getUserPhoneNum());
        holder.itemOrderGuPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallBack!=null)
                mCallBack.onItemClick(mList.get(position).getUserPhoneNum());
            }
        });
        holder.itemOrderRemark.setText("备注："+mList.get(position).getRemark());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list has been set yet, so the view shows no rows.
        return mList==null?0:mList.size();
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
     * onItemClick receives a delivery or customer phone number. onOperate receives the order's
     * extract code and user id.
     */
    public interface CallBack{
        void onItemClick(String phone);
        void onOperate(String extract,int userId);
    }
}
