/*
 * Confirms a cash request under a fixed title and offers two ways out: the back icon only
 * finishes, while the finish button returns to the ProfitAty already on the stack. Views are bound
 * in onCreate, before BaseActivity.onPostCreate calls initView to set the title.
 */
package com.dradatia.ziti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;

/**
 * Shown after getCash succeeds: the request was taken. Its button goes back to ProfitAty, whose
 * onResume reloads the balance.
 */
public class WithdrawalsSuccessAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_withdrawals_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("提现");
    }

    @OnClick({R.id.base_back_iv, R.id.withdrawals_finish_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdrawals_finish_tv:
                // CLEAR_TOP closes WithdrawalsAty; SINGLE_TOP keeps the existing ProfitAty.
                Intent intent = new Intent(mContext, ProfitAty.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.base_back_iv:
                // Back closes only this screen and leaves the activity below it as it is, without
                // bringing ProfitAty forward.
                finish();
                break;
        }
    }
}
