// Stand-in for GSYVideoPlayer's GSYVideoManager under its obfuscated name b_2 (not served): I() releases
// the player that plays now.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class b_2 {
    public static StandardGSYVideoPlayer playing;

    public static void I() {
        if (playing != null) playing.release();
        playing = null;
    }
}
