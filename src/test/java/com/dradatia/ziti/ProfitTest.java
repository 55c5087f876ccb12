/*
 * Robolectric tests of the earnings flow: the balance screen, the earnings details, the four-step
 * Alipay binding and withdrawal with its input checks. Each test logs in, consumes the
 * MainActivity start and builds ProfitAty directly, so started and nothingStarted see only what
 * the earnings screens launch. Rejected input is checked by its toast plus an empty start queue,
 * and accepted input by the next screen. Account 1 begins with no Alipay account bound, while
 * account 2 can withdraw at once.
 */
package com.dradatia.ziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradatia.ziti.activity.BindAliPayStep_1;
import com.dradatia.ziti.activity.BindAliPayStep_2;
import com.dradatia.ziti.activity.BindAliPayStep_3;
import com.dradatia.ziti.activity.BindAliPayStep_4;
import com.dradatia.ziti.activity.MainActivity;
import com.dradatia.ziti.activity.ProfitAty;
import com.dradatia.ziti.activity.ProfitDetailsAty;
import com.dradatia.ziti.activity.WithdrawalsAty;
import com.dradatia.ziti.activity.WithdrawalsSuccessAty;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.utils.RogerSPUtils;

import org.junit.Test;

public class ProfitTest extends AppTest {

    private ProfitAty profit(String phone, String password) {
        login(phone, password);
        // Consumes the MainActivity start made by the login; left in the queue, it would fail the
        // later start checks.
        started(MainActivity.class);
        return start(ProfitAty.class);
    }

    private void nothingStarted() {
        // Fails if any activity start is still queued, which proves a rejected action opened
        // nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void profitShowsTheBalanceAndLeadsOnwards() {
        ProfitAty profit = profit("13800000001", "123456");
        assertEquals("￥120.50", text(profit, R.id.yu_e_tv));
        // Without a bound Alipay account, withdrawal only shows a toast and opens nothing.
        click(profit, R.id.profit_withdrawals_rl);
        assertEquals("您还未绑定支付宝...", toast());
        nothingStarted();
        click(profit, R.id.profit_pay_rl);
        started(BindAliPayStep_1.class);
        click(profit, R.id.profit_details_rl);
        started(ProfitDetailsAty.class);
    }

    @Test
    public void profitDetailsListTheStoresProfits() {
        ProfitAty profit = profit("13800000001", "123456");
        // Leaving the details screen before the backend answers must show no toast.
        leaveBeforeTheBackendAnswers(ProfitDetailsAty.class);
        assertNull(toast());
        click(profit, R.id.profit_details_rl);
        ProfitDetailsAty details = next(ProfitDetailsAty.class);
        idle(300);
        RecyclerView list = details.findViewById(R.id.order_new_recycler);
        // Two rows are expected; in the first row, the total 4.00 equals the commission 1.50 plus
        // the base 2.50.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("单号：ZT202602210014", ((TextView) row.findViewById(R.id.message_name)).getText().toString());
        assertEquals("合计：4.00", ((TextView) row.findViewById(R.id.textView9)).getText().toString());
        assertEquals("抽成：￥1.50", ((TextView) row.findViewById(R.id.textView8)).getText().toString());
        assertEquals("基本：￥2.50", ((TextView) row.findViewById(R.id.textView7)).getText().toString());
    }

    @Test
    public void bindingAlipaySavesTheAccountAndAllowsWithdrawal() {
        ProfitAty profit = profit("13800000001", "123456");
        click(profit, R.id.profit_pay_rl);
        click(next(BindAliPayStep_1.class), R.id.login_go_tv);
        BindAliPayStep_2 step2 = next(BindAliPayStep_2.class);
        // Step 2 rejects an empty code with a toast and stays on screen.
        click(step2, R.id.login_go_tv);
        assertEquals("验证码错误", toast());
        nothingStarted();
        click(step2, R.id.forget_get_cd);
        assertEquals("短信验证码获取成功，请注意查收...", toast());
        // The code sent to that phone is fetched and typed in as a user would.
        String code = smsCode("13800000001");
        assertNotNull(code);
        type(step2, R.id.edit_code, code);
        click(step2, R.id.login_go_tv);
        BindAliPayStep_3 step3 = next(BindAliPayStep_3.class);
        // Step 3 checks for empty fields first, then the account format: a bare name is rejected
        // and an email-style account is accepted.
        click(step3, R.id.login_go_tv);
        assertEquals("请输入相关绑定信息", toast());
        type(step3, R.id.edit_name, "李明");
        type(step3, R.id.edit_code, "liming");
        click(step3, R.id.login_go_tv);
        assertEquals("支付宝账号不合法", toast());
        nothingStarted();
        type(step3, R.id.edit_code, "liming@example.com");
        click(step3, R.id.login_go_tv);
        BindAliPayStep_4 step4 = next(BindAliPayStep_4.class);
        assertTrue(text(step4, R.id.pay_account_tv).contains("liming@example.com"));
        // Binding updates the stored login object, not only the screen.
        assertEquals("liming@example.com", RogerSPUtils.getObject(app, Constant.SP_USER_LOGIN_RESULT,
                UserLoginBean.class).getAlipayNumber());
        click(step4, R.id.bind_finish_tv);
        started(ProfitAty.class);
        // A new step 1 now shows the bound account and offers to change it.
        BindAliPayStep_1 step1 = start(BindAliPayStep_1.class);
        assertTrue(text(step1, R.id.pay_msg_tv).contains("liming@example.com"));
        assertEquals("更换绑定", text(step1, R.id.login_go_tv));
        // The original ProfitAty sees the binding on this click, so withdrawal now opens its
        // screen.
        click(profit, R.id.profit_withdrawals_rl);
        started(WithdrawalsAty.class);
        // A fresh login returns the account, so it was saved on the backend.
        assertEquals("liming@example.com", login("13800000001", "123456").getAlipayNumber());
    }

    @Test
    public void withdrawalIsCheckedAndLowersTheBalance() {
        ProfitAty profit = profit("13800000002", "654321");
        click(profit, R.id.profit_withdrawals_rl);
        WithdrawalsAty withdraw = next(WithdrawalsAty.class);
        assertEquals("当前可提金额：58.0", text(withdraw, R.id.yu_e_tv));
        click(withdraw, R.id.login_go_tv);
        assertEquals("请输入提现金额", toast());
        // 59 exceeds the 58.0 balance and is refused; 12.5 fits but is refused for not being a
        // whole number.
        type(withdraw, R.id.cash_number_et, "59");
        click(withdraw, R.id.login_go_tv);
        assertEquals("您当前余额不足...", toast());
        type(withdraw, R.id.cash_number_et, "12.5");
        click(withdraw, R.id.login_go_tv);
        assertEquals("请输入整数提现金额", toast());
        nothingStarted();
        type(withdraw, R.id.cash_number_et, "50");
        click(withdraw, R.id.login_go_tv);
        click(next(WithdrawalsSuccessAty.class), R.id.withdrawals_finish_tv);
        started(ProfitAty.class);
        // After withdrawing 50, a new ProfitAty shows 58 - 50 = 8.00.
        assertEquals("￥8.00", text(start(ProfitAty.class), R.id.yu_e_tv));
    }
}
