package com.dradatia.ziti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dradatia.ziti.activity.LoginAty;
import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.utils.RogerSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.plugins.RxJavaHooks;
import standin.Backend;

/**
 * Runs the app against a fresh backend stand-in on a free port for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Work that the app has handed to RxJava's schedulers and that has not finished yet. */
    private static final AtomicInteger RUNNING = new AtomicInteger();

    static {
        RxJavaHooks.setOnScheduleAction(action -> {
            RUNNING.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    RUNNING.decrementAndGet();
                }
            };
        });
        if (System.getProperty("ziti.port") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("ziti.port", String.valueOf(socket.getLocalPort()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected Application app;
    protected Backend backend;
    private PrintStream out;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        out = System.out;
        System.setOut(new PrintStream(console, true));
        backend = Backend.start(Integer.getInteger("ziti.port"));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.setOut(out);
    }

    /** Runs the main looper for a while and until the app's background work is done. */
    protected static void idle(long millis) {
        long now = System.currentTimeMillis();
        long end = now + millis;
        long limit = now + 20000;
        boolean running;
        do {
            // What finished before this read has posted its result, which idle() then delivers.
            running = RUNNING.get() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            now = System.currentTimeMillis();
        } while ((now < end || running || RUNNING.get() > 0) && now < limit);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        return activity;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    /** Opens the screen and leaves it while the backend's lock is held, so no answer arrives before. */
    protected void leaveBeforeTheBackendAnswers(Class<? extends Activity> cls) {
        synchronized (backend) {
            Robolectric.buildActivity(cls).setup().pause().stop().destroy();
        }
        idle(300);
    }

    /** The screen that the app opened next. */
    protected Intent started(Class<?> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that the app opened next, as Android would. */
    protected <T extends Activity> T next(Class<T> cls) {
        return start(cls, started(cls));
    }

    /** Logs in through the login screen, which saves the login. */
    protected UserLoginBean login(String phone, String password) {
        LoginAty login = start(LoginAty.class);
        type(login, R.id.login_phone_et, phone);
        type(login, R.id.login_pw_et, password);
        click(login, R.id.login_go_tv);
        return RogerSPUtils.getObject(app, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(300);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pulls the list down from its top, as a finger does to refresh it. */
    protected static void pullDown(RecyclerView recycler) {
        long t = SystemClock.uptimeMillis();
        float y = 200 * recycler.getResources().getDisplayMetrics().density;
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y / 2, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, y, 0));
        idle(300);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code that the backend's SMS stand-in printed for the number. */
    protected String smsCode(String phone) {
        Matcher matcher = Pattern.compile("SMS " + phone + " (\\d+)").matcher(console.toString());
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }
}
