/*
 * Checks the two ways into the app: SplashActivity starts crash reporting and hands over to
 * MainActivity, and MainActivity skips phone entry when the login preference is true.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.SharedPrefs;

import com.crashlytics.android.Crashlytics;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.MainActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.SplashActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

import io.fabric.sdk.android.Fabric;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher, crash reporting and the logged-in shortcut. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensPhoneEntryWithCrashReportingStarted() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Crashlytics must be the first kit Fabric holds.
        assertTrue(Fabric.kits.get(0) instanceof Crashlytics);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInUserGoesStraightHome() {
        // This first activity is only built, not created. It serves as a context to write the
        // preference before a second activity is set up and reads it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        new SharedPrefs(main).putPref("login", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(StartCallActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
