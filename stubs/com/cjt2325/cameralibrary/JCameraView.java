// Stand-in for the com.cjt2325 camera library's JCameraView (not served; a camera is a device). The
// camera "sees" the file named by the Java system property "yim.camera": a tap on the shutter takes it
// as a photo (decoded to a bitmap), a long press records it as a video (copied into the video folder).
// Without the property the camera cannot open and the error listener is told on resume.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class JCameraView extends FrameLayout {
    public static final String CAMERA_PROPERTY = "yim.camera";

    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener;
    private String saveVideoPath;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        TextView shutter = new TextView(context);
        shutter.setText("轻触拍照，长按摄像");
        shutter.setTextColor(0xFFFFFFFF);
        shutter.setPadding(32, 32, 32, 32);
        shutter.setOnClickListener(v -> takePicture());
        shutter.setOnLongClickListener(v -> {
            record();
            return true;
        });
        addView(shutter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(0xFFFFFFFF);
        back.setPadding(32, 32, 32, 32);
        back.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    private static File source() {
        String path = System.getProperty(CAMERA_PROPERTY);
        return path == null ? null : new File(path);
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int features) {
    }

    public void setMediaQuality(int quality) {
    }

    /** Opens the camera (the activity resumes). */
    public void onResume() {
        File source = source();
        if ((source == null || !source.isFile()) && errorListener != null) errorListener.onError();
    }

    /** Closes the camera (the activity pauses). */
    public void onPause() {
    }

    private void takePicture() {
        File source = source();
        Bitmap bitmap = source == null ? null : BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            if (errorListener != null) errorListener.onError();
        } else if (cameraListener != null) {
            cameraListener.captureSuccess(bitmap);
        }
    }

    private void record() {
        File source = source();
        try {
            File dir = new File(saveVideoPath);
            dir.mkdirs();
            File video = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
            Files.copy(source.toPath(), video.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (cameraListener != null) cameraListener.recordSuccess(video.getPath(), null);
        } catch (IOException | RuntimeException e) {
            if (errorListener != null) errorListener.onError();
        }
    }
}
