package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the {@code h_activity_simple_video} layout.
 */
public abstract class SimpleVideoActivityBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView moreImage;

    @NonNull
    public final com.fennoza.chat.widget.FixStandardGSYVideoPlayer videoPlayer;

    /**
     * Binds the layout h_activity_simple_video.xml to an existing view with the default binding component.
     * @param view The root view
     * @return The generated binding
     */
    public static SimpleVideoActivityBinding fromView(@NonNull View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). Callers needing another component use the deprecated
        // variant.
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout h_activity_simple_video.xml to an existing view for bindingComponent.
     * @param view The root view
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    public static SimpleVideoActivityBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // view must come from h_activity_simple_video, or the cast of the returned binding throws
        // ClassCastException.
        return (SimpleVideoActivityBinding)bind(bindingComponent, view, com.fennoza.chat.R.layout.h_activity_simple_video);
    }

    /**
     * Inflates the layout h_activity_simple_video.xml with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view
     * @return The generated binding
     */
    @NonNull
    public static SimpleVideoActivityBinding fromInflater(@NonNull LayoutInflater inflater) {
        return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout h_activity_simple_video.xml with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view group
     * @param attachToRoot Whether the inflated view is attached to root
     * @return The generated binding
     */
    @NonNull
    public static SimpleVideoActivityBinding fromInflaterWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null. Otherwise the view is returned
        // unattached.
        return fromInflaterWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout h_activity_simple_video.xml for bindingComponent.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view group
     * @param attachToRoot Whether the inflated view is attached to root
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    @NonNull
    public static SimpleVideoActivityBinding fromInflaterWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SimpleVideoActivityBinding)inflateInternal(inflater, com.fennoza.chat.R.layout.h_activity_simple_video, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout h_activity_simple_video.xml for bindingComponent.
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    @NonNull
    public static SimpleVideoActivityBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
        // kept. The caller has to add the view to a container.
        return (SimpleVideoActivityBinding)inflateInternal(inflater, com.fennoza.chat.R.layout.h_activity_simple_video, null, false, bindingComponent);
    }

    /**
     * Takes both images and then the player in this fixed order. Subclasses pass views taken from
     * their bindings array.
     */
    public SimpleVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage, android.widget.ImageView moreImage
        , com.fennoza.chat.widget.FixStandardGSYVideoPlayer videoPlayer
        ) {
        // The superclass constructor runs first, then the three final fields are set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.videoPlayer = videoPlayer;
    }
}
