/*
 * Holds the views of a red packet dialog, three ImageViews, a divider View and four TextViews, as
 * final fields assigned once in the constructor. Every static factory resolves to the same layout
 * resource, so each way of getting an instance yields that layout's tree. The bind pair wraps an
 * existing view while the inflate trio builds a new one. The no-component variants fetch
 * DataBindingUtil's default component and forward to the component-taking methods, which cast the
 * library's result to this type.
 */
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
 * Abstract; the library's concrete subclass feeds the mapped views into the constructor.
 */
public abstract class RedPacketDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView openImage;

    @NonNull
    public final TextView titleText, messageText, amountText, actionText;

    /**
     * Parameter order differs from field declaration order, with openImage before divider, and the
     * four TextViews share a type, so callers must match this order exactly or views end up in the
     * wrong fields.
     */
    public RedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView closeImage, ImageView openImage, View divider, TextView titleText,
        TextView messageText, TextView amountText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.closeImage = closeImage;
        this.openImage = openImage;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
        this.amountText = amountText;
        this.actionText = actionText;
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new tree.
     */
    public static RedPacketDialogBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static RedPacketDialogBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library returns this type for this layout id.
        return (RedPacketDialogBinding)bind(component, view, R.layout.h_dialog_red_packet);
    }


    /**
     * Inflates with no parent, so the result stays detached until a dialog or container takes it.
     */
    @NonNull
    public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * isRoot true attaches the tree to parent; false uses parent only for layout parameters.
     */
    @NonNull
    public static RedPacketDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean isRoot) {
        return inflateTo(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static RedPacketDialogBinding inflateTo(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean isRoot, @Nullable Object component) {
        return (RedPacketDialogBinding)inflateInternal(inflater, R.layout.h_dialog_red_packet, view, isRoot, component);
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static RedPacketDialogBinding inflateDefault(@NonNull LayoutInflater inflater,
                    @Nullable Object component) {
        // Null parent and false reproduce inflate's detached result.
        return (RedPacketDialogBinding)inflateInternal(inflater, R.layout.h_dialog_red_packet, null, false, component);
    }
}
