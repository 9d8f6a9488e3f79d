package contact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed access to R.layout.c_activity_create_room_contact: the friend groups, which are the layout's root. */
public abstract class ActivityCreateRoomContactBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ExpandableListView contactList;

    public ActivityCreateRoomContactBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ExpandableListView contactList) {
        super(bindingComponent, root, localFieldCount);
        this.contactList = contactList;
    }
}
