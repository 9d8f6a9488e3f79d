/*
 * Abstract data binding for layout e_activity_find_mate, holding its two views with ids. The
 * inflate and bind factories return the concrete subclass, which passes the views into the
 * constructor.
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
 * Typed access to the views of R.layout.e_activity_find_mate.
 */
public abstract class ActivityPriraToBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View llSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMate;

    /**
     * llSearch comes before rvMate, matching slots 1 and 2 in the subclass.
     */
    public ActivityPriraToBinding(Object bindingComponent, View root, int localFieldCount,
        android.view.View llSearch,
        androidx.recyclerview.widget.RecyclerView rvMate) {
        super(bindingComponent, root, localFieldCount);
        this.llSearch = llSearch;
        this.rvMate = rvMate;
    }

    @NonNull
    public static ActivityPriraToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast fails if the binding built for this layout is some other class.
        return (ActivityPriraToBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_find_mate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriraToBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityPriraToBinding bind(@NonNull View view) {
        // Only for a view inflated from e_activity_find_mate, whose id picks the binding built.
        return (ActivityPriraToBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_activity_find_mate);
    }
}
