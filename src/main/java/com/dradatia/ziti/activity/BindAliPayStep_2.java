/*
 * Second binding step, which checks the user by SMS code before step 3 opens. Get-code asks the
 * backend to send a code for the logged-in username and then starts a countdown on the get-code
 * text. Continue sends the typed code with the same username. Both requests take the username from
 * the saved login result, and only the subscriber's onSuccess moves the flow forward.
 */
package com.dradatia.ziti.activity;

import android.app.Activity;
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
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.RogerSPUtils;
import com.dradatia.ziti.utils.TimeCountUtil;

public class BindAliPayStep_2 extends BaseActivity {


    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.edit_code)
    EditText editCode;
    @Bind(R.id.forget_get_cd)
    TextView forgetGetCd;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_bind_ali_2;
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("填写验证码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.base_back_iv, R.id.forget_get_cd, R.id.login_go_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Moves on to the account step once the backend accepts the SMS code for the username.
            case R.id.login_go_tv:
                verifyCode();
                break;
            case R.id.forget_get_cd:
                getCode();
                break;
            case R.id.base_back_iv:
                finish();
                break;
        }
    }


    /**
     * Each tap on get-code builds a new subscriber and replaces this one.
     */
    BaseSubscriber<String> getCodeSubscriber;

    private void getCode() {
        getCodeSubscriber = new BaseSubscriber<String>(mContext, false, "获取中...") {
            @Override
            public void onSuccess(String s) {
                showToast("短信验证码获取成功，请注意查收...");
                // The countdown runs for 60000 ms in 1000 ms ticks, which is 60 one-second steps,
                // and is driven on forgetGetCd.
                TimeCountUtil timeCountUtil = new TimeCountUtil((Activity) mContext, 60000, 1000, forgetGetCd);
                timeCountUtil.start();
            }
        };
        UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        // The code is requested for the stored username, not for a number typed on this screen.
        ApiManager.getInstance().getModifyCode(getCodeSubscriber, ub.getUsername());
    }

    BaseSubscriber<String> verifyCodeSubscriber;

    private void verifyCode() {
        verifyCodeSubscriber = new BaseSubscriber<String>(mContext, false, "") {
            @Override
            public void onSuccess(String s) {
                // Step 3 opens only when the backend accepts the code. Nothing here handles a
                // rejection, so that is left to BaseSubscriber.
                goActivity(mContext, BindAliPayStep_3.class);
            }
        };
        UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        // The typed code is sent as is. An empty field is not checked locally.
        ApiManager.getInstance().verifyCode(verifyCodeSubscriber, editCode.getText().toString(), ub.getUsername());
    }
}
