/*
 * Runs a one-to-one video call with a peer whose details arrive as JSON in the "user" intent
 * extra. onCreate shows the peer's picture and schedules PermissionCheckRunnable. When request 22
 * returns all three permissions granted, initRtcEngine creates the engine, binds the local preview
 * and joins the peer's channel. Engine callbacks in eventHandler pass view work to the UI thread:
 * the first decoded remote frame adds a remote surface, and a remote user going offline ends the
 * call. rtcEngine stays null until permissions are granted, and the inChannel and callEnded flags
 * decide what endCall, startCall and onDestroy do.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.api.UserApi;
import app.listeners.PermissionCheckRunnable;
import app.listeners.ShowToastRunnable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.uikit.logger.LoggerRecyclerView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoChatViewActivity extends Activity {

    public static final String TAG = VideoChatViewActivity.class.getSimpleName();

    /**
     * Requested as one set by requestPermissionIfNeeded; onRequestPermissionsResult reads the
     * grant results by index 0 to 2 in this order.
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Null until initRtcEngine runs after the permission grant, which is why the click handlers
     * and onDestroy check it first.
     */
    public RtcEngine rtcEngine;
    /**
     * muted flips on each mute tap; inChannel becomes true once joinChannel gets past the join
     * call and gates endCall; callEnded becomes true in endCall, gates startCall and makes
     * onDestroy skip leaving the channel a second time.
     */
    public boolean muted, callEnded, inChannel;

    public FrameLayout localVideoContainer;
    public RelativeLayout remoteVideoContainer;

    /**
     * These point at the render surfaces currently attached, and are null when none is shown.
     */
    public SurfaceView localVideoView;
    public SurfaceView remoteVideoView;

    public ImageView callButton, muteButton;

    public LoggerRecyclerView logRecyclerView;

    /**
     * The peer, read for the keys "name", "channelID", "_id" and "profilePicURL".
     */
    public JSONObject userJson;

    public ImageView userImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while the call screen is open.
        getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_chat_view);

        localVideoContainer = findViewById(R.id.local_video_view_container);
        remoteVideoContainer = findViewById(R.id.remote_video_view_container);

        callButton = findViewById(R.id.btn_call);
        muteButton = findViewById(R.id.btn_mute);
        ImageView switchCameraButton = findViewById(R.id.btn_switch_camera);

        logRecyclerView = findViewById(R.id.log_recycler_view);

        userImage = findViewById(R.id.user_image);

        try {
            // If the "user" extra is missing or is not JSON, or has no "name", the catch below
            // closes the screen before the permission check is scheduled.
            userJson = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("user")));
            Log.e("userVideoChat", userJson.toString());
            logRecyclerView.logI("User Connecting: " + userJson.getString("name"));
            showCallingView(true);
            // A Handler made on the main thread runs PermissionCheckRunnable 2500 ms later, so the
            // calling view with the peer's picture stays up for that time first.
            new Handler().postDelayed(new PermissionCheckRunnable(this), 2500);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    /**
     * Passed to RtcEngine.create in initRtcEngine. Each callback that touches views wraps the work
     * in a Runnable for runOnUiThread.
     */
    public final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            // A repeat for the same uid does nothing, because SetupRemoteVideoRunnable finds the
            // surface already tagged with it.
            runOnUiThread(setupRemoteVideo(uid));
        }

        @Override
        public void onJoinChannelSuccess(final String channel, int uid, int elapsed) {
            runOnUiThread(new SwitchRecyclerViewRunnable());
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            // Marks the user busy as soon as a remote user joins, called straight from the
            // callback rather than through runOnUiThread.
            new UserApi(VideoChatViewActivity.this).updateStatus("busy", "false");
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(handleRemoteUserLeftRunnable());
        }

    };

    /**
     * Order: the remote surface is removed first, then endCall leaves the channel and closes the
     * screen (only if inChannel is set), then the toast is shown.
     */
    private Runnable handleRemoteUserLeftRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                Log.e("user","left");
                onRemoteUserLeft();
                endCall();
                Toast.makeText(VideoChatViewActivity.this, "Call Disconnected!", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private Runnable setupRemoteVideo(int uid) {
        return new SetupRemoteVideoRunnable(uid);
    }

    private class SwitchRecyclerViewRunnable implements Runnable {
        @Override
        public void run() {
            logRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds at most one surface per remote uid: a child of the container tagged with the uid counts
     * as present. Otherwise it creates a surface, adds it, binds it to that uid in hidden render
     * mode and tags it.
     */
    private class SetupRemoteVideoRunnable implements Runnable {

        private final int uid;

        SetupRemoteVideoRunnable(int uid) {
            this.uid = uid;
        }

        @Override
        public void run() {
            ViewGroup parent = remoteVideoContainer;

            View view = null;
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = parent.getChildAt(i);
                if ((v.getTag() instanceof Integer) && ((int) v.getTag()) == uid) {
                    view = v;
                }
            }

            // here we check if there exists a surface
            // view tagged as this uid.
            if (view != null) {
                return;
            }

            // remoteVideoView is reassigned, so only the newest remote surface is tracked and
            // later removed by removeRemoteVideo or onRemoteUserLeft.
            remoteVideoView = RtcEngine.CreateRendererView(getBaseContext());
            remoteVideoContainer.addView(remoteVideoView);
            rtcEngine.setupRemoteVideo(new VideoCanvas(remoteVideoView, VideoCanvas.RENDER_MODE_HIDDEN, uid));

            // set tag as remote uid
            remoteVideoView.setTag(uid);
        }
    }

    /**
     * An empty token resource, or one equal to the string compared here, is turned into null
     * before joining.
     */
    public final void joinChannel() {
        String accessToken = getString(R.string.agora_access_token);
        if (TextUtils.isEmpty(accessToken) || TextUtils.equals(accessToken, "#YOUR ACCESS TOKEN#")) {
            accessToken = null;
        }
        try {
            // Passing uid 0 lets the engine assign this user's id. A missing "channelID" skips
            // everything below and closes the screen.
            rtcEngine.joinChannel(accessToken,
                    userJson.getString("channelID"),
                    "Extra Optional Data", 0);
            // Reached only if the join call returned without a JSON error, so the remote container
            // is shown only then.
            inChannel = true;
            showCallingView(false);
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    public final void leaveChannel() {
        rtcEngine.leaveChannel();
    }

    /**
     * Acts only when callEnded is true, which only endCall sets; it rebinds the local preview,
     * rejoins and swaps the button icon back to end-call.
     */
    public void startCall() {
        if (callEnded) {
            startLocalVideo();
            joinChannel();

            callEnded = false;
            callButton.setImageResource(R.drawable.btn_endcall);
        }

    }

    /**
     * Same effect as removeRemoteVideo, with a log line added.
     */
    public final void onRemoteUserLeft() {
        Log.e("user","left");
        if (remoteVideoView != null) {
            remoteVideoContainer.removeView(remoteVideoView);
        }
        // clear render view
        remoteVideoView = null;
    }

    /**
     * Does nothing before joinChannel has set inChannel. Teardown order: calling view back, local
     * and remote surfaces removed, channel left, callEnded set, status set to available, screen
     * finished.
     */
    public final void endCall() {
        if (inChannel) {
            showCallingView(true);
            if (localVideoView != null) {
                localVideoContainer.removeView(localVideoView);
            }
            // clear render view
            localVideoView = null;

            removeRemoteVideo();

            leaveChannel();

            callEnded = true;
            new UserApi(this).updateStatus("available", "false");
            finish();
        }
    }

    public final void removeRemoteVideo() {
        if (remoteVideoView != null) {
            remoteVideoContainer.removeView(remoteVideoView);
        }

        remoteVideoView = null;
    }

    /**
     * setZOrderMediaOverlay(true) draws the local surface above the remote SurfaceView. Uid 0 in
     * the canvas refers to the local user.
     */
    public final void startLocalVideo() {
        localVideoView = RtcEngine.CreateRendererView(getBaseContext());
        localVideoView.setZOrderMediaOverlay(true);
        localVideoContainer.addView(localVideoView);
        rtcEngine.setupLocalVideo(new VideoCanvas(localVideoView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    /**
     * Goes through endCall, so a tap before the channel is joined has no effect.
     */
    public void onCallEndClicked(View view) {
        endCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // the engine is only created once the permissions are granted
        // A call left without the end button also sets the user back to available.
        if (!callEnded && rtcEngine != null) {
            rtcEngine.leaveChannel();
            new UserApi(this).updateStatus("available", "false");
        }
        // Called on every destroy, whether or not an engine was created.
        RtcEngine.destroy();
    }

    public void onLocalAudioMuteClicked(View view) {
        // The icon follows the new state: btn_mute while muted, btn_unmute otherwise.
        // Before the engine is created a tap does nothing.
        if (rtcEngine == null) {
            return;
        }
        muted = !muted;
        rtcEngine.muteLocalAudioStream(muted);
        int res = muted ? R.drawable.btn_mute : R.drawable.btn_unmute;
        muteButton.setImageResource(res);
    }

    /**
     * Yes reports the peer by its "_id"; if that key is missing the error is printed and no report
     * is sent. No only dismisses the dialog.
     */
    public void onReportUserClicked(View view) {
        AlertDialog dialog = new AlertDialog.Builder(VideoChatViewActivity.this).create();
        dialog.setTitle("Report User?");
        dialog.setMessage("Are you sure you want to report this user?");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                try {
                    new UserApi(VideoChatViewActivity.this).reportUser(userJson.getString("_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Before the engine exists a tap does nothing.
     */
    public void onSwitchCameraClicked(View view) {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.switchCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results for any other request code are ignored. The length check covers an empty result
        // array, as when a request is cancelled. All three must be granted; otherwise the screen
        // shows a toast and closes.
        if (requestCode == 22) {
            if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initRtcEngine();
            } else {
                runOnUiThread(new ShowToastRunnable(this, "Need permissions " + Manifest.permission.RECORD_AUDIO + "/"
                        + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE));
                finish();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Checks only the given permission but requests the whole REQUIRED_PERMISSIONS set. Returns
     * true when it is already granted, and false when a request was started whose answer comes to
     * onRequestPermissionsResult.
     */
    public final boolean requestPermissionIfNeeded(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, requestCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Any failure to create the engine is logged and rethrown as a RuntimeException, so the
     * activity crashes instead of running without an engine.
     */
    public final void initRtcEngine() {
        try {
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), eventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));

            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        // Enables the video module.
        rtcEngine.enableVideo();
        // Encodes at 640x360 and 15 fps, with a bitrate argument of 0, locked to portrait.
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

        // The local preview is bound before the join, so the user's own camera is shown as the
        // channel is entered.
        startLocalVideo();
        joinChannel();

    }

    /**
     * true shows the peer's picture and hides the remote video; false does the reverse. The
     * picture loads with Glide from "profilePicURL", or from an empty string if absent,
     * center-cropped and resized to 600x200.
     */
    public void showCallingView(Boolean val) {
        if (val) {
            userImage.setVisibility(View.VISIBLE);
            Glide.getRetriever(this)
                    .get(this)
                    .load(userJson.optString("profilePicURL", ""))
                    .centerCrop()
                    .apply(new RequestOptions().override(600, 200))
                    .into(userImage);

            remoteVideoContainer.setVisibility(View.GONE);
            Log.e("userFromIntent", userJson.optString("profilePicURL", ""));
        } else {
            userImage.setVisibility(View.GONE);
            remoteVideoContainer.setVisibility(View.VISIBLE);
        }
    }
}
