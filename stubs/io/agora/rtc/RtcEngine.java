// Stand-in for Agora's RtcEngine: an in-process video engine. Engines that join the same channel
// name see each other; events are posted to the main thread.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {

    // channel name -> engines in it
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static RtcEngine current;
    private static int nextUid = 1;

    public final IRtcEngineEventHandler handler;

    public String channel;
    public int uid;
    public boolean videoEnabled;
    public boolean frontCamera = true;
    public VideoEncoderConfiguration encoderConfig;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Context and appId are ignored and nothing is checked; each call replaces the engine that
     * destroy() tears down.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new RtcEngine(handler);
        return current;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static void destroy() {
        if (current != null) {
            current.leaveChannel();
            current = null;
        }
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfig = config;
        return 0;
    }

    /**
     * Canvases are dropped here and in setupRemoteVideo, so no video is drawn; Agora binds each
     * view to a user's stream.
     */
    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    /**
     * Does nothing, as no audio flows through this engine.
     */
    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int joinChannel(String token, String channelName, String info, int uid) {
        // The token is ignored; uid 0 takes the next number counting from 1, where Agora assigns
        // one itself.
        this.uid = uid == 0 ? nextUid++ : uid;
        this.channel = channelName;
        List<RtcEngine> engines = channels.computeIfAbsent(channelName, k -> new ArrayList<>());
        List<RtcEngine> others = new ArrayList<>(engines);
        engines.add(this);

        int joinedUid = this.uid;
        post(() -> handler.onJoinChannelSuccess(channelName, joinedUid, 0));
        for (RtcEngine other : others) {
            other.post(() -> other.handler.onUserJoined(joinedUid, 0));
            if (videoEnabled) {
                other.post(() -> other.handler.onFirstRemoteVideoDecoded(joinedUid, width(), height(), 0));
            }
            int otherUid = other.uid;
            post(() -> handler.onUserJoined(otherUid, 0));
            if (other.videoEnabled) {
                post(() -> handler.onFirstRemoteVideoDecoded(otherUid, other.width(), other.height(), 0));
            }
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> engines = channels.get(channel);
        if (engines != null) {
            engines.remove(this);
            int leftUid = uid;
            for (RtcEngine other : engines) {
                other.post(() -> other.handler.onUserOffline(leftUid, 0));
            }
            if (engines.isEmpty()) {
                channels.remove(channel);
            }
        }
        channel = null;
        return 0;
    }

    // Sent video size: the encoder's dimensions, 640x360 until one is set.
    private int width() {
        return encoderConfig == null ? 640 : encoderConfig.dimensions.width;
    }

    private int height() {
        return encoderConfig == null ? 360 : encoderConfig.dimensions.height;
    }

    private void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
