/*
 * Typed view holder for the c_activity_room_remove_member screen layout, exposing just its
 * RecyclerView. The static factories wrap a view inflated earlier (bind) or inflate a new one.
 * Each passes the layout id to ViewDataBinding.bind or inflateInternal and casts the result. The
 * overloads that omit the component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the RecyclerView and hands it to the constructor.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public abstract class RoomRemoveMemberBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is forwarded to ViewDataBinding for its observed-field table. recyclerView
     * is stored as given.
     */
    public RoomRemoveMemberBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Wraps a view inflated earlier from this layout, adding the default component.
     */
    public static RoomRemoveMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #bind(View)}
     */
    @Deprecated
    public static RoomRemoveMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, then the result is narrowed to this type.
        return (RoomRemoveMemberBinding)bind(bindingComponent, view, R.layout.c_activity_room_remove_member);
    }

    @NonNull
    public static RoomRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the null-root path, so the screen's view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomRemoveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RoomRemoveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only if attachToRoot is true. A null root leaves the view without
        // parent layout params.
        return (RoomRemoveMemberBinding)inflateInternal(inflater, R.layout.c_activity_room_remove_member, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RoomRemoveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach. This suits handing the root straight to setContentView.
        return (RoomRemoveMemberBinding)inflateInternal(inflater, R.layout.c_activity_room_remove_member, null, false, bindingComponent);
    }
}
