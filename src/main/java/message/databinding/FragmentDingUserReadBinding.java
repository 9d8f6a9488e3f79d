/*
 * Exposes the layout's RecyclerView as a final field and provides static factories that inflate or
 * bind that layout through ViewDataBinding, always with the default binding component. The view
 * reaches this class only through the constructor, which FragmentDingUserReadBindingImpl calls
 * with the entry it collected while mapping the inflated tree.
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
 * Typed access to the views of R.layout.e_fragment_ding_user_read.
 */
public abstract class FragmentDingUserReadBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
     * the Impl subclass passes 0.
     */
    public FragmentDingUserReadBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDingUserReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The object inflateInternal returns is cast to this type, so the layout must map to a
        // subclass of it; with attachToRoot true the new tree is also added to root.
        return (FragmentDingUserReadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_ding_user_read, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDingUserReadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_width and layout_height are not applied and the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentDingUserReadBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating one; the view should be the
        // root of this same layout for the cast to hold.
        return (FragmentDingUserReadBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_fragment_ding_user_read);
    }
}
