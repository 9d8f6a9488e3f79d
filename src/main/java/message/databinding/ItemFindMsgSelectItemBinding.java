/*
 * Holds the layout's ImageView as a final field and provides static factories that inflate or bind
 * that layout through ViewDataBinding with the default binding component. The view is supplied
 * through the constructor by ItemFindMsgSelectItemBindingImpl from the array it maps out of the
 * inflated tree.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

/**
 * Typed access to the views of R.layout.e_item_find_msg_select_item.
 */
public abstract class ItemFindMsgSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields to watch;
     * the Impl passes 0.
     */
    public ItemFindMsgSelectItemBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView ivAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    @NonNull
    public static ItemFindMsgSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The object inflateInternal returns is cast to this type, so the layout must map to a
        // subclass of it; attachToRoot true also adds the tree to root.
        return (ItemFindMsgSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_find_msg_select_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindMsgSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not applied and the view
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemFindMsgSelectItemBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating; it should be this layout's root
        // so the cast succeeds.
        return (ItemFindMsgSelectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_item_find_msg_select_item);
    }
}
