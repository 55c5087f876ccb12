/*
 * Robolectric tests of the main screen: its bottom tabs and outer pager, the waiting and completed
 * order lists in the inner pager, the history list, phone calls from an order row and the
 * back-to-exit rule. Each test logs in through the inherited helpers and keeps the MainActivity
 * that opens next in main, which every view lookup below reads. page finds a tab's fragment view
 * by its pager tag, and list lays that page's recycler out at a fixed size. The other helpers
 * scroll, pull or tap that list and read its row counts. Several tests stop and restart the local
 * backend to check both the error path and recovery.
 */
package com.dradatia.ziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dradatia.ziti.activity.MainActivity;
import com.dradatia.ziti.fragment.SimpleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Backend;

public class HomeTest extends AppTest {
    /**
     * WAITING and COMPLETED are positions in the inner order pager; HISTORY is not a position but
     * a flag that page maps to position 1 of the outer pager.
     */
    private static final int WAITING = 0, COMPLETED = 1, HISTORY = 2;
    private MainActivity main;

    private void home(String phone, String password) {
        login(phone, password);
        main = next(MainActivity.class);
    }

    /**
     * Finds a page's root view through the tags FragmentPagerAdapter gives its fragments,
     * android:switcher:<pager id>:<position>. The order pages sit one level down: outer page 0
     * holds the inner pager, so its child fragment manager is searched. A page not yet created
     * gives null, and the getView call then throws.
     */
    private View page(int which) {
        FragmentManager fm = main.getSupportFragmentManager();
        if (which == HISTORY) {
            return fm.findFragmentByTag("android:switcher:" + R.id.vp + ":1").getView();
        }
        fm = fm.findFragmentByTag("android:switcher:" + R.id.vp + ":0").getChildFragmentManager();
        return fm.findFragmentByTag("android:switcher:" + R.id.m_view_pager + ":" + which).getView();
    }

    private RecyclerView list(int which) {
        RecyclerView recycler = page(which).findViewById(R.id.m_recycler);
        // The detached measure and layout at exactly 480 by 800 px is redone on every call, so
        // rows get bound and view holders exist for lookups and scrolling; the width check in the
        // paging test reads this 480.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler;
    }

    private int rows(int which) {
        // Counts adapter items, not laid-out rows, so rows below the 800 px window still count.
        return list(which).getAdapter().getItemCount();
    }

