/*
 * Typed view holder for the c_activity_create_group_organization screen layout. It exposes an
 * ExpandableListView and a search area typed only as View. The static bind and inflate overloads
 * all pass that layout id to ViewDataBinding.bind or inflateInternal and cast the result to this
 * type. The shorter overloads add DataBindingUtil.getDefaultComponent(). The concrete subclass
 * locates the views, including an embedded avatar-list binding that it holds itself, and passes
 * the two views here.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class CreateGroupOrganizationBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView expandableListView;
    @NonNull
    public final View llSearch;

    /**
     * localFieldCount goes to ViewDataBinding for sizing its observed-field table. llSearch is
     * typed as plain View, so callers needing a specific layout type must cast it.
     */
    public CreateGroupOrganizationBinding(Object bindingComponent, View root, int localFieldCount, ExpandableListView expandableListView, View llSearch) {
        super(bindingComponent, root, localFieldCount);
        this.expandableListView = expandableListView;
        this.llSearch = llSearch;
    }

    /**
     * Attaches a binding to a view inflated earlier from this layout, using the default component.
     */
    public static CreateGroupOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #bind(View)}
     */
    @Deprecated
    public static CreateGroupOrganizationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Selects the binding class by layout id, then narrows the returned binding.
        return (CreateGroupOrganizationBinding)bind(bindingComponent, view, R.layout.c_activity_create_group_organization);
    }

    @NonNull
    public static CreateGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the null-root overload, so the layout is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static CreateGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true. A null root leaves the view without
        // parent layout params.
        return (CreateGroupOrganizationBinding)inflateInternal(inflater, R.layout.c_activity_create_group_organization, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static CreateGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller places the returned root into a container.
        return (CreateGroupOrganizationBinding)inflateInternal(inflater, R.layout.c_activity_create_group_organization, null, false, bindingComponent);
    }
}
