package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

/**
 * Base binding for the organization staff layout. It exposes its edit field, list and placeholder,
 * each set once in the constructor.
 */
public abstract class OrganizationStaffBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View placeholderView;

    /**
     * Views are stored as given. The non-null annotations rely on callers passing views that exist
     * in the layout, in this order.
     */
    public OrganizationStaffBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, RecyclerView recyclerView, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
    }

    public static OrganizationStaffBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an {@code OrganizationStaffBinding} to the given view
     * with the given binding component.
     */
    @Deprecated
    public static OrganizationStaffBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from h_activity_icard_organization_staff,
        // the layout that selects this binding class.
        return (OrganizationStaffBinding)bind(bindingComponent, view, R.layout.h_activity_icard_organization_staff);
    }

    /**
     * Inflate a {@code OrganizationStaffBinding} view with the default binding component.
     */
    @NonNull
    public static OrganizationStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a {@code OrganizationStaffBinding} view, with the given {@code parent},
     * using the default binding component.
     */
    @NonNull
    public static OrganizationStaffBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a {@code OrganizationStaffBinding} view, with the given {@code parent},
     * using the given binding component.
     */
    @Deprecated
    @NonNull
    public static OrganizationStaffBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true, the root is added to parent. The binding is returned either
        // way.
        return (OrganizationStaffBinding)inflateInternal(inflater, R.layout.h_activity_icard_organization_staff, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflate a {@code OrganizationStaffBinding} view using the given binding component.
     */
    @Deprecated
    @NonNull
    public static OrganizationStaffBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout attributes are not resolved against any container.
        // The caller attaches the view itself.
        return (OrganizationStaffBinding)inflateInternal(inflater, R.layout.h_activity_icard_organization_staff, null, false, bindingComponent);
    }

}
