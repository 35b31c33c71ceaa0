/*
 * Drives the home screen, StartCallActivity, against the in-memory API server. Every test first
 * signs in MOBILE so the server holds a user, then opens the screen and checks its views, the
 * server's user record, shared preferences or the next activity it starts. Timed behaviour is
 * checked by advancing Robolectric's main looper with idleFor, not by waiting in real time.
 * clickOpens is the shared step for drawer items: one click, then the class name of the screen
 * that click started.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.ApiServer;

import app.events.PictureEvent;
import app.util.SharedPrefs;

import com.google.firebase.iid.FirebaseInstanceId;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.FindingCallActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.HistoryActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.MainActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.ProfileActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.SettingsActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home screen with its drawer, and the settings screen it opens. */
public class HomeTest extends AppTest {
    static final String MOBILE = "+12025550123";

    /**
     * Signs in before the activity exists, because the screen is expected to find a logged-in user
     * as it starts.
     */
    StartCallActivity home() throws Exception {
        signIn(MOBILE);
        return open(StartCallActivity.class, null);
    }

    /**
     * Returns the class name of the activity the click started.
     * drawerItemsOpenTheirScreensAndSignOut calls it several times in a row and expects each call
     * to see only its own click's screen.
     */
    String clickOpens(StartCallActivity home, int id) {
        home.findViewById(id).performClick();
        return nextStarted(home).getComponent().getClassName();
    }

    @Test
    public void homeShowsTheUserAndRegistersForPushes() throws Exception {
        signIn(MOBILE);
        ApiServer.User user;
        // Holding the server's lock keeps its synchronized request handler out while the record
        // and the upload are changed.
        synchronized (server) {
            user = server.users.get(MOBILE);
            user.name = "Ann Lee";
            // The upload holds the same bytes as the ic_user placeholder, so the photo check below
            // cannot compare pixels and looks at where the drawable came from instead.
            server.uploads.put("ann.png", Files.readAllBytes(new File("src/main/res/drawable/ic_user.png").toPath()));
            // Stored with JSON-escaped slashes, which the screen unescapes.
            user.profilePicURL = (ApiServer.BASE_URL + "/uploads/ann.png").replace("/", "\\/");
        }
        StartCallActivity home = home();
        assertEquals("Welcome,\nAnn Lee", home.welcomeTextView.getText().toString());
        assertEquals("Ann Lee", ((TextView) home.findViewById(R.id.tv_drawer_profile_name)).getText().toString());
        ImageView photo = home.findViewById(R.id.profile_image);
        // A drawable decoded from downloaded bytes has no resource id, so any value other than
        // R.drawable.ic_user means the picture came from the URL. The token half waits for the
        // registerFCM request to reach the server.
        waitFor(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.ic_user && user.fcmToken != null);
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult(), user.fcmToken);
        // The default is false, so this passes only if the screen actually stored true.
        assertTrue(new SharedPrefs(home).getPref("login", false));

        assertEquals(3, home.imageContainer.getChildCount());
        // Advances the paused main looper by 10 simulated seconds, running the posted tasks that
        // add images; the count must grow from 3 to at least 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(home.imageContainer.getChildCount() >= 5);

        // The toolbar's navigation button is its ImageButton child. If none is found, menu stays
        // null and the click below throws.
        View menu = null;
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            if (home.toolbar.getChildAt(i) instanceof ImageButton) {
                menu = home.toolbar.getChildAt(i);
            }
        }
        menu.performClick();
        assertTrue(StartCallActivity.drawerLayout.isDrawerOpen());
    }

    @Test
    public void pausingStopsTheImageChainsItStarted() throws Exception {
        signIn(MOBILE);
        ActivityController<StartCallActivity> controller = Robolectric.buildActivity(StartCallActivity.class).setup();
        // Three pause and resume cycles, then 60 simulated seconds: the container must end with
        // exactly 5 views, so chains started before a pause may not keep adding.
        for (int i = 0; i < 3; i++) {
            controller.pause().resume();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(5, controller.get().imageContainer.getChildCount());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndSignOut() throws Exception {
        StartCallActivity home = home();
        assertEquals(HistoryActivity.class.getName(), clickOpens(home, R.id.drawer_history));
        assertEquals(ProfileActivity.class.getName(), clickOpens(home, R.id.drawer_edit_profile));
        assertEquals(SettingsActivity.class.getName(), clickOpens(home, R.id.drawer_setting));
        SettingsActivity settings = open(SettingsActivity.class, null);
        assertTrue(settings.findViewById(android.R.id.content).isShown());
        assertEquals(MainActivity.class.getName(), clickOpens(home, R.id.drawer_logout));
        // The default is true, so this passes only if logout wrote false.
        assertFalse(new SharedPrefs(home).getPref("login", true));
        assertTrue(home.isFinishing());
    }

    @Test
    public void centreButtonAsksForCameraAndMicrophoneThenSearches() throws Exception {
        StartCallActivity home = home();
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        home.findViewById(R.id.centerImage).performClick();
        TedPermissionActivity ask = open(TedPermissionActivity.class, nextStarted(home));
        assertEquals(Manifest.permission.CAMERA, shadowOf(ask).getLastRequestedPermission().requestedPermissions[0]);
        // Reports both permissions granted, in the order of the array; home is then expected to
        // start FindingCallActivity.
        ask.onRequestPermissionsResult(1, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(FindingCallActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void pictureEventRefreshesTheHeader() throws Exception {
        StartCallActivity home = home();
        new SharedPrefs(home).putPref("myName", "Bob");
        // The assertion follows the post with no idling, so the header must be refreshed from the
        // myName preference during the post itself.
        EventBus.getDefault().post(new PictureEvent(null, false));
        assertEquals("Bob", ((TextView) home.findViewById(R.id.tv_drawer_profile_name)).getText().toString());
    }
}
