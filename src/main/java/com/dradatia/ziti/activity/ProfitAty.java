/*
 * Shows a balance screen with a fixed title, a balance line fetched from the server each time the
 * screen resumes, and three rows leading to WithdrawalsAty, BindAliPayStep_1 and ProfitDetailsAty.
 * Field binding and click routing come from the generated ViewBinder when onCreate calls
 * ButterKnife.bind. The balance request goes through ApiManager with a BaseSubscriber whose
 * onSuccess writes the text.
 */
package com.dradatia.ziti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.BalanceBean;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.RogerSPUtils;

public class ProfitAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.yu_e_tv)
    TextView yuETv;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();

        baseTitleTv.setText("我的收益");
    }

    @Override
    protected void initData() {
        super.initData();


    }


    @OnClick({R.id.profit_withdrawals_rl, R.id.profit_pay_rl, R.id.profit_details_rl, R.id.base_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.profit_withdrawals_rl:
                // Opening WithdrawalsAty needs an Alipay number in the login result saved in
                // preferences; a null or empty number shows a toast instead.
                UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
                if (ub.getAlipayNumber() == null || ub.getAlipayNumber().equals("")) {
                    showToast("您还未绑定支付宝...");
                } else {
                    goActivity(mContext, WithdrawalsAty.class, null, 9);
                }
                break;
            case R.id.profit_pay_rl:
                goActivity(mContext, BindAliPayStep_1.class);
                break;
            case R.id.profit_details_rl:
                goActivity(mContext, ProfitDetailsAty.class);
                break;

            case R.id.base_back_iv:
                finish();
                break;
        }
    }

    BaseSubscriber<BalanceBean> balanceSubscriber;

    private void getBalance() {
        balanceSubscriber = new BaseSubscriber<BalanceBean>(mContext, false, "") {

            @Override
            public void onSuccess(BalanceBean balanceBean) {

                // Prefixes the yuan sign to the raw balance, so a balance of 12.5 shows as
                // "￥12.5".
                yuETv.setText("￥" + balanceBean.getBalance());
            }

        };
        ApiManager.getInstance().getBalance(balanceSubscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reads the balance again after the user comes back
        // from any of the screens opened by the rows.
        getBalance();//余额
    }
}
