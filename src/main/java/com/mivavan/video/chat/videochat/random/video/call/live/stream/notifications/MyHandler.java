/*
 * Receives Firebase Cloud Messaging pushes. A data message has its "message" field parsed as JSON
 * and posted on the default EventBus as a "makeCall" StatusEvent, and then a "Connecting Your
 * Call" notification that opens SplashActivity is shown. A notification payload is only logged. A
 * token refresh only logs and calls an empty hook.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.events.StatusEvent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.SplashActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyHandler extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.bundle.getString("from"));

        // Only messages with at least one data key take the event and notification path.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message Object payload: " + remoteMessage.getData().get("message"));
            Log.e(TAG, "Data Object payload: " + remoteMessage.getData());
            try {
                // Data without a "message" key throws NullPointerException here; no event is posted.
                EventBus.getDefault().post(new StatusEvent("makeCall",new JSONObject(Objects.requireNonNull(remoteMessage.getData().get("message")))));
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }

            Log.e(TAG, "Short lived task is done.");
            // This is reached even when the JSON failed to parse or was missing.
            showConnectingNotification();
        }

        // The notification payload's body is logged and nothing else is done with it.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Message Notification Body: " + remoteMessage.getNotification().body);
        }

    }

    /**
     * The notification opens SplashActivity with FLAG_ACTIVITY_CLEAR_TOP through a one-shot
     * PendingIntent with request code 0. It plays the default notification sound, goes away when
     * tapped, and posts on the channel id taken from resources.
     */
    public final void showConnectingNotification() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText("Connecting Your Call")
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so calling
            // this for each message is harmless.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Stickers for WhatsApp",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Each new message reuses id 0.
        notificationManager.notify(0, notificationBuilder.build());

    }

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * The new token is neither logged nor stored; only the fact of a refresh is logged.
     */
    @Override
    public void onNewToken(String s) {
        Log.e(TAG, "Refreshed token");

        onTokenRefreshComplete();
    }

    public final void onTokenRefreshComplete() {
    }
}
