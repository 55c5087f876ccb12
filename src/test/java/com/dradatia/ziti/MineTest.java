/*
 * Robolectric tests of the store's own tab and the screens it opens: profile edit, messages, the
 * order chart, settings and logout. Most tests start from a logged-in MainActivity via home, while
 * others log in and build the screen directly. Screens opened by a click are checked as started
 * intents and, where needed, built from that intent. Stopping and restarting the backend covers
 * the error path of the message list.
 */
package com.dradatia.ziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dradatia.ziti.activity.AboutAty;
import com.dradatia.ziti.activity.LoginAty;
import com.dradatia.ziti.activity.MainActivity;
import com.dradatia.ziti.activity.MessageAty;
import com.dradatia.ziti.activity.MessageDetailsAty;
import com.dradatia.ziti.activity.ProfitAty;
import com.dradatia.ziti.activity.SysSettingAty;
import com.dradatia.ziti.activity.UserInfoAty;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.chart.BarChartActivity;
import com.dradatia.ziti.utils.RogerSPUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.Backend;

public class MineTest extends AppTest {

    private MainActivity home() {
        login("13800000001", "123456");
        return next(MainActivity.class);
    }

    @Test
    public void mineShowsTheStoreAndOpensItsScreens() {
        MainActivity main = home();
        assertEquals("幸福里", text(main, R.id.center_user_name));
        // Each click must start its own screen, and the started checks run in click order.
        click(main, R.id.center_user_msg);
        started(MessageAty.class);
        click(main, R.id.center_user_profit);
        started(ProfitAty.class);
        click(main, R.id.center_user_order);
        started(BarChartActivity.class);
        click(main, R.id.center_user_setting);
        started(SysSettingAty.class);
    }

    @Test
    public void savedNicknameReturnsToMine() {
        MainActivity main = home();
        click(main, R.id.center_user_head);
        Intent intent = started(UserInfoAty.class);
        // UserInfoAty is built from the exact intent main started, so its result can be matched
        // back to that intent.
        UserInfoAty userInfo = start(UserInfoAty.class, intent);
        assertEquals("幸福里", text(userInfo, R.id.user_nickname_et));
        type(userInfo, R.id.user_nickname_et, "小幸福");
        click(userInfo, R.id.user_save_tv);
        assertEquals(Activity.RESULT_OK, shadowOf(userInfo).getResultCode());
        // The two activities were built separately, so the OK result is handed to main here.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("小幸福", text(main, R.id.center_user_name));
        // A fresh login returns the new nickname, so the save reached the backend and not only the
        // screen.
        assertEquals("小幸福", login("13800000001", "123456").getNickname());
    }

    @Test
    public void messagesListAndDetails() throws Exception {
        login("13800000001", "123456");
        // The backend is down before the screen opens, so the first pull fails with the error
        // toast.
        backend.stop();
        MessageAty messages = start(MessageAty.class);
        RecyclerView list = messages.findViewById(R.id.msg_recycler);
        pullDown(list);
        assertEquals("网络错误，请稍后重试", toast());
        backend = Backend.start(Integer.getInteger("ziti.port"));
        login("13800000001", "123456");
        // After the restart and a new login, the same list instance refreshes to 3 messages.
        pullDown(list);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessageDetailsAty details = next(MessageDetailsAty.class);
        assertEquals("系统升级通知", text(details, R.id.msg_details_title));
        // The time must look like MM-dd HH:mm.
        assertTrue(text(details, R.id.msg_details_time).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(text(details, R.id.msg_details_content).startsWith("平台将于3月8日"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orderStatisticsAreDrawnAsBars() {
        login("13800000001", "123456");
        BarChartActivity chart = start(BarChartActivity.class);
        View bars = chart.findViewById(R.id.bar_chart_view);
        // createBitmap throws on a zero size, so the chart view must already be laid out when
        // start returns.
        Bitmap bitmap = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
        bars.draw(new Canvas(bitmap));
        int barPixels = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only exact #FF6600 pixels count, so anti-aliased edges in other shades are left
                // out; over 100 means some bar area was drawn.
                barPixels += bitmap.getPixel(x, y) == Color.parseColor("#FF6600") ? 1 : 0;
            }
        }
        assertTrue(barPixels > 100);
    }

    @Test
    public void settingsKeepPushStateClearCacheAndCheckVersion() throws Exception {
        login("13800000001", "123456");
        // 1536 bytes in a cache file must show as 1536 / 1024 = 1.5KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "image"))) {
            out.write(new byte[1536]);
        }
        SysSettingAty settings = start(SysSettingAty.class);
        assertEquals("1.5KB", text(settings, R.id.sys_cache_tv));
        // The first click on the push switch stores f under is_open in the configuration
        // preferences, and the second click stores t.
        click(settings, R.id.switch_);
        assertEquals("f", app.getSharedPreferences("configuration", Context.MODE_PRIVATE).getString("is_open", ""));
        click(settings, R.id.switch_);
        assertEquals("t", app.getSharedPreferences("configuration", Context.MODE_PRIVATE).getString("is_open", ""));
        click(settings, R.id.clear_cache_rl);
        // Clearing waits for the dialog's confirm button; afterwards the file is gone and the size
        // reads 0B.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        assertFalse(new File(app.getCacheDir(), "image").exists());
        assertEquals("0B", text(settings, R.id.sys_cache_tv));
        click(settings, R.id.version_update_rl);
        assertEquals("当前已是最新版", toast());
        click(settings, R.id.about_app_rl);
        // The about screen's version text must end in 1.0.
        assertTrue(text(next(AboutAty.class), R.id.about_version_tv).endsWith("1.0"));
    }

    @Test
    public void logoutClearsTheLoginAndClosesEveryScreen() {
        MainActivity main = home();
        SysSettingAty settings = start(SysSettingAty.class);
        click(settings, R.id.exit_login_tv);
        // Logout also goes through the confirm dialog. After it, the stored login is gone, both
        // open screens finish and login opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        idle(300);
        assertNull(RogerSPUtils.getObject(app, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        started(LoginAty.class);
    }
}
