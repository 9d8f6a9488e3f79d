/*
 * Gives typed access to the single RecyclerView of the e_activity_move_in_group layout. Callers
 * either inflate the layout with one of the inflate overloads or wrap an existing view with bind.
 * Both paths go through ViewDataBinding, which builds the concrete subclass that finds the view
 * and passes it to the constructor.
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
 * Typed access to the views of R.layout.e_activity_move_in_group.
 */
public abstract class MoveInGroupBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; the subclass supplies the view mapped from R.id.recycler_view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public MoveInGroupBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MoveInGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MoveInGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_move_in_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveInGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root stays detached, and the layout_
        // params on the layout's root element are not applied until a caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    public static MoveInGroupBinding bind(@NonNull View view) {
        return (MoveInGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_activity_move_in_group);
    }
}
