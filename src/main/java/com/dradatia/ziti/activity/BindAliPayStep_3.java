/*
 * Third binding step, which collects the account holder's real name and the Alipay account. The
 * input is checked locally and then sent as a JSON body to the bind API. On success the account is
 * written into the saved login result before step 4 opens, which is how step 1 later shows the
 * bound number.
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
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.AccountValidatorUtil;
import com.dradatia.ziti.utils.RogerSPUtils;

import org.json.JSONObject;

public class BindAliPayStep_3 extends BaseActivity {


    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.edit_code)
    EditText editAccount;
    @Bind(R.id.edit_name)
    EditText editName;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_bind_ali_3;
    }

    @Override
    protected void initView() {
        super.initView();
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
            case R.id.login_go_tv:
                // bindAliPay runs only when checkInput returns true. A failed check shows its
                // toast and sends no request.
                if (checkInput())
                    bindAliPay();
                break;
            case R.id.base_back_iv:
                finish();
                break;
        }
    }

    /**
     * Returns true only when both fields are non-empty and the account passes the mobile or the
     * e-mail check. For example, name "Li" with account "abc" fails both checks and shows the
     * invalid-account toast. Text is not trimmed, so a single space counts as input.
     */
    private boolean checkInput() {
        String inputName = editName.getText().toString();
        String account = editAccount.getText().toString();
        if (inputName.equals("") ||account.equals("")){
            showToast("请输入相关绑定信息");
        }else if(!AccountValidatorUtil.isMobile(account)&&!AccountValidatorUtil.checkEmail(account)){
            // the Alipay account must be a mobile number or an e-mail address
            showToast("支付宝账号不合法");
        }else
            return true;
        // Both toast branches end here, returning false.
        return false;
    }

    BaseSubscriber<ApiNoResultBean> bindAliSubscriber;

    private void bindAliPay() {
        bindAliSubscriber = new BaseSubscriber<ApiNoResultBean>(mContext, true, "请稍后...") {
            @Override
            public void onSuccess(ApiNoResultBean apiNoResultBean) {
                // The saved login result is read again, given the typed account and written back
                // under the same key, so step 1 reads the new number from there.
                UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
                ub.setAlipayNumber(editAccount.getText().toString());
                RogerSPUtils.putObject(mContext, Constant.SP_USER_LOGIN_RESULT, ub);
                goActivity(mContext, BindAliPayStep_4.class);
            }
        };
        try {
            // The body carries the keys trueName and AliPayNum and is passed to bindAliPay as a
            // string.
            JSONObject jb = new JSONObject();
            jb.put("trueName", editName.getText().toString());
            jb.put("AliPayNum", editAccount.getText().toString());
            ApiManager.getInstance().bindAliPay(bindAliSubscriber, jb.toString());
        } catch (Exception e) {

        }
    }


}
