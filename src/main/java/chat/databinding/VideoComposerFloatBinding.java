/*
 * Holds the four views of the floating progress window as final fields. A subclass constructor
 * finds the views in the layout and passes them in, together with the binding component, the root
 * and the local field count for ViewDataBinding.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.h_view_video_composer_float: the video composer's floating progress window. */
public abstract class VideoComposerFloatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final android.widget.TextView contentView;

    @NonNull
    public final android.widget.TextView progressView;

    /**
     * The fields are assigned only after super returns, so they are still null while
     * ViewDataBinding's constructor runs.
     */
    public VideoComposerFloatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ProgressBar progress, android.widget.TextView contentView, android.widget.TextView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.progress = progress;
        this.contentView = contentView;
        this.progressView = progressView;
    }
}
