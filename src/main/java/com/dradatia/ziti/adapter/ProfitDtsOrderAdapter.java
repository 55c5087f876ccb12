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

/**
 * Profit rows show the total, commission, basic amount, order number and time.
 */
public class ProfitDtsOrderAdapter extends RecyclerView.Adapter<ProfitDtsOrderAdapter.MyViewHolder> {

    private ArrayList<ProfitItemBean> mList;

    public void setDataList(ArrayList<ProfitItemBean> list){
        mList = list ;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       // Passing the parent with attachToRoot false keeps the item's layout params. RecyclerView
       // attaches the view itself.
       return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profit_dts_order,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // All three amounts use the same DecimalFormatUtils format. The textView numbers do not
        // follow display order.
        holder.textView9.setText("合计："+DecimalFormatUtils.getDeCimalFormat().format(mList.get(position).getTotal()));
        holder.textView8.setText("抽成：￥"+DecimalFormatUtils.getDeCimalFormat().format(mList.get(position).getCommission()));
        holder.textView7.setText("基本：￥"+DecimalFormatUtils.getDeCimalFormat().format(mList.get(position).getBasic()));
        holder.messageName.setText("单号："+mList.get(position).getOrderNum());
        // Month, day, hours and minutes, without the year.
        holder.textView6.setText("时间："+RogerDateUtils.getDateFormatTag(mList.get(position).getTimes(),"MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return mList==null?0:mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.message_name)
        TextView messageName;
        @Bind(R.id.textView6)
        TextView textView6;
        @Bind(R.id.textView7)
        TextView textView7;
        @Bind(R.id.textView8)
        TextView textView8;
        @Bind(R.id.textView9)
        TextView textView9;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
