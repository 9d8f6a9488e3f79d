package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the {@code h_activity_simple_video} layout.
 */
public abstract class SimpleVideoActivityBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @i.m0_2
    public final android.widget.ImageView backImage;

    @i.m0_2
    public final android.widget.ImageView moreImage;

    @i.m0_2
    public final com.fennoza.chat.widget.FixStandardGSYVideoPlayer videoPlayer;

    /**
     * Binds the layout h_activity_simple_video.xml to an existing view with the default binding component.
     * @param view The root view
     * @return The generated binding
     */
    public static SimpleVideoActivityBinding fromView(@i.m0_2 View view) {
        // Uses the component from j3.j_2.i(). Callers needing another component use the deprecated
        // variant.
        return fromViewWithComponent(view, j3.j_2.i());
    }

    /**
     * Binds the layout h_activity_simple_video.xml to an existing view for bindingComponent.
     * @param view The root view
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    public static SimpleVideoActivityBinding fromViewWithComponent(@i.m0_2 View view, @i.o0_2 Object bindingComponent) {
        // view must come from h_activity_simple_video, or the cast of the returned binding throws
        // ClassCastException.
        return (SimpleVideoActivityBinding)bind(bindingComponent, view, com.fennoza.chat.R.layout.h_activity_simple_video);
    }

    /**
     * Inflates the layout h_activity_simple_video.xml with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view
     * @return The generated binding
     */
    @i.m0_2
    public static SimpleVideoActivityBinding fromInflater(@i.m0_2 LayoutInflater inflater) {
        return fromInflaterWithComponent(inflater, j3.j_2.i());
    }

    /**
     * Inflates the layout h_activity_simple_video.xml with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view group
     * @param attachToRoot Whether the inflated view is attached to root
     * @return The generated binding
     */
    @i.m0_2
    public static SimpleVideoActivityBinding fromInflaterWithParent(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null. Otherwise the view is returned
        // unattached.
        return fromInflaterWithParentAndComponent(inflater, root, attachToRoot, j3.j_2.i());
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
    @i.m0_2
    public static SimpleVideoActivityBinding fromInflaterWithParentAndComponent(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup root, boolean attachToRoot, @i.o0_2 Object bindingComponent) {
        return (SimpleVideoActivityBinding)inflateInternal(inflater, com.fennoza.chat.R.layout.h_activity_simple_video, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout h_activity_simple_video.xml for bindingComponent.
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    @i.m0_2
    public static SimpleVideoActivityBinding fromInflaterWithComponent(@i.m0_2 LayoutInflater inflater, @i.o0_2 Object bindingComponent) {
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
