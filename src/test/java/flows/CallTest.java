/*
 * Drives the call flow against the API server. me() signs the fixed number in and gives it a
 * device token, and deliver() feeds a push into MyHandler. callScreen() opens
 * VideoChatViewActivity on a fresh channel, and partnerJoins() joins that channel from a second
 * engine. The server's state is shared with its own threads, so every read or write of it holds
 * the server's lock.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;

import app.events.StatusEvent;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.FindingCallActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.SplashActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.VideoChatViewActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.notifications.MyHandler;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.time.Duration;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Finding a partner, the push that announces the match, and the video call. */
public class CallTest extends AppTest {
    static final String MOBILE = "+12025550123";

    /** Signs in and returns the server's record of this user, whose device token is "device-a". */
    ApiServer.User me() throws Exception {
        signIn(MOBILE);
        synchronized (server) {
            ApiServer.User user = server.users.get(MOBILE);
            // Set after sign-in, so pushes the server sends to this user carry "device-a", which
            // the match test looks for in the outbox.
            user.fcmToken = "device-a";
            return user;
        }
    }

    boolean waiting(ApiServer.User user) {
        synchronized (server) {
            return server.waiting.contains(user);
        }
    }

    boolean hasStatus(String status) {
        synchronized (server) {
            return status.equals(server.users.get(MOBILE).status);
        }
    }

