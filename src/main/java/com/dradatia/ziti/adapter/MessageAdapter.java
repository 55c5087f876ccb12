/*
 * Shows UserMessageBean rows in a RecyclerView. Each row shows the title and the creation time
 * formatted as MM-dd HH:mm, and a tap passes that row's bean to the registered CallBack.
 * setMessageData only swaps the list reference, so the caller has to notify the adapter before
 * RecyclerView redraws.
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
import com.dradatia.ziti.bean.UserMessageBean;
import com.dradatia.ziti.utils.RogerDateUtils;

import java.util.ArrayList;

/**
 * Message rows with title and time. A tap hands the row's message to CallBack.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    /**
     * Null until setMessageData is called. getItemCount reports 0 then, so no row is bound against
     * a null list.
     */
    private ArrayList<UserMessageBean> mList;
    private CallBack mCallBack;

    public void setMessageData(ArrayList<UserMessageBean> list) {
        mList = list;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.messageName.setText(mList.get(position).getTitle());
        holder.textView6.setText(RogerDateUtils.getDateFormatTag(mList.get(position).getCreatedAt(), "MM-dd HH:mm"));
        // Each bind sets a new listener, which replaces the one left from the holder's previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setCallBack does nothing.
                if (mCallBack != null)
                    mCallBack.onItemClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message_name)
        TextView messageName;
        @Bind(R.id.textView6)
        TextView textView6;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void onItemClick(UserMessageBean bean);
    }
}
