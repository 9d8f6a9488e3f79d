/*
 * Holds the contact, organization and room TextViews of the c_item_create_room_header layout, plus
 * static factories that make the binding from that layout. The inflate and getBinding overloads
 * that lack a component add DataBindingUtil.getDefaultComponent() and delegate. The overloads that
 * take a component call ViewDataBinding.inflateInternal or bind with the layout id and cast the
 * returned binding to this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ItemCreateRoomHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView organizationText;
    @NonNull
    public final TextView roomText;

    /**
     * Parameters arrive in contact, organization, room order, and the subclass reorders its id
     * slots to match, so adding a view means changing both classes.
     */
    public ItemCreateRoomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactText
        , TextView organizationText
        , TextView roomText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactText = contactText;
        this.organizationText = organizationText;
        this.roomText = roomText;
    }

    public static ItemCreateRoomHeaderBinding getBinding(@NonNull View rootView) {
        return getBinding(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreateRoomHeaderBinding getBinding(@NonNull View rootView, @Nullable Object bindingComponent) {
        // bind builds a binding for rootView's existing tree through the library mapper for this
        // layout id.
        return (ItemCreateRoomHeaderBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.c_item_create_room_header);
    }
    @NonNull
    public static ItemCreateRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, giving a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent(). When attachToParent is true, the root is
        // added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreateRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemCreateRoomHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_create_room_header, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCreateRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root has no container layout params and is not
        // attached.
        return (ItemCreateRoomHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_create_room_header, null, false, bindingComponent);
    }


}