    private View inFirstRow(int id) {
        // Scrolls to the top, then calls list again so its layout pass binds position 0; an empty
        // list has no holder and the lookup throws.
        list(WAITING).scrollToPosition(0);
        return list(WAITING).findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static void tap(View view) {
        view.performClick();
        idle(300);
    }

    private void scrollToEnd(int which) {
        // Scrolls far past any content so the list reaches its end; the paging test expects that
        // to load the next page.
        list(which).scrollBy(0, 100000);
        idle(300);
    }

    private void pullDown(int which) {
        // Starts from the top, since a pull-down refresh only begins when the list cannot scroll
        // further up.
        list(which).scrollToPosition(0);
        pullDown(list(which));
    }

    private int color(int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void homeTabsFollowThePagerCheckTheVersionJumpOnMessageAndExitOnSecondBack() {
        home("13800000001", "123456");
        assertEquals("当前已是最新版", toast());
        ViewPager pager = main.findViewById(R.id.vp);
        // Three outer pages, though page only addresses pages 0 and 1.
        assertEquals(3, pager.getAdapter().getCount());
        int selected = main.getResources().getColor(R.color.main_bottom_tab_textcolor_selected);
        int normal = main.getResources().getColor(R.color.main_bottom_tab_textcolor_normal);
        // Tapping the second bottom tab must both move the pager and recolor all three labels: the
        // selected color on one, the normal color on the other two.
        click(main, R.id.host_product_ll);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, color(R.id.host_product_tv));
        assertEquals(normal, color(R.id.host_order_tv));
        assertEquals(normal, color(R.id.host_center_tv));
        // A message with what 100 and the text completeOrder must switch to the order tab and its
        // completed page.
        main.handleMessage(Message.obtain(null, 100, "completeOrder"));
        idle(300);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.m_view_pager)).getCurrentItem());
        assertEquals(selected, color(R.id.host_order_tv));
        assertEquals(normal, color(R.id.host_product_tv));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only warns with a toast and keeps the activity; the second one
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void waitingOrdersLoadByPagesReloadFromTheFirstPageAndRefreshFromTheEmptyView() throws Exception {
        // Logs in without home, because the first MainActivity is left before the backend replies,
        // and no network-error toast may show for it.
        login("13800000001", "123456");
        leaveBeforeTheBackendAnswers(MainActivity.class);
        assertFalse(ShadowToast.showedToast("网络错误，请稍后重试"));
        // With the backend down, the next MainActivity must show the error toast, no rows and the
        // empty view.
        backend.stop();
        main = next(MainActivity.class);
        assertEquals("网络错误，请稍后重试", toast());
        assertEquals(0, rows(WAITING));
        assertEquals(View.VISIBLE, page(WAITING).findViewById(R.id.empty).getVisibility());
        // Restarts the backend on the port from the ziti.port system property and logs in again
        // before using it.
        backend = Backend.start(Integer.getInteger("ziti.port"));
        login("13800000001", "123456");
        // The refresh link inside the empty view loads the first page: 10 rows at the full 480 px
        // width, with the empty view hidden.
        tap(page(WAITING).findViewById(R.id.refresh_tv));
        assertEquals(10, rows(WAITING));
        assertEquals(480, list(WAITING).getChildAt(0).getWidth());
        assertEquals(View.GONE, page(WAITING).findViewById(R.id.empty).getVisibility());
        scrollToEnd(WAITING);
        // Scrolling to the end appends the next page: 10 + 2 = 12 rows.
        assertEquals(12, rows(WAITING));
        backend.stop();
        // A failed pull must not leave the list marked as refreshing, or the later pull would be
        // ignored.
        pullDown(WAITING);
        backend = Backend.start(Integer.getInteger("ziti.port"));
        login("13800000001", "123456");
        pullDown(WAITING);
        // Refresh reloads from the first page, replacing the 12 rows with 10 rather than
        // appending.
        assertEquals(10, rows(WAITING));
        scrollToEnd(WAITING);
        // Picking up the first row after a load-more must again leave a first page of 10 rows.
        tap(inFirstRow(R.id.order_operation_tv));
        assertEquals(10, rows(WAITING));
        // A newly built and recreated MainActivity must load the same first page.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idle(300);
        assertEquals(10, rows(WAITING));
    }

    @Test
    public void pickupMovesTheOrderFromWaitingToCompleted() {
        // Second account, with one waiting order and one completed order.
        home("13800000002", "654321");
        ViewPager orders = main.findViewById(R.id.m_view_pager);
        orders.setCurrentItem(1);
        idle(300);
        assertEquals(1, rows(COMPLETED));
        orders.setCurrentItem(0);
        idle(300);
        assertEquals(1, rows(WAITING));
        // Pickup on the only waiting order empties that list, so the empty view shows and the
        // recycler hides; a pull on the completed page then finds it there: 1 + 1 = 2.
        tap(inFirstRow(R.id.order_operation_tv));
        assertEquals("已完成", toast());
        assertEquals(0, rows(WAITING));
        assertEquals(View.VISIBLE, page(WAITING).findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, page(WAITING).findViewById(R.id.m_recycler).getVisibility());
        pullDown(COMPLETED);
        assertEquals(2, rows(COMPLETED));
    }

    private List<String> dialed() {
        List<String> numbers = new ArrayList<>();
        // Drains every started intent, so starts of other kinds are consumed too, and keeps the
        // data URIs of dial intents in order.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_DIAL.equals(i.getAction())) {
                numbers.add(i.getData().toString());
            }
        }
        return numbers;
    }

    @Test
    public void callingAsksForThePermissionThenOpensTheDialer() {
        home("13800000001", "123456");
        tap(inFirstRow(R.id.item_order_gu_phone));
        // The first tap only asks for CALL_PHONE; no dialer opens until the grant result is
        // delivered below.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("[android.permission.CALL_PHONE]", Arrays.toString(request.requestedPermissions));
        assertTrue(dialed().isEmpty());
        String[] perms = {Manifest.permission.CALL_PHONE};
        shadowOf(app).grantPermissions(perms);
        main.onRequestPermissionsResult(request.requestCode, perms, new int[] {PackageManager.PERMISSION_GRANTED});
        idle(100);
        assertEquals("tel:13911110012", dialed().get(0));
        // With the permission held, the second number dials at once and exactly once, since the
        // printed list must hold a single entry.
        tap(inFirstRow(R.id.item_order_pei_phone));
        assertEquals("[tel:13700000001]", dialed().toString());
    }

    @Test
    public void historyLoadsWhenItsPageIsShown() {
        home("13800000001", "123456");
        // The history page exists before it is shown, as a pager keeps its neighbouring pages, but
        // it holds no rows until its tab is selected.
        assertEquals(0, rows(HISTORY));
        click(main, R.id.host_product_ll);
        assertEquals(3, rows(HISTORY));
    }

    @Test
    public void placeholderTabShowsItsText() {
        home("13800000001", "123456");
        SimpleFragment fragment = new SimpleFragment();
        // commitNow attaches the fragment synchronously, so its root view, a TextView, can be read
        // right after.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("发现", ((TextView) fragment.getView()).getText().toString());
    }
}
