/*
 * Gives typed access to the company list layout, whose only named view is a RecyclerView that a
 * subclass constructor fills. Instances are made either by inflating a new tree or by binding a
 * view already inflated; both go through the default binding component and cast the result to this
 * type.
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
 * Typed access to the views of R.layout.c_activity_organization_new: the company list.
 */
public abstract class OrganizationNewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public OrganizationNewBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static OrganizationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and casts the result; the cast relies on this layout being bound by
        // a subclass of this type.
        return (OrganizationNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_organization_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrganizationNewBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout rather than creating new views; a view
        // from another layout makes the cast fail.
        return (OrganizationNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c_activity_organization_new);
    }
}
