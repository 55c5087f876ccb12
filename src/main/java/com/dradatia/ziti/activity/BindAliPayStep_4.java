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
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.utils.RogerSPUtils;

/**
 * Last bind step. Shows the account step 3 just saved and leads back to ProfitAty.
 */
public class BindAliPayStep_4 extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.pay_account_tv)
    TextView payAccountTv;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_bind_ali_4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("绑定支付宝");
        UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        payAccountTv.setText("支付宝账号：" + ub.getAlipayNumber());
    }

    @OnClick({R.id.base_back_iv, R.id.bind_finish_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_finish_tv:
                // ProfitAty is below the bind steps, so CLEAR_TOP closes steps 1-3 and SINGLE_TOP
                // reuses the existing ProfitAty instead of creating a new one.
                Intent intent = new Intent(mContext, ProfitAty.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.base_back_iv:
                finish();
                break;
        }
    }
}
