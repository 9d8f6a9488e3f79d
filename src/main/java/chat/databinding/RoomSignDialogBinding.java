package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the {@code h_dialog_room_sign} layout.
 */
public abstract class RoomSignDialogBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView contentView;

    @NonNull
    public final android.widget.TextView confirmView;

    @NonNull
    public final android.widget.TextView cancelView;

    /**
     * Binds the layout h_dialog_room_sign.xml to an existing view with the default binding component.
     * @param view The root view
     * @return The generated binding
     */
    public static RoomSignDialogBinding fromView(@NonNull View view) {
        // Binds an already inflated view using the component from DataBindingUtil.getDefaultComponent().
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout h_dialog_room_sign.xml to an existing view for bindingComponent.
     * @param view The root view
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    public static RoomSignDialogBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails with ClassCastException if view was not inflated from h_dialog_room_sign.
        return (RoomSignDialogBinding)bind(bindingComponent, view, com.fennoza.chat.R.layout.h_dialog_room_sign);
    }

    /**
     * Inflates the layout h_dialog_room_sign.xml with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view
     * @return The generated binding
     */
    @NonNull
    public static RoomSignDialogBinding fromInflater(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so the returned root is not attached anywhere.
        return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout h_dialog_room_sign.xml with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view group
     * @param attachToRoot Whether the inflated view is attached to root
     * @return The generated binding
     */
    @NonNull
    public static RoomSignDialogBinding fromInflaterWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return fromInflaterWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout h_dialog_room_sign.xml for bindingComponent.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view group
     * @param attachToRoot Whether the inflated view is attached to root
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    @NonNull
    public static RoomSignDialogBinding fromInflaterWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null, its layout params are applied to the inflated root. attachToRoot
        // decides whether the view is also added to it.
        return (RoomSignDialogBinding)inflateInternal(inflater, com.fennoza.chat.R.layout.h_dialog_room_sign, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout h_dialog_room_sign.xml for bindingComponent.
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent The binding component
     * @return The generated binding
     */
    @Deprecated
    @NonNull
    public static RoomSignDialogBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the XML root's layout params are ignored.
        return (RoomSignDialogBinding)inflateInternal(inflater, com.fennoza.chat.R.layout.h_dialog_room_sign, null, false, bindingComponent);
    }

    /**
     * The parameter order title, content, confirm, cancel is the contract every subclass follows
     * when passing its views.
     */
    public RoomSignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView, android.widget.TextView contentView
        , android.widget.TextView confirmView, android.widget.TextView cancelView
        ) {
        // Calls the superclass before assigning the four final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }
}
