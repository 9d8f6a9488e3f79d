// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): releaseAllVideos() releases
// the player that plays now.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    public static StandardGSYVideoPlayer playing;

    public static void releaseAllVideos() {
        if (playing != null) playing.release();
        playing = null;
    }
}
