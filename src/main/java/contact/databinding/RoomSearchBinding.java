/*
 * Typed view holder for the c_activity_room_search screen layout, exposing only its RecyclerView.
 * The static bind overloads wrap a view inflated earlier, and the inflate overloads create one.
 * All of them call ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result. The overloads without a component argument use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the RecyclerView and passes it to the constructor.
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

public abstract class RoomSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observed-field table by it.
     */
    public RoomSearchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Wraps a view inflated earlier from this layout, adding the default component.
     */
    public static RoomSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #bind(View)}
     */
    @Deprecated
    public static RoomSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built for the view. The cast narrows it.
        return (RoomSearchBinding)bind(bindingComponent, view, R.layout.c_activity_room_search);
    }

    @NonNull
    public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the null-root path, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches under root only when attachToRoot is true. A null root gives no parent layout
        // params.
        return (RoomSearchBinding)inflateInternal(inflater, R.layout.c_activity_room_search, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, ready for setContentView or manual placement.
        return (RoomSearchBinding)inflateInternal(inflater, R.layout.c_activity_room_search, null, false, bindingComponent);
    }
}
