/*
 * Gives typed access to the views of the regroup layout, whose only named view is a RecyclerView
 * held in a final field that a subclass constructor fills. Callers get an instance either by
 * inflating a new view tree with inflate or by wrapping a tree already inflated with bind; both
 * use the default binding component.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Typed access to the views of R.layout.c_activity_contact_regroup: the friend groups to reorganise.
 */
public abstract class ContactRegroupBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ContactRegroupBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ContactRegroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and casts the result, which relies on this layout always being bound
        // by a subclass of this type.
        return (ContactRegroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_contact_regroup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactRegroupBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of making a new one; the view must come
        // from this same layout or the cast fails.
        return (ContactRegroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c_activity_contact_regroup);
    }
}
