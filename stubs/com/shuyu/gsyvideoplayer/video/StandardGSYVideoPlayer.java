// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served; a video renderer): the player view
// with its back and full-screen buttons. Playback hands on to the platform's MediaPlayer, which plays
// the URL; no picture is drawn, the view shows the playing state instead (加载中, 播放中, 已暂停,
// 播放完成, 播放失败).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView stateText;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private MediaPlayer player;
    private String url;
    private boolean prepared;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateText = new TextView(context);
        stateText.setTextColor(0xFFFFFFFF);
        addView(stateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(96, 96, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(96, 96, Gravity.BOTTOM | Gravity.END));
        setBackgroundColor(0xFF000000);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * These four setters are empty in this stub, unlike GSYVideoPlayer: touch gestures, auto
     * rotation and full-screen sizing are not handled, and the callback is never called.
     */
    public void setIsTouchWiget(boolean touch) {
    }

    public void setRotateViewAuto(boolean auto) {
    }

    public void setAutoFullWithSize(boolean auto) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    /** The URL to play; played from the start by startPlayLogic. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay and title are ignored here, while GSYVideoPlayer uses them to cache the
        // video as it plays and to show the title.
        this.url = url;
        return true;
    }

    public void startPlayLogic() {
        release();
        GSYVideoManager.playing = this;
        stateText.setText("加载中");
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            stateText.setText("播放中");
        });
        player.setOnCompletionListener(mp -> {
            stateText.setText("播放完成");
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stateText.setText("播放失败");
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            stateText.setText("播放失败");
        }
    }

    public void onVideoPause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            stateText.setText("已暂停");
        }
    }

    public void onVideoResume() {
        if (player != null && prepared && !player.isPlaying() && "已暂停".contentEquals(stateText.getText())) {
            player.start();
            stateText.setText("播放中");
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }
}
