/*
 * Provides final references to the avatar ImageView and four TextViews of the
 * h_item_vip_red_packet layout. The static inflate overloads build a new tree, while the bind
 * overloads attach to an existing one. The overloads that take no component add the library's
 * default component and pass through to the deprecated forms. The library creates the concrete
 * subclass, which sets every field once via the constructor.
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

public abstract class ItemVipRedPacketBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;

    /**
     * The concrete subclass passes the views it has found, and each lands in a final field.
     * _localFieldCount is handed to the base class.
     */
    public ItemVipRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, TextView textFirst, TextView textSecond, TextView textThird,
        TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @NonNull
    public static ItemVipRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipRedPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned tree detached, so the caller
        // must add getRoot() to a container.
        return ViewDataBinding.<ItemVipRedPacketBinding>inflateInternal(inflater, R.layout.h_item_vip_red_packet, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVipRedPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root immediately. Otherwise root is consulted only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipRedPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVipRedPacketBinding>inflateInternal(inflater, R.layout.h_item_vip_red_packet, root, attachToRoot, bindingComponent);
    }

    public static ItemVipRedPacketBinding bind(@NonNull View view) {
        // Wraps a view already inflated from h_item_vip_red_packet, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipRedPacketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding the library returns for this layout id is of this class.
        return (ItemVipRedPacketBinding)bind(bindingComponent, view, R.layout.h_item_vip_red_packet);
    }
}
