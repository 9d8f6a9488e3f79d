package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the {@code h_activity_preview_chat} layout.
 */
public abstract class PreviewChatActivityBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subtitleView;

    /**
     * Binds the layout h_activity_preview_chat.xml to an existing view with the default binding component.
     * @param view The root view
     * @return The generated binding
     */
    public static PreviewChatActivityBinding fromView(@NonNull View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). Pass a component explicitly through
        // fromViewWithComponent when another one is needed.
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout h_activity_preview_chat.xml to an existing view for bindingComponent.
     * @param view The root view
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    public static PreviewChatActivityBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for view is not of this type,
        // so view must have been inflated from h_activity_preview_chat.
        return (PreviewChatActivityBinding)bind(bindingComponent, view, com.fennoza.chat.R.layout.h_activity_preview_chat);
    }

    /**
     * Inflates the layout h_activity_preview_chat.xml with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view
     * @return The generated binding
     */
    @NonNull
    public static PreviewChatActivityBinding fromInflater(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false to the parent variant.
        return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout h_activity_preview_chat.xml with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view group
     * @param attachToRoot Whether the inflated view is attached to root
     * @return The generated binding
     */
    @NonNull
    public static PreviewChatActivityBinding fromInflaterWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return fromInflaterWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout h_activity_preview_chat.xml for bindingComponent.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view group
     * @param attachToRoot Whether the inflated view is attached to root
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    @NonNull
    public static PreviewChatActivityBinding fromInflaterWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With a
        // null root, the layout params of the XML root are not applied.
        return (PreviewChatActivityBinding)inflateInternal(inflater, com.fennoza.chat.R.layout.h_activity_preview_chat, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout h_activity_preview_chat.xml for bindingComponent.
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    @NonNull
    public static PreviewChatActivityBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the returned root view is detached and its XML layout params are
        // dropped until it is added somewhere.
        return (PreviewChatActivityBinding)inflateInternal(inflater, com.fennoza.chat.R.layout.h_activity_preview_chat, null, false, bindingComponent);
    }

    /**
     * Subclasses supply every view already cast. The references are stored as given, and none is
     * checked for null.
     */
    public PreviewChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout, android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView titleView, android.widget.TextView subtitleView
        ) {
        // The superclass must be initialised before the final view fields are assigned, and each
        // field is set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
