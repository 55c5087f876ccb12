/*
 * Robolectric tests of the entry screens: splash routing, the one-time guide, login, and password
 * reset by SMS code. Routing depends on the is_first value in the configuration preferences and on
 * the stored login object, so one test sets them in turn and reruns the splash after each change.
 * The reset tests share requestCode, which opens the code screen, types a phone number and asks
 * for a code.
 */
package com.dradatia.ziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.dradatia.ziti.activity.ForgetGetCodeAty;
import com.dradatia.ziti.activity.ForgetSetPwAty;
import com.dradatia.ziti.activity.GuideActivity;
import com.dradatia.ziti.activity.LoginAty;
import com.dradatia.ziti.activity.MainActivity;
import com.dradatia.ziti.activity.SplashAty;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.utils.RogerSPUtils;

import org.junit.Test;

public class StartTest extends AppTest {

    private void splashOpens(Class<?> cls) {
        SplashAty splash = start(SplashAty.class);
        // Idles 3 seconds so the splash's delayed jump happens before the target and the finish
        // are checked.
        idle(3000);
        started(cls);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensGuideThenLoginOrMain() {
        // Order matters: a fresh install opens the guide, is_first set to f sends the user to
        // login, and any stored login object, even an empty one, sends them to main.
        splashOpens(GuideActivity.class);
        app.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit().putString("is_first", "f").commit();
        splashOpens(LoginAty.class);
        RogerSPUtils.putObject(app, Constant.SP_USER_LOGIN_RESULT, new UserLoginBean());
        splashOpens(MainActivity.class);
    }

    @Test
    public void guideIsSeenOnceThenLogin() {
        GuideActivity guide = start(GuideActivity.class);
        click(guide, R.id.guide_start_tv);
        // The guide's start button writes a non-empty is_first so the guide is not shown again.
        assertFalse(app.getSharedPreferences("configuration", Context.MODE_PRIVATE).getString("is_first", "").isEmpty());
        started(LoginAty.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginSavesTheStoreAndOpensMain() {
        LoginAty login = start(LoginAty.class);
        click(login, R.id.login_go_tv);
        // Empty fields are caught with a toast; a wrong password makes login return null and shows
        // its own toast.
        assertEquals("请输入账号和密码", toast());
        assertNull(login("13800000001", "wrong"));
        assertEquals("用户名或密码错误", toast());
        UserLoginBean ub = login("13800000001", "123456");
        assertEquals("幸福里自提点", ub.getRealname());
        assertFalse(ub.getToken().isEmpty());
        started(MainActivity.class);
    }

    private ForgetGetCodeAty requestCode(String phone) {
        ForgetGetCodeAty getCode = start(ForgetGetCodeAty.class);
        type(getCode, R.id.forget_phone_et, phone);
        click(getCode, R.id.forget_get_cd);
        return getCode;
    }

    @Test
    public void forgottenPasswordCodeIsCheckedCountedAndPassedOn() {
        // A 7-digit number is refused for its format.
        requestCode("1380000");
        assertEquals("手机号格式有误，请再检查下吧...", toast());
        ForgetGetCodeAty getCode = requestCode("13800000001");
        String code = smsCode("13800000001");
        assertNotNull(code);
        // After sending, the button is disabled and shows a countdown in seconds.
        assertFalse(getCode.findViewById(R.id.forget_get_cd).isEnabled());
        assertTrue(text(getCode, R.id.forget_get_cd).contains("秒"));
        type(getCode, R.id.forget_cd_et, code);
        click(getCode, R.id.forget_next_tv);
        // Next passes the type, the phone and the code on to ForgetSetPwAty as extras.
        Intent intent = started(ForgetSetPwAty.class);
        assertEquals(Constant.TYPE_FORGET, intent.getStringExtra(Constant.INTENT_SET_PW_TYPE));
        assertEquals("13800000001", intent.getStringExtra("userPhone"));
        assertEquals(code, intent.getStringExtra("userCode"));
    }

    @Test
    public void newPasswordReplacesTheOldOne() {
        ForgetGetCodeAty getCode = requestCode("13800000001");
        type(getCode, R.id.forget_cd_et, smsCode("13800000001"));
        click(getCode, R.id.forget_next_tv);
        ForgetSetPwAty setPw = next(ForgetSetPwAty.class);
        type(setPw, R.id.set_pw_new_et, "abc123");
        type(setPw, R.id.set_pw_again_et, "abc124");
        click(setPw, R.id.set_pw_submit_tv);
        // A mismatched repeat is refused; the matching one changes the password and opens login,
        // after which only the new password logs in.
        assertEquals("两次输入的密码不一致", toast());
        type(setPw, R.id.set_pw_again_et, "abc123");
        click(setPw, R.id.set_pw_submit_tv);
        assertEquals("密码修改成功", toast());
        started(LoginAty.class);
        assertNull(login("13800000001", "123456"));
        assertNotNull(login("13800000001", "abc123"));
    }
}
