// Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): the player's listener; the app only
// clears it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
