/*
 * Shows the user's messages in a pull-to-refresh list and opens a detail screen for a tapped item.
 * initView sets up the list, divider and adapter, and initData performs the first fetch. Every
 * pull-to-refresh repeats the same request and hands the result to the adapter. The adapter
 * reports taps back through the CallBack interface.
 */
package com.dradatia.ziti.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dradatia.ziti.R;
import com.dradatia.ziti.adapter.MessageAdapter;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.bean.UserMessageBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class MessageAty extends BaseActivity implements MessageAdapter.CallBack {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.msg_recycler)
    XRecyclerView msgRecycler;
    private MessageAdapter mAdapter;
    BaseSubscriber<ArrayList<UserMessageBean>> messageSubscriber;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("我的消息");
        msgRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Only pull-to-refresh is used; load-more is switched off, matching the empty onLoadMore.
        msgRecycler.setLoadingMoreEnabled(false);
        msgRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F6F6F6")).sizeResId(R.dimen.item_decoration).build());
        msgRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getUserMessage();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter = new MessageAdapter();
        // Registering this activity as the callback routes item taps to onItemClick.
        mAdapter.setCallBack(this);
        msgRecycler.setAdapter(mAdapter);
    }
    @OnClick(R.id.base_back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(UserMessageBean bean) {
        Bundle bundle = new Bundle();
        // The bean is put in the bundle as a Serializable under the key bean, the same key
        // MessageDetailsAty reads back.
        bundle.putSerializable("bean", bean);
        goActivity(mContext, MessageDetailsAty.class, bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        getUserMessage();
    }

    private void getUserMessage() {
        // A new subscriber is built for each request. Both outcomes call refreshComplete so the
        // refresh indicator stops, and on error the adapter keeps its previous data.
        messageSubscriber = new BaseSubscriber<ArrayList<UserMessageBean>>(mContext, true, "请稍候") {
            @Override
            public void onSuccess(ArrayList<UserMessageBean> userMessageBeen) {
                mAdapter.setMessageData(userMessageBeen);
                mAdapter.notifyDataSetChanged();
                msgRecycler.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                msgRecycler.refreshComplete();
            }
        };
        ApiManager.getInstance().getUserMessage(messageSubscriber);
    }
}
