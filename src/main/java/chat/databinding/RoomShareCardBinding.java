package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Base binding for the room share card layout: avatar, title, name, description and link text.
 */
public abstract class RoomShareCardBinding extends ViewDataBinding {

    @NonNull

    public final ImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView linkText;

    /**
     * Subclasses must pass views in exactly this order: avatar, title, name, desc, link. The last
     * four are all TextViews, so a swap still compiles and wires the wrong view.
     */
    public RoomShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView titleText,TextView nameText, TextView descText, TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.nameText = nameText;
        this.descText = descText;
        this.linkText = linkText;
    }

    public static RoomShareCardBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a {@code RoomShareCardBinding} to the given view
     * with the given binding component.
     */
    @Deprecated
    public static RoomShareCardBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id h_activity_room_share_card ties this call to that layout. A view inflated
        // from another layout does not yield this type.
        return (RoomShareCardBinding)bind(bindingComponent, view, R.layout.h_activity_room_share_card);
    }

    /**
     * Inflate a {@code RoomShareCardBinding} view with the default binding component.
     */
    @NonNull
    public static RoomShareCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller adds the root to a container later.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a {@code RoomShareCardBinding} view, with the given {@code parent},
     * using the default binding component.
     */
    @NonNull
    public static RoomShareCardBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToParent through unchanged. When it is false, parent still supplies layout
        // parameters but the view is not added.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a {@code RoomShareCardBinding} view, with the given {@code parent},
     * using the given binding component.
     */
    @Deprecated
    @NonNull
    public static RoomShareCardBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // This is where the layout is named for the inflating paths that take a parent.
        return (RoomShareCardBinding)inflateInternal(inflater, R.layout.h_activity_room_share_card, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflate a {@code RoomShareCardBinding} view using the given binding component.
     */
    @Deprecated
    @NonNull
    public static RoomShareCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach mean the root keeps no layout parameters from any
        // container.
        return (RoomShareCardBinding)inflateInternal(inflater, R.layout.h_activity_room_share_card, null, false, bindingComponent);
    }

}
