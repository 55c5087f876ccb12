/*
 * First screen of a password reset. The user types a mobile number, requests a code and then types
 * it in. Next opens ForgetSetPwAty with the number, the code and the TYPE_FORGET marker. The
 * number passed on is the one accepted when the code was requested, so editing the phone field
 * afterwards does not change what is forwarded.
 */
package com.dradatia.ziti.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.AccountValidatorUtil;
import com.dradatia.ziti.utils.TimeCountUtil;

public class ForgetGetCodeAty extends BaseActivity {

    @Bind(R.id.forget_phone_et)
    EditText forgetPhoneEt;
    @Bind(R.id.forget_cd_et)
    EditText forgetCdEt;
    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.title_rl)
    RelativeLayout mTitleRl;
    @Bind(R.id.forget_get_cd)
    TextView forgetTv;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_forget_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("修改密码");
        // StatusBarUtil makes the status bar translucent with an alpha of 30, and the null means
        // no view is offset below it.
        StatusBarUtil.setTranslucentForImageViewInFragment((Activity) mContext, 30, null);
        // The title bar is made transparent so that the screen's background shows behind both it
        // and the translucent status bar.
        mTitleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    @OnClick({R.id.base_back_iv, R.id.forget_get_cd, R.id.forget_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_get_cd:
                getVerificationCode();
                break;
            case R.id.forget_next_tv:
                // The code is read when next is tapped, but the phone number comes from the last
                // accepted request.
                inputCode = forgetCdEt.getText().toString();
                // inputPhoneNum is only set once a code has been requested
                if (!inputCode.equals("") && inputPhoneNum != null && !inputPhoneNum.equals("")) {
                    Bundle bundle = new Bundle();
                    // ForgetSetPwAty reads the screen type under INTENT_SET_PW_TYPE and the values
                    // under "userPhone" and "userCode", so these keys have to match there.
                    bundle.putString(Constant.INTENT_SET_PW_TYPE, Constant.TYPE_FORGET);
                    bundle.putString("userPhone", inputPhoneNum);
                    bundle.putString("userCode", inputCode);
                    goActivity(mContext, ForgetSetPwAty.class, bundle);
                } else {
                    showToast("请输入完整信息...");
                }
                break;
            case R.id.base_back_iv:
                finish();
                break;
        }
    }

    /**
     * Null until a number passes validation. After that it holds the last accepted number even if
     * the field is edited later.
     */
    private String inputPhoneNum;
    private String inputCode;

    private void getVerificationCode() {
        // The field is stored only after validation. An empty or malformed number only shows a
        // toast and sends no request.
        String phone = forgetPhoneEt.getText().toString();
        if (phone.equals(""))
            showToast("请输入电话号码...");
        else if (!AccountValidatorUtil.isMobile(phone)) {
            showToast("手机号格式有误，请再检查下吧...");
        } else {
            inputPhoneNum = phone;
            modifyCodeSubscriber = new BaseSubscriber<String>(mContext, false, "") {
                @Override
                public void onSuccess(String s) {
                    // The countdown runs on forgetTv for 60000 ms in 1000 ms ticks, which is 60
                    // one-second steps.
                    TimeCountUtil timeCountUtil = new TimeCountUtil((Activity) mContext, 60000, 1000, forgetTv);
                    timeCountUtil.start();
                }
            };
            ApiManager.getInstance().getModifyCode(modifyCodeSubscriber, inputPhoneNum);
        }

    }

    /**
     * Replaced by a new subscriber on each valid get-code tap.
     */
    BaseSubscriber<String> modifyCodeSubscriber;
}
