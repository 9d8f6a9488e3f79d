/*
 * Holds the layout's RecyclerView and TextView as final fields and provides static factories that
 * inflate or bind that layout through ViewDataBinding, always with the default binding component.
 * FragmentPriraToTabBindingImpl supplies both views, in constructor order, from the array it maps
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
 * Typed access to the views of R.layout.e_fragment_find_mate_tab.
 */
public abstract class FragmentPriraToTabBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMate;
    @NonNull
    public final android.widget.TextView tvEmptyTip;

    /**
     * rvMate and tvEmptyTip must arrive in this order; the subclass casts bindings[1] and
     * bindings[2] to match.
     */
    public FragmentPriraToTabBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvMate,
        android.widget.TextView tvEmptyTip) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
        // Impl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rvMate = rvMate;
        this.tvEmptyTip = tvEmptyTip;
    }

    @NonNull
    public static FragmentPriraToTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result of inflateInternal is cast to this type, so the layout must map to a subclass
        // of it; attachToRoot true also adds the tree to root.
        return (FragmentPriraToTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_find_mate_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPriraToTabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not turned into LayoutParams and
        // the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentPriraToTabBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating; the view should be this layout's
        // root for the cast to succeed.
        return (FragmentPriraToTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_fragment_find_mate_tab);
    }
}
