/*
 * Lists profit records for the id from UserStringUtils.getUserId in a pull-to-refresh list.
 * initEvent sets up the list, its divider and its adapter, and ties pull-to-refresh to profitLog.
 * initData and lazyload run the first fetch once the fragment is both prepared and visible.
 * profitLog sends the request through ApiManager with a subscriber that swaps the adapter's data
 * on success and stops the refresh indicator on success or error. The latest subscriber is kept so
 * onDestroyView can cancel it.
 */
package com.dradatia.ziti.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dradatia.ziti.R;
import com.dradatia.ziti.adapter.ProfitDtsOrderAdapter;
import com.dradatia.ziti.base.BaseFragment;
import com.dradatia.ziti.bean.ProfitItemBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.UserStringUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class ProfitDetailsOrderFragment extends BaseFragment {
    @Bind(R.id.order_new_recycler)
    XRecyclerView orderNewRecycler;
    private ProfitDtsOrderAdapter mAdapter;
    private String mType;

    public static ProfitDetailsOrderFragment getInstance(String type) {
        ProfitDetailsOrderFragment fragment = new ProfitDetailsOrderFragment();
        fragment.mType = type;
        return fragment;
    }

    /**
     * Holds only the most recent request's subscriber; each profitLog call replaces it.
     */
    BaseSubscriber<ArrayList<ProfitItemBean>> profitSubscriber;

    public boolean isPrepared;

    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_order_new, null);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        orderNewRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // Draws a light grey divider between rows, its thickness taken from the item_decoration
        // dimension.
        orderNewRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(Color.parseColor("#F6F6F6"))
                .sizeResId(R.dimen.item_decoration)
                .build());
        orderNewRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                profitLog();
            }

            @Override
            public void onLoadMore() {
            }
        });

        mAdapter = new ProfitDtsOrderAdapter();
        orderNewRecycler.setAdapter(mAdapter);

    }

    @Override
    protected void lazyload() {
        // Fetches only when initData has set isPrepared and the inherited isVisible flag is true.
        if (isPrepared && isVisible) {
            getMsgData();
        }
    }

    @Override
    protected void initData() {
        isPrepared = true;
        lazyload();
        super.initData();
    }

    public void getMsgData() {

        profitLog();
        // Cleared after the request is sent, so later lazyload calls do not fetch again until
        // initData sets the flag once more.
        isPrepared = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // A request still running would answer into the unbound views.
        if (profitSubscriber != null) profitSubscriber.unsubscribe();
    }

    private void profitLog() {
        profitSubscriber = new BaseSubscriber<ArrayList<ProfitItemBean>>(mActivity, false, "") {
            @Override
            public void onSuccess(ArrayList<ProfitItemBean> profitItemBeen) {
                // Stops the pull-to-refresh spinner first, then replaces the whole list with the
                // returned records and redraws it.
                orderNewRecycler.refreshComplete();
                isPrepared = false;
                mAdapter.setDataList(profitItemBeen);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The spinner is stopped here too, so a failed refresh does not leave it spinning.
                orderNewRecycler.refreshComplete();
            }
        };
        ApiManager.getInstance().profitLog(profitSubscriber, UserStringUtils.getUserId(mActivity));
    }
}
