/*
 * Shows order counts as bars. The layout comes from setLayoutResourceId, and ButterKnife fills the
 * title and chart fields after super.onCreate. initData asks ApiManager for the counts grouped by
 * day, through a BaseSubscriber that shows a progress dialog. The list it receives goes straight
 * to BarChartView, which redraws. The back button finishes the screen.
 */
package com.dradatia.ziti.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.bean.orderCountBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;

import java.util.ArrayList;

/**
 * Order statistics: one bar per entry returned by getOrderCount.
 */
public class BarChartActivity extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.bar_chart_view)
    BarChartView barChartView;

    BaseSubscriber<ArrayList<orderCountBean>> orderCountSubscriber;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_bar_chart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields, which are null before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("订单统计");
    }

    @Override
    protected void initData() {
        super.initData();
        orderCountSubscriber = new BaseSubscriber<ArrayList<orderCountBean>>(mContext, true, "加载中...") {
            @Override
            public void onSuccess(ArrayList<orderCountBean> orderCountBeans) {
                // Replaces the chart's data; a null or empty list draws no bars.
                barChartView.setData(orderCountBeans);
            }
        };
        // The backend groups the counts by "day".
        ApiManager.getInstance().getOrderCount(orderCountSubscriber, "day");
    }

    @OnClick({R.id.base_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back_iv:
                finish();
                break;
        }
    }
}
