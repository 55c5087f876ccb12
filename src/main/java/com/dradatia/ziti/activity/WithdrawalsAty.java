/*
 * Fills the withdrawal screen from the login record stored in shared preferences and checks the
 * amount typed in before asking the server to pay it out. When the activity is created,
 * ButterKnife fills the view fields. initView then writes the stored account and balance, and
 * initData starts the getCashAble request. Its result is kept in cashAble, which the submit
 * handler reads as an upper limit.
 */
package com.dradatia.ziti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.ApiNoResultBean;
import com.dradatia.ziti.bean.CashAbleBean;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.RogerSPUtils;

/**
 * Withdrawal screen. It first shows the stored account and balance. Once getCashAble succeeds, the
 * balance line is replaced by the withdrawable amount.
 */
public class WithdrawalsAty extends BaseActivity {


    /**
     * The stored login record that initView reads. Only its Alipay account and balance are used on
     * this screen.
     */
    UserLoginBean ub;
    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.pay_name)
    TextView payName;
    @Bind(R.id.yu_e_tv)
    TextView yuETv;
    @Bind(R.id.cash_number_et)
    EditText cashEt;
    /**
     * Each call to getCashAble or getCash puts a new subscriber in these fields, replacing the one
     * from the previous request.
     */
    BaseSubscriber<CashAbleBean>  cashAbleSubscriber;
    BaseSubscriber<ApiNoResultBean> cashSubscriber;

    /**
     * Null until getCashAble succeeds. After that it holds the latest server value.
     */
    CashAbleBean cashAble ;
    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder. Those fields are null until
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        payName.setText(ub.getAlipayNumber());
        yuETv.setText("当前余额："+ub.getBalance());
        baseTitleTv.setText("提现");
    }

    @OnClick({R.id.base_back_iv, R.id.login_go_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back_iv:
                finish();
                break;
            case R.id.login_go_tv:

                // Text made only of spaces passes this check, then fails parseInt below and gets
                // the whole-number toast.
                if (cashEt.getText().toString().equals("")){
                    showToast("请输入提现金额");
                }else {
                    // getCash sends whole yuan, so anything but a whole number is refused here.
                    int cash;
                    try {
                        // "12.5" or "99999999999", which is beyond int range, both throw
                        // NumberFormatException here and stop with a toast.
                        cash = Integer.parseInt(cashEt.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入整数提现金额");
                        return;
                    }
                    // cashAble stays null until getCashAble succeeds. Until then no upper limit is
                    // checked before getCash.
                    if(cashAble!=null){
                        // The comparison is strict, so the full amount is allowed. With a limit of
                        // 80, typing 80 goes through and 81 is refused.
                        if(cash>cashAble.getCashAble()){
                            showToast("您当前余额不足...");
                            return ;
                        }
                    }

                    getCash(cash);
                }
                break;
        }
    }

    private void getCash(int cash) {
        cashSubscriber = new BaseSubscriber<ApiNoResultBean>(mContext, true, "处理中，请稍后...") {
            @Override
            public void onSuccess(ApiNoResultBean apiNoResultBean) {
                // On success it moves on to WithdrawalsSuccessAty through goActivity. This screen
                // itself is not finished here.
                goActivity(mContext, WithdrawalsSuccessAty.class);

            }
        };
        ApiManager.getInstance().getCash(cashSubscriber, cash);
    }
    @Override
    protected void initData() {
        super.initData();
        getCashAble();
    }

    /**
     * Fetches the withdrawable amount. On success it is kept in cashAble for the check in
     * onViewClicked, and it overwrites the balance text.
     */
    private void getCashAble() {

        // It is built with false and an empty message, whereas getCash passes true and a waiting
        // message.
        cashAbleSubscriber = new BaseSubscriber<CashAbleBean>(mContext,false,""){
            @Override
            public void onSuccess(CashAbleBean cashAbleBean) {
                cashAble = cashAbleBean ;
                yuETv.setText("当前可提金额："+cashAbleBean.getCashAble());
            }
        };
        ApiManager.getInstance().getCashAble(cashAbleSubscriber);
    }
}
