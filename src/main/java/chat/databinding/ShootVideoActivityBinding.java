/*
 * Holds the single JCameraView of a video capture screen as a final field set once in the
 * constructor. Every static factory resolves to the same layout resource, so each way of getting
 * an instance produces or wraps that layout's tree. The bind pair wraps an existing view and the
 * inflate trio creates a new one. The no-component variants fetch DataBindingUtil's default
 * component and forward to the component-taking methods, which cast the library's result to this
 * type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.fennoza.chat.R;

/**
 * Abstract; the concrete subclass from the library passes the mapped camera view in.
 */
public abstract class ShootVideoActivityBinding extends ViewDataBinding {

    @NonNull
    public final JCameraView cameraView;

    public ShootVideoActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, JCameraView cameraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
    }

    /**
     * Wraps a view already inflated from this layout, such as a screen's content view.
     */
    public static ShootVideoActivityBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ShootVideoActivityBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this type for this layout id.
        return (ShootVideoActivityBinding)bind(component, view, R.layout.h_activity_shoot_video);
    }


    /**
     * Inflates detached with no parent; the caller attaches the root.
     */
    @NonNull
    public static ShootVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With isRoot true the tree is added to parent; with false, parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ShootVideoActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean isRoot) {
        return inflateTo(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ShootVideoActivityBinding inflateTo(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean isRoot, @Nullable Object component) {
        return (ShootVideoActivityBinding)inflateInternal(inflater, R.layout.h_activity_shoot_video, view, isRoot, component);
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ShootVideoActivityBinding inflateDefault(@NonNull LayoutInflater inflater,
                    @Nullable Object component) {
        // Null parent and false match inflate's detached behaviour.
        return (ShootVideoActivityBinding)inflateInternal(inflater, R.layout.h_activity_shoot_video, null, false, component);
    }
}
