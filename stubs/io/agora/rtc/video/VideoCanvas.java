// Stand-in for Agora's VideoCanvas: which view shows which user's video, and how it is scaled.
package io.agora.rtc.video;

import android.view.SurfaceView;

public class VideoCanvas {

    public static final int RENDER_MODE_HIDDEN = 1;

    public final SurfaceView view;
    public final int renderMode;
    public final int uid;

    public VideoCanvas(SurfaceView view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