    /** Hands a push to the app as FCM would. */
    static void deliver(String message) {
        // The messaging action with "from" and a "message" extra, so MyHandler receives the JSON
        // under "message".
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "fcm")
                .putExtra("message", message);
        // create() then startCommand() run the service's start path synchronously, so its effects
        // are visible on return.
        Robolectric.buildService(MyHandler.class, push).create().startCommand(0, 1);
    }

    @Test
    public void matchOpensTheCallScreen() throws Exception {
        me();
        ApiServer.User partner = new ApiServer.User();
        partner.id = "partner1";
        partner.name = "Bob";
        partner.mobile = "+15550100";
        // The partner is already waiting before the search opens, so the server can pair the two
        // at once.
        synchronized (server) {
            server.users.put(partner.mobile, partner);
            server.waiting.add(partner);
        }
        FindingCallActivity finding = open(FindingCallActivity.class, null);
        assertTrue(finding.rippleView.getChildCount() > 1);
        // A message in the outbox means the server made the match.
        waitFor(() -> {
            synchronized (server) {
                return !server.outbox.isEmpty();
            }
        });
        ApiServer.Push push;
        synchronized (server) {
            // Only the push addressed to this device is delivered; any push for the partner is
            // ignored.
            push = server.outbox.stream().filter(p -> "device-a".equals(p.token())).findFirst().get();
        }
        deliver(push.data().get("message"));
        // The push alone must start the call screen from the search screen. It carries the
        // partner's JSON as "user", with its channel id both inside that JSON and as "CallingId".
        Intent call = nextStarted(finding);
        assertEquals(VideoChatViewActivity.class.getName(), call.getComponent().getClassName());
        JSONObject user = new JSONObject(call.getStringExtra("user"));
        assertEquals("Bob", user.getString("name"));
        assertEquals(new JSONObject(push.data().get("message")).getString("channelID"), user.getString("channelID"));
        assertEquals(user.getString("channelID"), call.getStringExtra("CallingId"));
        assertTrue(finding.isFinishing());
    }

    /**
     * Three ends of a search: the stop button, leaving with Back before the timeout, and the
     * timeout itself.
     */
    @Test
    public void stopButtonAndTimeoutEndTheSearch() throws Exception {
        ApiServer.User me = me();
        FindingCallActivity finding = open(FindingCallActivity.class, null);
        // Waiting until the server lists the user shows that the search request arrived before it
        // is cancelled.
        waitFor(() -> waiting(me));
        finding.findViewById(R.id.btn_stop).performClick();
        assertTrue(finding.isFinishing());
        waitFor(() -> !waiting(me));

        // A second screen is left with Back and destroyed; no toast may appear 40 seconds later,
        // so the timeout must not outlive the screen.
        ActivityController<FindingCallActivity> back = Robolectric.buildActivity(FindingCallActivity.class).setup();
        back.get().onBackPressed();
        back.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertNull(toast());

        // A third screen is left open; after 40 seconds it reports no match, finishes and leaves
        // the waiting list.
        finding = open(FindingCallActivity.class, null);
        waitFor(() -> waiting(me));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals("No user found!", toast());
        assertTrue(finding.isFinishing());
        waitFor(() -> !waiting(me));
    }

    public static class Subscriber {
        public StatusEvent event;

        @Subscribe
        public void onStatus(StatusEvent event) {
            this.event = event;
        }
    }

    @Test
    public void pushBecomesACallEventAndANotification() throws Exception {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        // A push without a "message" extra must post no event.
        Robolectric.buildService(MyHandler.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "fcm").putExtra("other", "x")).create().startCommand(0, 1);
        assertNull(subscriber.event);
        // The event is read after unregistering, so it must have been posted before deliver
        // returned.
        deliver("{\"_id\":\"partner1\",\"name\":\"Bob\",\"channelID\":\"ch\"}");
        EventBus.getDefault().unregister(subscriber);
        assertEquals("makeCall", subscriber.event.type);
        assertEquals("Bob", subscriber.event.response.getString("name"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification opens SplashActivity, so a tap starts the app through its launcher.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Set by callScreen and read by partnerJoins and the tests that follow it.
     */
    String channel;
    ActivityController<VideoChatViewActivity> controller;

    /**
     * Signs in, optionally grants all three permissions, and opens the call screen for a partner
     * on a random channel, so no two tests share one.
     */
    VideoChatViewActivity callScreen(boolean granted) throws Exception {
        me();
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoChatViewActivity.REQUIRED_PERMISSIONS);
        }
        channel = UUID.randomUUID().toString();
        String user = new JSONObject().put("_id", "partner1").put("name", "Bob").put("profilePicURL", "")
                .put("channelID", channel).toString();
        controller = Robolectric.buildActivity(VideoChatViewActivity.class, new Intent().putExtra("user", user)).setup();
        VideoChatViewActivity call = controller.get();
        idle();
        // The partner's image is shown first; 2.5 seconds of looper time pass before the screen is
        // handed back.
        assertEquals(View.VISIBLE, call.userImage.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return call;
    }

    /**
     * A second engine with an empty handler joins the same channel with uid 0; its uid is later
     * matched against the remote view's tag.
     */
    RtcEngine partnerJoins() {
        RtcEngine partner = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() { });
        partner.enableVideo();
        partner.joinChannel(null, channel, "", 0);
        idle();
        return partner;
    }

    /**
     * With permissions granted, the local video is placed and the image hidden. The partner's join
     * adds one remote view tagged with its uid and hides the log list.
     */
    @Test
    public void callShowsBothVideosAndEnds() throws Exception {
        VideoChatViewActivity call = callScreen(true);
        assertEquals(1, call.localVideoContainer.getChildCount());
        assertEquals(View.GONE, call.userImage.getVisibility());
        RtcEngine partner = partnerJoins();
        assertEquals(1, call.remoteVideoContainer.getChildCount());
        assertEquals(View.GONE, call.logRecyclerView.getVisibility());
        assertEquals(partner.uid, call.remoteVideoView.getTag());

        // Each press flips the icon: first to btn_mute, then back to btn_unmute.
        call.muteButton.performClick();
        assertEquals(R.drawable.btn_mute, shadowOf(call.muteButton.getDrawable()).getCreatedFromResId());
        call.muteButton.performClick();
        assertEquals(R.drawable.btn_unmute, shadowOf(call.muteButton.getDrawable()).getCreatedFromResId());
        // Switching the camera must flip frontCamera, whatever its starting value.
        boolean front = call.rtcEngine.frontCamera;
        call.findViewById(R.id.btn_switch_camera).performClick();
        assertFalse(front == call.rtcEngine.frontCamera);

        // Ending the call finishes the screen, removes the local video and sets the server status
        // back to available.
        call.callButton.performClick();
        assertTrue(call.isFinishing());
        assertEquals(0, call.localVideoContainer.getChildCount());
        waitFor(() -> hasStatus("available"));
    }

    /**
     * The partner leaving the channel is enough to end the call with a toast.
     */
    @Test
    public void partnerLeavingDisconnects() throws Exception {
        VideoChatViewActivity call = callScreen(true);
        partnerJoins().leaveChannel();
        idle();
        assertEquals("Call Disconnected!", toast());
        assertTrue(call.isFinishing());
    }

    /**
     * The server shows busy once the partner has joined; Back followed by pause, stop and destroy
     * must set it to available again.
     */
    @Test
    public void leavingACallWithBackSetsTheUserAvailable() throws Exception {
        VideoChatViewActivity call = callScreen(true);
        partnerJoins();
        waitFor(() -> hasStatus("busy"));
        call.onBackPressed();
        controller.pause().stop().destroy();
        waitFor(() -> hasStatus("available"));
    }

    /**
     * Confirming the report dialog sends a report naming the partner's id.
     */
    @Test
    public void reportIsSubmitted() throws Exception {
        VideoChatViewActivity call = callScreen(true);
        call.findViewById(R.id.btn_report).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Report submitted successfully!".equals(toast()));
        synchronized (server) {
            assertEquals("partner1", server.reports.get(0).reported());
        }
    }

    /**
     * Without permissions, the mute and camera buttons do nothing, and the last request asks for
     * RECORD_AUDIO first. A refusal under code 22 shows a toast, finishes the screen and leaves no
     * engine.
     */
    @Test
    public void deniedPermissionsCloseTheCall() throws Exception {
        VideoChatViewActivity call = callScreen(false);
        call.muteButton.performClick();
        call.findViewById(R.id.btn_switch_camera).performClick();
        assertFalse(call.muted);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(call).getLastRequestedPermission().requestedPermissions[0]);
        int denied = PackageManager.PERMISSION_DENIED;
        call.onRequestPermissionsResult(22, VideoChatViewActivity.REQUIRED_PERMISSIONS, new int[]{denied, denied, denied});
        idle();
        assertTrue(toast().startsWith("Need permissions"));
        assertTrue(call.isFinishing());
        assertNull(call.rtcEngine);
    }
}
