/*
 * Picks one render view for video playback from GSYVideoType.getRenderType() and keeps it in
 * renderer. Most calls are then forwarded to it: size, rotation, layout params, invalidation,
 * lifecycle, frame capture, GL settings and video callbacks. initRenderer must run first. Until
 * then most methods return 0 or null or do nothing, but getRenderLayoutParams and
 * getRenderRotation need renderer to be set. The static helpers size a view from the show type and
 * add it centered to a RelativeLayout or FrameLayout parent.
 */
package video.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import glrender.PlayerController;
import videoshot.StringUtil;
import videoshot.VideoCallback;

import app.surface.TextureSurfaceListener;

public class VideoRenderManager {

    /**
     * Only show type 0 fills the parent: type 0 gives MATCH_PARENT for both sides, and any other
     * type, say 1, gives WRAP_CONTENT.
     */
    public static int getShowLayoutSize() {
        // Only the default show type fills the parent; every other type wraps its content.
        boolean width = GSYVideoType.getShowType() != 0;
        return width ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Both branches use the same size for width and height and center the view; a parent that is
     * neither a RelativeLayout nor a FrameLayout is left unchanged and the view is not added.
     */
    public static void addCenteredView(ViewGroup parent, View view) {
        int size = VideoRenderManager.getShowLayoutSize();
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(view, layoutParams);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = Gravity.CENTER;
            parent.addView(view, layoutParams);
        }
    }

    /**
     * Null until initRenderer assigns it; each null-checked method below does nothing or returns 0
     * or null while it is null.
     */
    public com.shuyu.gsyvideoplayer.render.view.a_2 renderer;

    public void initRenderer(Context context, ViewGroup view, int videoRotationDegree,
                             TextureSurfaceListener textureSurfaceListener,
                             MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                             GSYVideoGLView.c_2 effectFilter,
                             float[] mMVPMatrix, PlayerController gsyGLSurfaceRender,
                             int glRenderMode) {
        // Type 1 uses the surface view and type 2 the GL view; any other value, including 0, falls
        // to the texture view. Only the GL branch receives the effect filter, MVP matrix, GL
        // controller and render mode.
        if (GSYVideoType.getRenderType() == 1) {
            renderer = GSYSurfaceView.h(context, view, videoRotationDegree, textureSurfaceListener, videoParamsListener);
        } else if (GSYVideoType.getRenderType() == 2) {
            renderer = GSYVideoGLView.h(context, view, videoRotationDegree, textureSurfaceListener, videoParamsListener,
                    effectFilter, mMVPMatrix, gsyGLSurfaceRender, glRenderMode);
        } else {
            renderer = GSYTextureView.h(context, view, videoRotationDegree, textureSurfaceListener, videoParamsListener);
        }
    }

    public int getRenderHeight() {
        // Returns 0 before initRenderer instead of failing, like getRenderWidth.
        return renderer != null ? renderer.getRenderView().getHeight() : 0;
    }

    public ViewGroup.LayoutParams getRenderLayoutParams() {
        // Unlike the width and height getters, this one has no null check, so it needs
        // initRenderer to have run.
        return renderer.getRenderView().getLayoutParams();
    }

    public float getRenderRotation() {
        // Also unchecked; call it only after initRenderer.
        return renderer.getRenderView().getRotation();
    }

    public View getRenderView() {
        if (renderer != null) {
            return renderer.getRenderView();
        }
        return null;
    }

    public int getRenderWidth() {
        return renderer != null ? renderer.getRenderView().getWidth() : 0;

    }

    public Bitmap getScreenshot() {
        if (renderer != null) {
            // Returns the renderer's a() result as is, or null when no renderer exists.
            return renderer.a();
        }
        return null;
    }

    public Bitmap getRenderFrame() {
        if (renderer != null) {
            // Returns the renderer's c() result, or null before initRenderer.
            return renderer.c();
        }
        return null;
    }

    public void invalidateRender() {
        if (renderer != null) {
            renderer.getRenderView().invalidate();
        }
    }

    public void resumeRender() {
        if (renderer != null) {
            renderer.g();
        }
    }

    public void pauseRender(){
        if (renderer != null) {
            renderer.b();
        }
    }

    public void releaseRender() {
        if (renderer != null) {
            renderer.e();
        }
    }

    public void relayoutRender() {
        if (renderer != null) {
            renderer.getRenderView().requestLayout();
        }
    }

    public void saveFrame(File file, StringUtil callback) {
        // Same as saveFrameWithFlag with flip false.
        saveFrameWithFlag(file, false, callback);
    }

    public void saveFrameWithFlag(File file, boolean flip, StringUtil callback) {
        if (renderer != null) {
            // Without a renderer nothing is saved and callback is never passed on, so it is never
            // invoked.
            renderer.f(file, flip, callback);
        }
    }

    public void setEffectFilter(GSYVideoGLView.c_2 gsyEffectFilter) {
        if (renderer != null) {
            renderer.setGLEffectFilter(gsyEffectFilter);
        }
    }

    public void setRenderMode(int mode) {
        if (renderer != null) {
            renderer.setRenderMode(mode);
        }
    }

    public void setGlRenderer(PlayerController gsyGLSurfaceRender) {
        if (renderer != null) {
            renderer.setGLRenderer(gsyGLSurfaceRender);
        }
    }

    public void setRenderLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (renderer != null) {
            // Guarded, unlike getRenderLayoutParams, so calling it before initRenderer does
            // nothing.
            renderer.getRenderView().setLayoutParams(layoutParams);
        }
    }

    public void setMvpMatrix(float[] mvpMatrix) {
        if (renderer != null) {
            renderer.setGLMVPMatrix(mvpMatrix);
        }
    }

    public void setRenderRotation(float rotation) {
        if (renderer != null) {
            renderer.getRenderView().setRotation(rotation);
        }
    }

    public void setRenderTransform(Matrix transform) {
        if (renderer != null) {
            renderer.setRenderTransform(transform);
        }
    }

    public void setVideoCallback(VideoCallback videoCallback) {
        // Same as setVideoCallbackWithFlag with flip false.
        setVideoCallbackWithFlag(videoCallback, false);
    }

    public void setVideoCallbackWithFlag(VideoCallback videoCallback, boolean flip) {
        if (renderer != null) {
            // Before initRenderer the callback is dropped; a later initRenderer does not apply it,
            // so call this again after creating the renderer.
            renderer.d(videoCallback, flip);
        }
    }

}
