/*
 * Takes a new password twice, checks it, and posts it to the password-change endpoint with the
 * phone and code received as extras. initView reads the extras. On submit, onViewClicked validates
 * the input and calls modifyPassWord, which builds the JSON body and hands a subscriber to
 * ApiManager. On success every activity tracked by AtyContainer is finished and a login screen is
 * started.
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
import com.dradatia.ziti.base.AtyContainer;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;

import org.json.JSONObject;

/**
 * Second step of a password reset. It sends the phone number and SMS code from ForgetGetCodeAty
 * together with the new password.
 */
public class ForgetSetPwAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.set_pw_new_et)
    EditText setPwNewEt;
    @Bind(R.id.set_pw_again_et)
    EditText setPwAgainEt;

    /**
     * These are filled only from the extras, so they stay null when no bundle was passed.
     * JSONObject.put with a null value leaves that key out of the body.
     */
    private String userPhone;
    private String userCode;

    /**
     * A new subscriber is made on each valid submit. This field holds the latest one.
     */
    BaseSubscriber<String> modifyPwSubscriber;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_forget_set_pw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("设置新密码");
        // Only the forget flow opens this screen, so the INTENT_SET_PW_TYPE extra is not checked.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userPhone = bundle.getString("userPhone");
            userCode = bundle.getString("userCode");
        }
    }

    @OnClick({R.id.base_back_iv, R.id.set_pw_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_pw_submit_tv:
                String newPw = setPwNewEt.getText().toString();
                // The empty check runs before the match check, so an empty first field gives the
                // empty-password toast whatever the second holds. Input is not trimmed, so a
                // password of only spaces passes.
                if (newPw.equals("")) {
                    showToast("请输入新密码");
                } else if (!newPw.equals(setPwAgainEt.getText().toString())) {
                    showToast("两次输入的密码不一致");
                } else {
                    modifyPassWord(newPw);
                }
                break;
            case R.id.base_back_iv:
                finish();
                break;
        }
    }

    private void modifyPassWord(String newPw) {
        modifyPwSubscriber = new BaseSubscriber<String>(mContext, true, "提交中...") {
            @Override
            public void onSuccess(String s) {
                showToast("密码修改成功");
                // Closes both reset screens (and any login screen below them), then opens a fresh
                // login screen.
                AtyContainer.getInstance().finishAllActivity();
                // mContext is this activity. finishAllActivity has only called finish on it, so it
                // can still start the login screen here.
                goActivity(mContext, LoginAty.class);
            }
        };
        // put can throw JSONException. The empty catch absorbs it, and then no request is sent and
        // nothing is shown.
        try {
            JSONObject jb = new JSONObject();
            jb.put("username", userPhone);
            jb.put("verifyCode", userCode);
            jb.put("password", newPw);
            ApiManager.getInstance().modifyPassWord(modifyPwSubscriber, jb.toString());
        } catch (Exception e) {

        }
    }
}
