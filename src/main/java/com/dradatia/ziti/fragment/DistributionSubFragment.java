/*
 * Shows one page of orders of a single type in a pull-to-refresh list, and lets the user dial a
 * customer or complete an order. The type comes from the arguments and goes to the adapter and
 * into every getOrder request. getMsgData fetches the page in currentPage and either replaces or
 * extends the shared list, depending on its argument. Refresh, the empty view's refresh text and a
 * completed order all reset to page one, while load-more walks forward until pageTotalCount. A
 * phone tap stores the number in phoneNumber before callPhone, which either dials at once or asks
 * for the call permission.
 */
package com.dradatia.ziti.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dradatia.ziti.R;
import com.dradatia.ziti.adapter.DistributionOrderSubAdapter;
import com.dradatia.ziti.base.BaseFragment;
import com.dradatia.ziti.bean.OrderBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.UserStringUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DistributionSubFragment extends BaseFragment implements DistributionOrderSubAdapter.CallBack ,
        EasyPermissions.PermissionCallbacks {
    @Bind(R.id.m_recycler)
    XRecyclerView mRecycler;
    @Bind(R.id.empty)
    View mView;
    /**
     * initData sets this and every getMsgData call clears it, so lazyload fetches at most once
     * after each initData.
     */
    public boolean isPrepared;
    /**
     * Each getMsgData call replaces this reference, so onDestroyView unsubscribes only the newest
     * order request.
     */
    BaseSubscriber<OrderBean> orderSubscriber;

    private int currentPage = 1;//当前页
    /**
     * Each successful response sets this; it stays 0 until the first one, so a load-more before
     * then only switches itself off.
     */
    private int pageTotalCount;//总页数
    /**
     * The adapter is handed this same list after every response.
     */
    List<OrderBean.DataBean> list = new ArrayList<>();
    private DistributionOrderSubAdapter mAdapter;
    private int mType;

    /**
     * The type is kept in the arguments, which a restored page gets back, and passed both to the
     * adapter and to every order request.
     */
    public static DistributionSubFragment getInstance(int type) {
        DistributionSubFragment uf = new DistributionSubFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        uf.setArguments(args);
        return uf;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_distribution_sub_order, null);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mType = getArguments().getInt("type");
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
                // Example: at currentPage 2 of pageTotalCount 3, page 3 is fetched and appended;
                // at page 3 of 3, load-more is switched off instead.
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
        // The adapter also gets the order type, and it reports phone taps and operations back
        // through this fragment's CallBack methods.
        mAdapter = new DistributionOrderSubAdapter(mType);
        mAdapter.setCallBack(this);
        mRecycler.setAdapter(mAdapter);

    }

    @Override
    protected void lazyload() {
        // Both flags must hold, so a page that is prepared but not visible waits for a later
        // lazyload call.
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
     * type 1 replaces the list with the returned page and ends the refresh animation; any other
     * value appends and ends load-more. The request always reads mType and currentPage, so callers
     * set currentPage first.
     */
    public void getMsgData(final int type) {
        orderSubscriber = new BaseSubscriber<OrderBean>(mActivity, false, "") {
            @Override
            public void onSuccess(OrderBean orderBeen) {
                pageTotalCount = orderBeen.getTotal_page();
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

            @Override
            public void onError(Throwable e) {
                // On failure only the refresh indicator is stopped; currentPage keeps the value it
                // had when the request was sent.
                super.onError(e);
                mRecycler.refreshComplete();
            }
        };

        ApiManager.getInstance().getOrder(orderSubscriber, UserStringUtils.getUserId(mActivity), mType,
                currentPage);
        // isPrepared is cleared when the request is sent rather than on success, so lazyload does
        // not repeat a failed first load.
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
        if (takeSub != null) takeSub.unsubscribe();
    }


    @Override
    public void onItemClick(String userPhone) {
        // Kept in a field because onPermissionsGranted may do the dialing later, and it reads the
        // number from here.
        phoneNumber = userPhone;
        callPhone();
    }

    @Override
    public void onOperate(String code, int id) {
        takeShop(code, id);
    }

    BaseSubscriber<String> takeSub;

    /**
     * Sends the order's code and id. Only onSuccess is overridden, so failures get
     * BaseSubscriber's default handling. takeSub is kept so onDestroyView can unsubscribe it.
     */
    private void takeShop(String code, int id) {
        takeSub = new BaseSubscriber<String>(mActivity, false, "") {
            @Override
            public void onSuccess(String s) {
                Toast.makeText(mActivity, "已完成", Toast.LENGTH_SHORT).show();
                // Reloads from the first page in replace mode so the list reflects the completed order.
                currentPage = 1;
                getMsgData(1);
            }

        };

        ApiManager.getInstance().takeShop(takeSub, code, id);
    }

    @OnClick(R.id.refresh_tv)
    public void onViewClicked() {
        currentPage = 1;
        getMsgData(1);
    }

    private static final int RC_PHONE_PERM = 123;
    private String phoneNumber = "";

    /**
     * 运行时申请权限，拨打电话
     */
    @AfterPermissionGranted(RC_PHONE_PERM)
    private void callPhone() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        // If the permission is already held, the dialer opens at once. Otherwise EasyPermissions
        // asks for it under RC_PHONE_PERM, and the answer arrives through
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(mActivity, Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phoneNumber));
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "这个应用程序需要访问你的电话，这样你就可以拨打电话了。",
                    RC_PHONE_PERM, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Dials the phoneNumber stored before the request, the same way callPhone does.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
