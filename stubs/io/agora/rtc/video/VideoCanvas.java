// Stand-in for Agora's VideoCanvas: which view shows which user's video; the in-process engine
// draws no video, so it keeps none of it.
package io.agora.rtc.video;

import android.view.SurfaceView;

public class VideoCanvas {

    public static final int RENDER_MODE_HIDDEN = 1;

    public VideoCanvas(SurfaceView view, int renderMode, int uid) {
    }
}
