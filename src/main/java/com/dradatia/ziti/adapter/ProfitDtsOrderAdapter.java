/*
 * Lists profit entries in a RecyclerView, one item_profit_dts_order row per ProfitItemBean. Each
 * row shows the order number, a time, and the total, commission and basic amounts. No click
 * handling is attached.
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
import com.dradatia.ziti.bean.ProfitItemBean;
import com.dradatia.ziti.utils.DecimalFormatUtils;
import com.dradatia.ziti.utils.RogerDateUtils;

import java.util.ArrayList;

public class ProfitDtsOrderAdapter extends RecyclerView.Adapter<ProfitDtsOrderAdapter.MyViewHolder> {

    /**
     * The caller's list as given. It is not copied, and nothing is notified when it is replaced.
     */
    private ArrayList<ProfitItemBean> mList;

    /**
     * After this call the caller must notify the adapter so the rows are rebound.
     */
    public void setDataList(ArrayList<ProfitItemBean> list){
        mList = list ;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profit_dts_order,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // All three amounts use the same DecimalFormatUtils format.
        holder.totalTv.setText("合计："+DecimalFormatUtils.getDecimalFormat().format(mList.get(position).getTotal()));
        holder.commissionTv.setText("抽成：￥"+DecimalFormatUtils.getDecimalFormat().format(mList.get(position).getCommission()));
        holder.basicTv.setText("基本：￥"+DecimalFormatUtils.getDecimalFormat().format(mList.get(position).getBasic()));
        holder.orderNumTv.setText("单号："+mList.get(position).getOrderNum());
        // Here the time is shown as month-day and hour:minute, with no year.
        holder.timeTv.setText("时间："+RogerDateUtils.getDateFormatTag(mList.get(position).getTimes(),"MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list has been set.
        return mList==null?0:mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.message_name)
        TextView orderNumTv;
        @Bind(R.id.textView6)
        TextView timeTv;
        @Bind(R.id.textView7)
        TextView basicTv;
        @Bind(R.id.textView8)
        TextView commissionTv;
        @Bind(R.id.textView9)
        TextView totalTv;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
