/*
 * Gives typed access to the single RecyclerView of m_activity_oa_mgr. inflate creates the tree
 * from the layout, and bind adopts one that already exists. Either way, ViewDataBinding builds the
 * concrete subclass, which hands the found RecyclerView to the constructor.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

/**
 * Binding of m_activity_oa_mgr: the OA identity list. It declares no variables.
 */
public abstract class ActivityOaMgrBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, the view with id recyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityOaMgrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityOaMgrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the root is attached, and whether its layout_ params apply, follows the caller's
        // parent and attach flag.
        return inflateInternal(inflater, R.layout.m_activity_oa_mgr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOaMgrBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false: the root is detached and its layout_ params are dropped.
        return inflateInternal(inflater, R.layout.m_activity_oa_mgr, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOaMgrBinding bind(@NonNull View view) {
        // Maps an existing tree of this layout instead of inflating a new one.
        return (ActivityOaMgrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_activity_oa_mgr);
    }
}
