/*
 * Exposes the two views of e_fragment_room_read_member, the tvAllRead TextView and a RecyclerView,
 * as final fields. inflate builds the tree from the layout resource, and bind wraps a tree
 * inflated elsewhere. Either way, ViewDataBinding creates the concrete subclass, which passes the
 * found views into the constructor in the order tvAllRead, then recyclerView.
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
 * Typed access to the views of R.layout.e_fragment_room_read_member.
 */
public abstract class RoomReadMemberBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the mapped views, the view with id tv_all_read.
     */
    @NonNull
    public final android.widget.TextView tvAllRead;
    /**
     * Filled from slot 2, the view with id recycler_view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RoomReadMemberBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.TextView tvAllRead,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.tvAllRead = tvAllRead;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RoomReadMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RoomReadMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_room_read_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomReadMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the returned root is detached
        // and its layout_ params are dropped.
        return inflate(inflater, null, false);
    }

    public static RoomReadMemberBinding bind(@NonNull View view) {
        return (RoomReadMemberBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_fragment_room_read_member);
    }
}
