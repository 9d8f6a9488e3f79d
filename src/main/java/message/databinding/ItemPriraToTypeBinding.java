/*
 * Holds the layout's title TextView and a plain View as final fields and provides static factories
 * that inflate or bind that layout through ViewDataBinding, always with the default component.
 * ItemPriraToTypeBindingImpl fills both fields by passing, in constructor order, the views it maps
 * out of the inflated tree.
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
 * Typed access to the views of R.layout.e_item_find_mate_type.
 */
public abstract class ItemPriraToTypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewLine;

    /**
     * tvTitle must come before viewLine; the subclass reads them from bindings[1] and bindings[2]
     * in that order.
     */
    public ItemPriraToTypeBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.TextView tvTitle,
        android.view.View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemPriraToTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout must map to a subclass of it;
        // attachToRoot true also adds the tree to root.
        return (ItemPriraToTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_find_mate_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPriraToTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent skips the root's layout_* LayoutParams and leaves the view
        // detached.
        return inflate(inflater, null, false);
    }

    public static ItemPriraToTypeBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating; it should be this layout's root for
        // the cast to hold.
        return (ItemPriraToTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_item_find_mate_type);
    }
}
