/*
 * Runs the settings screen: a push-notification switch whose state is kept in the "configuration"
 * preferences under "is_open", a cache size with a clear action, the installed version with an
 * update check, an about link and logout. Clear-cache, logout and update each confirm through a
 * CustomDelDialog built on first use and reused after. The update check goes through ApiManager
 * and a BaseSubscriber and compares the server's version string with the installed one.
 */
package com.dradatia.ziti.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.dradatia.ziti.R;
import com.dradatia.ziti.base.AtyContainer;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.bean.VersionBean;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.DataCleanManager;
import com.dradatia.ziti.utils.RogerSPUtils;
import com.dradatia.ziti.utils.VersionUtils;
import com.dradatia.ziti.view.CustomDelDialog;

public class SysSettingAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.sys_cache_tv)
    TextView cacheTv;
    @Bind(R.id.sys_version_tv)
    TextView versionTv;
    @Bind(R.id.switch_)
    Switch aSwitch;

    /**
     * Created lazily in onViewClicked or getVersion and kept for reuse, so their messages and
     * handlers are set once per activity instance.
     */
    private CustomDelDialog mClearCacheDialog;
    private CustomDelDialog mExitLoginDialog;
    private CustomDelDialog mVersionDialog;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_sys_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and click handlers through the generated SysSettingAty$$ViewBinder
        // after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();

        baseTitleTv.setText("软件设置");

        SharedPreferences sp_open = getSharedPreferences("configuration", Context.MODE_PRIVATE);
        String is_open = sp_open.getString("is_open", "");


        // A missing or empty "is_open" counts as on; only the exact value "t" also means on, and
        // anything else, such as "f", shows the switch off.
        if (is_open == null || is_open.equals("")) {
            aSwitch.setChecked(true);
        } else {

            if (is_open.equals("t")) {
                aSwitch.setChecked(true);

            } else {
                aSwitch.setChecked(false);

            }
        }


        // Attached after the initial setChecked so restoring the stored state does not itself call
        // enable or disable on the push agent.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // 关闭时停用推送，打开时重新启用
                if (!isChecked) {


                    PushAgent mPushAgent = PushAgent.getInstance(mContext);
                    // Sets a no-disturb period on the push agent, then disables push. "f" is
                    // written only in onSuccess, so a failed disable leaves the stored value
                    // unchanged, and the switch shows that value the next time the screen opens.
                    mPushAgent.setNoDisturbMode(23, 0, 22, 59);
                    mPushAgent.disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            Logger.d("关闭成功");

                            SharedPreferences first_sp = getSharedPreferences("configuration", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = first_sp.edit();
                            editor.putString("is_open", "f");
                            editor.commit();

                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            Logger.d("关闭失败：" + s + "," + s1);
                        }
                    });

                } else {


                    PushAgent mPushAgent = PushAgent.getInstance(mContext);
                    // Passes zeros for all four no-disturb values before enabling; as with
                    // disabling, "t" is stored only once enabling succeeds.
                    mPushAgent.setNoDisturbMode(0, 0, 0, 0);

                    mPushAgent.enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {

                            Logger.d("成功");

                            SharedPreferences first_sp = getSharedPreferences("configuration", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = first_sp.edit();
                            editor.putString("is_open", "t");
                            editor.commit();

                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            Logger.d("关闭");
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        // Both texts share one try, so if reading the version throws, the cache size is not set
        // either and both keep their layout text.
        try {
            versionTv.setText("当前版本 " + VersionUtils.getVersion(mContext));
            cacheTv.setText(DataCleanManager.getTotalCacheSize(SysSettingAty.this));
        } catch (Exception e) {

        }

    }


    /**
     * All five targets arrive here from the generated binder's listeners; the view id selects the
     * action.
     */
    @OnClick({R.id.base_back_iv, R.id.about_app_rl, R.id.version_update_rl, R.id.clear_cache_rl, R.id.exit_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back_iv:
                finish();
                break;
            case R.id.about_app_rl:
                goActivity(mContext, AboutAty.class);
                break;
            case R.id.version_update_rl:
                getVersion();
                break;
            case R.id.clear_cache_rl:
                // On confirm the cache is cleared and its size read again, so the label shows what
                // remains; if that read throws, the old size stays shown.
                if (mClearCacheDialog == null) {
                    mClearCacheDialog = new CustomDelDialog(mContext);
                    mClearCacheDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mClearCacheDialog.setDialogMsg("清除全部缓存？");
                    mClearCacheDialog.setDelDialogEvent(new CustomDelDialog.DelDialogEvent() {
                        @Override
                        public void onDelete() {
                            DataCleanManager.clearAllCache(mContext);
                            try {
                                cacheTv.setText(DataCleanManager.getTotalCacheSize(mContext));
                            } catch (Exception e) {

                            }
                            mClearCacheDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            mClearCacheDialog.dismiss();
                        }
                    });
                }
                mClearCacheDialog.show();
                break;
            case R.id.exit_login_tv:
                if (mExitLoginDialog == null) {
                    mExitLoginDialog = new CustomDelDialog(mContext);
                    mExitLoginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mExitLoginDialog.setDialogMsg("残忍退出？");
                    mExitLoginDialog.setDelDialogEvent(new CustomDelDialog.DelDialogEvent() {
                        @Override
                        public void onDelete() {
                            mExitLoginDialog.dismiss();
                            // Wipes the data kept by RogerSPUtils and closes every activity
                            // tracked by AtyContainer, then starts LoginAty from a new thread; any
                            // exception from that launch is dropped.
                            RogerSPUtils.clear(mContext);

                            AtyContainer.getInstance().finishAllActivity();
                            new Thread(new Runnable() {//开启个子线程
                                public void run() {
                                    try {
                                        goActivity(mContext, LoginAty.class);
                                    } catch (Exception e) {
                                    }
                                }
                            }).start();
                        }

                        @Override
                        public void onCancel() {
                            mExitLoginDialog.dismiss();
                        }
                    });
                }
                mExitLoginDialog.show();
                break;
        }
    }

    BaseSubscriber<VersionBean> versionSubscriber;

    private void getVersion() {
        // Runs only when the update row is tapped. onSuccess compares the server version with the
        // installed one by exact string equality, so any difference, for example server "1.2"
        // against installed "1.3", opens the new-version dialog.
        versionSubscriber = new BaseSubscriber<VersionBean>(mContext, false, "") {

            @Override
            public void onSuccess(final VersionBean versionBean) {

                try {
                    String currentVersion = VersionUtils.getVersion(mContext);

                    if (!versionBean.getVersion().equals(currentVersion)) {
                        if (mVersionDialog == null) {
                            mVersionDialog = new CustomDelDialog(mContext);
                            mVersionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mVersionDialog.setDialogMsg("发现新版本");
                            mVersionDialog.setDialogSubMsg(versionBean.getVersion());
                            mVersionDialog.setDelDialogEvent(new CustomDelDialog.DelDialogEvent() {
                                @Override
                                public void onDelete() {
                                    // Confirming hands the response URL to an ACTION_VIEW intent,
                                    // so whatever app handles that link opens it.
                                    Uri uri = Uri.parse(versionBean.getUrl());
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(it);
                                    mVersionDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    mVersionDialog.dismiss();
                                }
                            });
                        }
                        mVersionDialog.show();
                    } else {
                        showToast("当前已是最新版");
                    }
                } catch (Exception e) {
                    // Any exception during the check, such as one from reading the installed
                    // version, shows the same up-to-date toast as a matching version.
                    showToast("当前已是最新版");
                }

            }
        };
        // Each tap builds a new subscriber and replaces versionSubscriber before the request is
        // sent.
        ApiManager.getInstance().getVersion(versionSubscriber);
    }
}
