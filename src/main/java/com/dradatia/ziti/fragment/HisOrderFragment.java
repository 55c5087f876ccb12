/*
 * Lists the current user's orders of type 7 in a pull-to-refresh list. getMsgData fetches the page
 * in currentPage and either replaces the list, for type 1, or appends to it. Refresh and the empty
 * view's refresh text go back to page one, while load-more advances until pageTotalCount. The
 * first fetch goes through lazyload, once initData has set isPrepared and the page is visible.
 */
package com.dradatia.ziti.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dradatia.ziti.R;
import com.dradatia.ziti.adapter.ReceiveOrderAdapter;
import com.dradatia.ziti.base.BaseFragment;
import com.dradatia.ziti.bean.OrderBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.UserStringUtils;

import java.util.ArrayList;
import java.util.List;

public class HisOrderFragment extends BaseFragment implements ReceiveOrderAdapter.CallBack {
    /**
     * getMsgData clears this, so lazyload fetches at most once after each initData.
     */
    public boolean isPrepared;
    BaseSubscriber<OrderBean> orderSubscriber;
    @Bind(R.id.m_recycler)
    XRecyclerView mRecycler;
    @Bind(R.id.empty)
    View mView;
    private ReceiveOrderAdapter mAdapter;

    private int currentPage = 1;//当前页
    /**
     * This stays 0 until the first response, so an early load-more only switches itself off.
     */
    private int pageTotalCount;//总页数
    List<OrderBean.DataBean> list = new ArrayList<>();
    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_receive_order, null);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;//重置页码
                mRecycler.setLoadingMoreEnabled(true);//启用上拉加载更多
                getMsgData(1);
            }

            //上拉加载
            @Override
            public void onLoadMore() {
                // Example: at page 1 of 2, page 2 is fetched and appended; at page 2 of 2,
                // load-more is disabled.
                if (currentPage < pageTotalCount) {
                    currentPage++;
                    mRecycler.setLoadingMoreEnabled(true);//启用上拉加载更多
                    getMsgData(2);
                } else {
                    mRecycler.setLoadingMoreEnabled(false);//禁用上拉加载更多
                    mRecycler.loadMoreComplete();//加载更多完成
                }
            }

        });
        mRecycler.setEmptyView(mView);
        // The refresh indicator style code goes to XRecyclerView unchanged.
        mRecycler.setRefreshProgressStyle(25);
        mAdapter = new ReceiveOrderAdapter();
        mAdapter.setCallBack(this);
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Both adapter callbacks have empty bodies, so taps on details or operations do nothing on
     * this page.
     */
    @Override
    public void onItemDetails() {

    }

    @Override
    public void onItemOperation() {

    }

    @Override
    protected void lazyload() {
        if (isPrepared && isVisible) {
            getMsgData(1);
        }
    }

    @Override
    protected void initData() {
        isPrepared = true;
        lazyload();
        super.initData();
    }

    /**
     * type 1 replaces the list and any other value appends; currentPage must be set before the
     * call, since the request reads it.
     */
    public void getMsgData(final int type) {
        orderSubscriber = new BaseSubscriber<OrderBean>(mActivity, false, "") {
            @Override
            public void onSuccess(OrderBean orderBeen) {
                // pageTotalCount is updated even when the page has no rows.
                pageTotalCount = orderBeen.getTotal_page();
                // A null or empty page only ends the refresh or load-more. The list and the adapter
                // keep their previous rows in that case.
                if (orderBeen.getData()==null || orderBeen.getData().size()==0) {
                    mRecycler.refreshComplete();
                    mRecycler.loadMoreComplete();
                } else {
                    if (type == 1) {
                        list.clear();
                        list.addAll(orderBeen.getData());
                        mAdapter.setDataList(list);
                        mRecycler.refreshComplete();
                    } else {
                        list.addAll(orderBeen.getData());
                        mAdapter.setDataList(list);
                        mRecycler.loadMoreComplete();
                    }
                    mAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRecycler.refreshComplete();
            }
        };

        // Every request from this page sends order type 7, whatever the caller passes as type.
        ApiManager.getInstance().getOrder(orderSubscriber, UserStringUtils.getUserId(mActivity), 7,
                currentPage);
        // isPrepared is cleared when the request is sent, so lazyload does not repeat a failed
        // first load.
        isPrepared = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // A request still running would answer into the unbound views.
        if (orderSubscriber != null) orderSubscriber.unsubscribe();
    }

    @OnClick(R.id.refresh_tv)
    public void onViewClicked() {
        // Requests the first page in replace mode.
        currentPage = 1;
        getMsgData(1);
    }


}
