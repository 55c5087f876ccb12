/*
 * Fills the avatar, nickname and phone from the cached login, and on save sends only the nickname
 * to the settings endpoint. initView runs from BaseActivity.onPostCreate after binding and reads
 * the login through RogerSPUtils. saveNickname validates the input, builds the JSON and starts the
 * request. Its onSuccess writes the new nickname into the cached login, sets RESULT_OK for the
 * caller and closes the screen.
 */
package com.dradatia.ziti.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.ApiNoResultBean;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.RogerSPUtils;

import org.json.JSONObject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile screen. Shows the saved login and lets the store change its nickname. MineFragment
 * reloads its header when this screen returns RESULT_OK.
 */
public class UserInfoAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.user_head_iv)
    CircleImageView userHeadIv;
    @Bind(R.id.user_nickname_et)
    EditText userNicknameEt;
    @Bind(R.id.user_phone_tv)
    TextView userPhoneTv;

    /**
     * A new subscriber is made for each valid save. The field holds the latest one.
     */
    BaseSubscriber<ApiNoResultBean> settingSubscriber;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("个人信息");
        UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        // If the avatar fails to load, Glide shows head_default in its place.
        Glide.with(this).load(ub.getAvatar()).error(R.drawable.head_default).into(userHeadIv);
        userNicknameEt.setText(ub.getNickname());
        // The username holds the phone number, because LoginAty sends the phone under the key
        // username.
        userPhoneTv.setText(ub.getUsername());
    }

    @OnClick({R.id.base_back_iv, R.id.user_save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_save_tv:
                saveNickname();
                break;
            case R.id.base_back_iv:
                finish();
                break;
        }
    }

    private void saveNickname() {
        // The variable is final so the anonymous subscriber can store this exact text, even if the
        // input changes before the reply arrives.
        final String nickname = userNicknameEt.getText().toString();
        // The input is not trimmed, so a nickname of only spaces is sent.
        if (nickname.equals("")) {
            showToast("请输入昵称");
            return;
        }
        settingSubscriber = new BaseSubscriber<ApiNoResultBean>(mContext, true, "保存中...") {
            @Override
            public void onSuccess(ApiNoResultBean apiNoResultBean) {
                // The cached login is updated so MineFragment shows the new nickname.
                UserLoginBean ub = RogerSPUtils.getObject(mContext, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
                ub.setNickname(nickname);
                // The login is read fresh from the cache, changed in one field and written back
                // whole, so its other stored fields keep their values.
                RogerSPUtils.putObject(mContext, Constant.SP_USER_LOGIN_RESULT, ub);
                showToast("保存成功");
                setResult(RESULT_OK);
                finish();
            }
        };
        try {
            JSONObject jb = new JSONObject();
            jb.put("nickname", nickname);
            ApiManager.getInstance().userSetting(settingSubscriber, jb.toString());
        } catch (Exception e) {

        }
    }
}
