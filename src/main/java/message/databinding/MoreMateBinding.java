/*
 * Exposes the layout's RecyclerView as a final field and provides static factories that inflate or
 * bind the e_activity_more_mate layout through ViewDataBinding with the default binding component.
 * MoreMateBindingImpl supplies the view through the constructor from the array it maps out of the
 * inflated tree.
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
 * Typed access to the views of R.layout.e_activity_more_mate.
 */
public abstract class MoreMateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
     * Impl passes 0.
     */
    public MoreMateBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MoreMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout must map to a subclass of it;
        // attachToRoot true also adds the tree to root.
        return (MoreMateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_more_mate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes unapplied and the view detached.
        return inflate(inflater, null, false);
    }

    public static MoreMateBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; it should be this layout's root for the cast to
        // hold.
        return (MoreMateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_activity_more_mate);
    }
}
