/*
 * Gives typed access to the image view in the c_item_create_room_ret layout through ivIcon. A
 * binding comes either from one of the inflate overloads or from bindView on a view that has
 * already been inflated. Overloads without a component argument pass DataBindingUtil's default
 * component through to the versions that take one. Those cast what inflateInternal or bind returns
 * to this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class CreateRoomRetBinding extends ViewDataBinding {

    /**
     * The iconImage argument is the view the subclass found in the layout. It is stored in ivIcon
     * and never reassigned afterwards.
     */
    public CreateRoomRetBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = iconImage;
    }

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public static CreateRoomRetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateRoomRetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateRoomRetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CreateRoomRetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_create_room_ret, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CreateRoomRetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CreateRoomRetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_create_room_ret, null, false, bindingComponent);
    }

    /**
     * The view has to be the root of a c_item_create_room_ret layout, since that is the layout id
     * bind checks against.
     */
    public static CreateRoomRetBinding bindView(@NonNull View view) {
        return CreateRoomRetBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateRoomRetBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (CreateRoomRetBinding) bind(bindingComponent, view, R.layout.c_item_create_room_ret);
    }
}
