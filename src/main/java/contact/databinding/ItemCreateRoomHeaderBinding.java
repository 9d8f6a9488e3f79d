package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Base type for c_item_create_room_header. Its fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ItemCreateRoomHeaderBinding extends ViewDataBinding {

    // views
    @i.m0_2
    public final TextView contactText;
    @i.m0_2
    public final TextView organizationText;
    @i.m0_2
    public final TextView roomText;

    /**
     * Parameters come in field order (contact, organization, room). Subclasses must pass views in
     * this order, not in slot order.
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

    public static ItemCreateRoomHeaderBinding getBinding(@i.m0_2 View rootView) {
        return getBinding(rootView, j3.j_2.i());
    }

    @Deprecated
    public static ItemCreateRoomHeaderBinding getBinding(@i.m0_2 View rootView, @i.o0_2 Object bindingComponent) {
        return (ItemCreateRoomHeaderBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.c_item_create_room_header);
    }
    @i.m0_2
    public static ItemCreateRoomHeaderBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, j3.j_2.i());
    }

    @i.m0_2
    public static ItemCreateRoomHeaderBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        // Delegates with the component from j3.j_2.i(). When attachToParent is true, the root is
        // added to parent.
        return inflate(inflater, parent, attachToParent, j3.j_2.i());
    }
    @Deprecated
    @i.m0_2
    public static ItemCreateRoomHeaderBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent, @i.o0_2 Object bindingComponent) {
        return (ItemCreateRoomHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_create_room_header, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @i.m0_2
    public static ItemCreateRoomHeaderBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (ItemCreateRoomHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_create_room_header, null, false, bindingComponent);
    }


}
