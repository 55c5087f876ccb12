/*
 * Hosts a three-page ViewPager with a bottom bar of three icon and label pairs. onCreate builds
 * the fragments, adapter and tab images. It then hooks scroll events so label colours and icons
 * follow the swipe, and finally asks the server for the current version. Tab taps and messages
 * arriving on handler both move the pager with setCurrentItem; a handler message can also switch a
 * sub-tab inside the first page. The back key needs a second press within two seconds to finish
 * the activity.
 */
package com.dradatia.ziti.activity;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dradatia.ziti.R;
import com.dradatia.ziti.adapter.HostPageAdapter;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.bean.VersionBean;
import com.dradatia.ziti.fragment.HisOrderFragment;
import com.dradatia.ziti.fragment.MagOrderFragment;
import com.dradatia.ziti.fragment.MineFragment;
import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.VersionUtils;
import com.dradatia.ziti.view.CustomDelDialog;
import com.dradatia.ziti.view.MyImageView;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements Handler.Callback {
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.host_order_iv)
    MyImageView hostOrderIv;
    @Bind(R.id.host_order_tv)
    TextView hostOrderTv;
    @Bind(R.id.host_product_iv)
    MyImageView hostProductIv;
    @Bind(R.id.host_product_tv)
    TextView hostProductTv;
    @Bind(R.id.host_center_iv)
    MyImageView hostCenterIv;
    @Bind(R.id.host_center_tv)
    TextView hostCenterTv;
    @Bind(R.id.rg)
    LinearLayout bottomLl;
    private ArrayList<Fragment> mFragments;
    /**
     * Kept apart from mFragments so handleMessage can call setCurrentItemSelect on the first page
     * without a cast.
     */
    MagOrderFragment fragment;
    private int mTextNormalColor;
    private int mTextSelectedColor;
    private ArgbEvaluator mColorEvaluator;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows it.
     */
    private long exitTime = 0;
    private Handler handler;
    private CustomDelDialog mVersionDialog;
    BaseSubscriber<VersionBean> versionSubscriber;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //透明状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 30, null);
        handler = new Handler(this);
        // initColor must run before initVpAction registers the listener that reads the colours,
        // and initFragment must run before registerViewPager hands mFragments to the adapter.
        initColor();
        initFragment();
        initSelectImage();
        registerViewPager();
        initVpAction();
        getVersion();
    }

    private void getVersion() {
        versionSubscriber = new BaseSubscriber<VersionBean>(mContext, false, "") {
            @Override
            public void onSuccess(final VersionBean versionBean) {
                try {
                    String currentVersion = VersionUtils.getVersion(mContext);
                    // Any difference from the installed version string counts as an update; no
                    // ordering of versions is checked. An equal string only shows a toast.
                    if (!versionBean.getVersion().equals(currentVersion)) {
                        // The dialog is built once and reused, so its message and the URL opened
                        // by onDelete come from the response that first created it.
                        if (mVersionDialog == null) {
                            mVersionDialog = new CustomDelDialog(mContext);
                            mVersionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mVersionDialog.setDialogMsg("发现新版本");
                            mVersionDialog.setDialogSubMsg(versionBean.getVersion());

                            //设置接口点击事件
                            mVersionDialog.setDelDialogEvent(new CustomDelDialog.
                                    DelDialogEvent() {
                                @Override
                                public void onDelete() {
                                    Uri uri = Uri.parse(versionBean.getUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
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

                }
            }
        };
        ApiManager.getInstance().getVersion(versionSubscriber);
    }

    private void initVpAction() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                setTabTextColorAndImageView(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                setTabTextColorAndImageView(position, 0.0F);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void registerViewPager() {
        HostPageAdapter myAdapter = new HostPageAdapter(getSupportFragmentManager(), mFragments);
        vp.setAdapter(myAdapter);
        //设置预加载个数
        vp.setOffscreenPageLimit(3);
    }

    private void initSelectImage() {
        hostOrderIv.setImages(R.drawable.icon_order_nnn, R.drawable.icon_host_order);
        hostProductIv.setImages(R.drawable.icon_host_product_normal, R.drawable.icon_host_product_select);
        hostCenterIv.setImages(R.drawable.icon_host_per_normal, R.drawable.icon_host_per_select);
    }

    private void initFragment() {
        fragment = new MagOrderFragment();
        mFragments = new ArrayList<>();
        mFragments.add(fragment);
        mFragments.add(new HisOrderFragment());
        mFragments.add(new MineFragment());
    }

    private void initColor() {
        mTextNormalColor = getResources().getColor(R.color.main_bottom_tab_textcolor_normal);
        mTextSelectedColor = getResources().getColor(R.color.main_bottom_tab_textcolor_selected);
    }

    private void setTabTextColorAndImageView(int position, float positionOffset) {
        mColorEvaluator = new ArgbEvaluator();
        // evaluateCurrent fades from the selected to the normal colour as positionOffset goes from
        // 0 to 1, and evaluateNext does the reverse. At 0.5 both give the halfway colour, and at 0
        // the current tab is fully selected.
        int evaluateCurrent = (int) mColorEvaluator.evaluate(positionOffset, mTextSelectedColor, mTextNormalColor);
        int evaluateNext = (int) mColorEvaluator.evaluate(positionOffset, mTextNormalColor, mTextSelectedColor);
        // position is the left page of the pair being scrolled, so case 0 blends tabs one and two
        // and case 1 blends tabs two and three. The tab outside the pair is reset to the normal
        // colour and to transformPage(1).
        switch (position) {
            case 0:
                hostOrderTv.setTextColor(evaluateCurrent);
                hostProductTv.setTextColor(evaluateNext);
                hostCenterTv.setTextColor(mTextNormalColor);
                hostOrderIv.transformPage(positionOffset);
                // Icons get values mirrored from the text colours: the current icon receives
                // positionOffset and its neighbour 1 - positionOffset, for example 0.3 and 0.7.
                hostProductIv.transformPage(1 - positionOffset);
                hostCenterIv.transformPage(1);
                break;
            case 1:
                hostProductTv.setTextColor(evaluateCurrent);
                hostCenterTv.setTextColor(evaluateNext);
                hostOrderTv.setTextColor(mTextNormalColor);
                hostProductIv.transformPage(positionOffset);
                hostCenterIv.transformPage(1 - positionOffset);
                hostOrderIv.transformPage(1);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.host_order_ll, R.id.host_product_ll, R.id.host_center_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.host_order_ll:
                vp.setCurrentItem(0);
                break;
            case R.id.host_product_ll:
                vp.setCurrentItem(1);
                break;
            case R.id.host_center_ll:
                vp.setCurrentItem(2);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back is consumed here: exit chooses between the hint and finish, and false is returned
        // without passing the key to super. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void exit() {
        // Two presses within 2000 ms close the screen. For example, a press at 10000 ms shows the
        // hint and stores 10000, and a press at 11500 ms (a difference of 1500) finishes. A press
        // at 12500 ms would instead show the hint again and restart the window.
        if (System.currentTimeMillis() - exitTime > 2000L) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only what == 100 is handled. It shows the first page, and for obj strings newOrder or
        // completeOrder it selects sub-tab 0 or 1 of that page's fragment. Other strings only move
        // the pager, and obj must be non-null because toString is called on it.
        if (msg.what == 100) {
            vp.setCurrentItem(0);
            switch (msg.obj.toString()) {
                case "newOrder":
                    fragment.setCurrentItemSelect(0);
                    break;
                case "completeOrder":
                    fragment.setCurrentItemSelect(1);
                    break;
            }
        }
        return false;
    }
}
