/*
 * Binds the per-row layout e_item_room_read_member, which holds an avatar ImageView and a name
 * TextView. Both inflate overloads and bind resolve through ViewDataBinding to the concrete
 * subclass. That subclass supplies the views in constructor order: avatar, then nameText.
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
 * Typed access to the views of R.layout.e_item_room_read_member.
 */
public abstract class RoomReadMemberBinding2 extends ViewDataBinding {

    /**
     * Filled from slot 1, the view with id avatar.
     */
    @NonNull
    public final android.widget.ImageView avatar;
    /**
     * Filled from slot 2, the view with id name_text.
     */
    @NonNull
    public final android.widget.TextView nameText;

    public RoomReadMemberBinding2(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView avatar,
        android.widget.TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @NonNull
    public static RoomReadMemberBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RoomReadMemberBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_room_read_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomReadMemberBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the row detached and drops its root layout_ params. The
        // three-argument overload keeps those params when it is given a parent and attachToRoot is
        // false.
        return inflate(inflater, null, false);
    }

    public static RoomReadMemberBinding2 bind(@NonNull View view) {
        return (RoomReadMemberBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_item_room_read_member);
    }
}
