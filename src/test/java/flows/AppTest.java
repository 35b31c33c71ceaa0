/*
 * Base class for the flow tests. Each test gets a fresh API server, started before it and stopped
 * after it. The helpers drive the paused main looper one frame at a time while network answers
 * arrive on other threads.
 */
package flows;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;
import app.api.UserApi;
import app.util.SharedPrefs;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Runs the API server stand-in on 127.0.0.1:4087 for each test; api.example points there. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Frames run only as the clock is moved on, so endless animations let idle() end.
        ShadowChoreographer.setPaused(true);
        // The port is fixed, so only one run at a time can hold it.
        server = ApiServer.start(4087);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper through the next frame. */
    protected static void idle() {
        // Moves the paused clock on by 20 ms and runs whatever falls due, about one frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the main looper run until the condition holds, as answers arrive from other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A ten-second wall-clock limit. Each pass idles one frame, then sleeps 20 ms so other
        // threads can deliver their answers.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Logs the number in through the app's own UserApi, as VerifyPhoneActivity does. */
    protected static void signIn(String loginId) throws InterruptedException {
        Activity host = open(Activity.class, null);
        SharedPrefs prefs = new SharedPrefs(host);
        // Clearing the token first means the wait below ends only on the token this login stores.
        prefs.putPref("token", "");
        new UserApi(host).login(host, loginId);
        waitFor(() -> !prefs.getPref("token", "").isEmpty());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume; the idle then lets work posted during them run.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }
}
