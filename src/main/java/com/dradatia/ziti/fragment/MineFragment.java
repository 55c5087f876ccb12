/*
 * Shows the user's nickname and avatar and sends taps on five entries to other screens. Views are
 * bound in onCreateView and released in onDestroyView, and initEvent fills the name and avatar
 * from the login result saved under Constant.SP_USER_LOGIN_RESULT. The avatar tap starts the
 * profile screen with request code 9, and when that screen returns RESULT_OK with code 9,
 * onActivityResult reads the saved login again and repaints both views. The isPrepared flag and
 * the inherited isVisible flag gate lazyload, whose load step here only clears isPrepared.
 */
package com.dradatia.ziti.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dradatia.ziti.R;
import com.dradatia.ziti.activity.MessageAty;
import com.dradatia.ziti.activity.ProfitAty;
import com.dradatia.ziti.activity.SysSettingAty;
import com.dradatia.ziti.activity.UserInfoAty;
import com.dradatia.ziti.base.BaseFragment;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.chart.BarChartActivity;
import com.dradatia.ziti.utils.RogerSPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseFragment {


    @Bind(R.id.center_user_head)
    CircleImageView centerUserHead;
    @Bind(R.id.center_user_name)
    TextView centerUserName;

    public boolean isPrepared;


    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_mine, null);
    }

    @Override
    protected void lazyload() {
        // Both flags must hold: isPrepared comes from initData and isVisible from the base class,
        // so a call before initData or while hidden does nothing.
        if (isPrepared && isVisible) {
            getMsgData();
        }
    }

    @Override
    protected void initData() {
        // Set before lazyload so the call just below can pass its check when the fragment is
        // already visible.
        isPrepared = true;
        lazyload();
        super.initData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        UserLoginBean ub = RogerSPUtils.getObject(mActivity, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        centerUserName.setText(ub.getNickname());
        // If the avatar URL fails to load, the bundled default head image is shown instead.
        Glide.with(mActivity).load(ub.getAvatar()).error(R.drawable.head_default).into(centerUserHead);
    }

    public void getMsgData() {
        isPrepared = false;
    }


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.center_user_head, R.id.center_user_msg, R.id.center_user_profit, R.id.center_user_order, R.id.center_user_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.center_user_head:
                // Code 9 is the request code onActivityResult checks to refresh the name and
                // avatar.
                goActivity(mActivity, UserInfoAty.class, null, 9);
                break;
            case R.id.center_user_msg:
                goActivity(mActivity, MessageAty.class);
                break;
            case R.id.center_user_profit:
                goActivity(mActivity, ProfitAty.class);
                break;
            case R.id.center_user_order:
                goActivity(mActivity, BarChartActivity.class);

                break;
            case R.id.center_user_setting:
                goActivity(mActivity, SysSettingAty.class);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: after editing the profile, the screen returns RESULT_OK with code 9, so the
        // header is redrawn; a cancel or any other code leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9) {
                UserLoginBean ub = RogerSPUtils.getObject(mActivity, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
                centerUserName.setText(ub.getNickname());
                Glide.with(mActivity).load(ub.getAvatar()).error(R.drawable.head_default).into(centerUserHead);
            }
        }
    }
}
