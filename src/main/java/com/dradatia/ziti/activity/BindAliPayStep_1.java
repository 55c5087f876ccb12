/*
 * Shows the first step of binding an Alipay account. It reads the saved login result and, if an
 * Alipay number is already stored, shows it and relabels the button for changing the binding.
 * Continue opens the code-verification step and back closes the screen.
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
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.utils.RogerSPUtils;

public class BindAliPayStep_1 extends BaseActivity {


    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.login_go_tv)
    TextView goTv;
    @Bind(R.id.pay_msg_tv)
    TextView payMsgTv;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_bind_ali_1;
    }

    @Override
    protected void initView() {
        super.initView();
        // The login result is read from shared preferences under SP_USER_LOGIN_RESULT and used
        // without a null check, so a saved login is a precondition for this screen.
        UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        // A null or empty number leaves the layout's default texts. Only a non-empty number
        // changes the message and renames the button "change binding".
        if (ub.getAlipayNumber() != null && !ub.getAlipayNumber().equals("")) {
            payMsgTv.setText("您当前绑定的支付宝账号为：" + ub.getAlipayNumber());
            goTv.setText("更换绑定");
        }
        baseTitleTv.setText("绑定支付宝");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.base_back_iv, R.id.login_go_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both a first binding and a rebinding go through the same step 2 screen.
            case R.id.login_go_tv:
                goActivity(mContext, BindAliPayStep_2.class);
                break;
            case R.id.base_back_iv:
                finish();
                break;
        }
    }
}
