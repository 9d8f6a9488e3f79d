/*
 * Holds the four named views of a room row in the rebroadcast picker as final fields, which a
 * subclass fills through the constructor. This type offers no inflate or bind helpers.
 */
package contact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed access to R.layout.c_item_select_room_rebroadcast: one room row of the rebroadcast picker. */
public abstract class SelectRoomRebroadcastBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSelect;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.ImageView ivOwner;

    /**
     * The views must be passed in slot order: selection image, avatar, name, owner image.
     */
    public SelectRoomRebroadcastBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivSelect, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.ImageView ivOwner) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelect = ivSelect;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.ivOwner = ivOwner;
    }
}
