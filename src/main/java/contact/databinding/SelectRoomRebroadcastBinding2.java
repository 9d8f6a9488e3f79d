/*
 * Gives typed access to the selection image, the remember row and the list in the
 * c_activity_select_room_rebroadcast layout. A binding is obtained through an inflate overload, or
 * through bindView on a view that is already inflated. Overloads without a component argument
 * supply DataBindingUtil's default component and forward. The forwarded versions cast
 * inflateInternal's or bind's result to this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public abstract class SelectRoomRebroadcastBinding2 extends ViewDataBinding {

    /**
     * The views are stored by position: iconSelect goes to selectIcon, llRemember to
     * rememberLayout and recyclerView to recyclerView. All three fields are final, so each keeps
     * the view it was constructed with.
     */
    public SelectRoomRebroadcastBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView iconSelect
            , @NonNull LinearLayout llRemember
            , @NonNull RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectIcon = iconSelect;
        this.rememberLayout = llRemember;
        this.recyclerView = recyclerView;
    }

    /**
     * 选中
     */
    @NonNull
    public final ImageView selectIcon;

    /**
     * 记住我的选择
     */
    @NonNull
    public final LinearLayout rememberLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static SelectRoomRebroadcastBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectRoomRebroadcastBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectRoomRebroadcastBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SelectRoomRebroadcastBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_select_room_rebroadcast, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SelectRoomRebroadcastBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SelectRoomRebroadcastBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_select_room_rebroadcast, null, false, bindingComponent);
    }

    /**
     * Expects the root of a c_activity_select_room_rebroadcast layout, because bind is given that
     * layout id.
     */
    public static SelectRoomRebroadcastBinding2 bindView(@NonNull View view) {
        return SelectRoomRebroadcastBinding2.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectRoomRebroadcastBinding2 bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (SelectRoomRebroadcastBinding2) bind(bindingComponent, view, R.layout.c_activity_select_room_rebroadcast);
    }
}
