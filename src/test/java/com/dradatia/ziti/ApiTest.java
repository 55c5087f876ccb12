/*
 * Calls ApiManager directly, with no screen, against the backend started for each test. Each call
 * passes a Result subscriber and waits for the background work to settle, then checks value. value
 * is set by onSuccess, or stays null when the call fails and a toast shows the message. The last
 * test checks the account validators alone.
 */
package com.dradatia.ziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradatia.ziti.net.ApiManager;
import com.dradatia.ziti.net.BaseSubscriber;
import com.dradatia.ziti.utils.AccountValidatorUtil;

import org.junit.Test;

public class ApiTest extends AppTest {

    /** Keeps what the call handed to its subscriber. */
    private class Result extends BaseSubscriber<Object> {
        Object value;

        Result() {
            // No progress dialog and an empty message, since nothing is shown.
            super(app, false, "");
        }

        @Override
        public void onSuccess(Object o) {
            value = o;
        }
    }

    private Result call(java.util.function.Consumer<Result> request) {
        Result result = new Result();
        request.accept(result);
        // Waits at least 300 ms, and then until the RxJava work started by the call has finished.
        idle(300);
        return result;
    }

    @Test
    public void callsWithoutAScreenReachTheBackend() {
        // Only triggers a code for the number, which smsCode reads back below.
        call(r -> ApiManager.getInstance().getModifyCode(r, "13800000001"));
        assertNull(call(r -> ApiManager.getInstance().verifyCode(r, "000000x", "13800000001")).value);
        assertEquals("验证码错误", toast());
        assertNotNull(call(r -> ApiManager.getInstance().verifyCode(r, smsCode("13800000001"), "13800000001")).value);

        assertNull(call(r -> ApiManager.getInstance().sendSMSforRegister(r, "13800000002")).value);
        assertEquals("该手机号已注册", toast());
        assertNotNull(call(r -> ApiManager.getInstance().sendSMSforRegister(r, "13900000009")).value);
        String json = "{\"username\":\"13800000001\",\"phoneNum\":\"13900000009\",\"verifyCode\":\""
                + smsCode("13900000009") + "\"}";
        // Moves the account to the new number, so the old number can no longer log in and the new
        // one can, with the same password.
        assertNotNull(call(r -> ApiManager.getInstance().updatePhone(r, json)).value);
        assertNull(login("13800000001", "123456"));
        assertNotNull(login("13900000009", "123456"));
    }

    @Test
    public void refusalsAndNetworkErrorsAreShown() {
        assertNull(call(r -> ApiManager.getInstance().getBalance(r)).value);
        assertEquals("请先登录", toast());
        // With the backend down the failure is not an ApiException, so the generic network message
        // is shown.
        backend.stop();
        assertNull(call(r -> ApiManager.getInstance().getVersion(r)).value);
        assertEquals("网络错误，请稍后重试", toast());
    }

    @Test
    public void accountsAreMobileNumbersOrEmailAddresses() {
        assertTrue(AccountValidatorUtil.isMobile("13800000001"));
        assertFalse(AccountValidatorUtil.isMobile("12800000001"));
        assertFalse(AccountValidatorUtil.isMobile("1380000000"));
        assertTrue(AccountValidatorUtil.checkEmail("zhang.wei@example.com"));
        assertFalse(AccountValidatorUtil.checkEmail("zhangwei@example"));
    }
}
