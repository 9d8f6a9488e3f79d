/*
 * Gives typed access to the expandable list and the footer view of the c_activity_organization
 * layout. A binding is produced by one of the inflate overloads or attached to an already inflated
 * view by bindView. Overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those cast the result of inflateInternal or bind to
 * this type.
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

public abstract class OrganizationBinding extends ViewDataBinding {

    /**
     * The expandable list is stored in organizationList and the footer in footerView, both final.
     * The footer is typed only as View, so callers get no widget-specific methods on it without a
     * cast.
     */
    public OrganizationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ExpandableListView expandableList
            , @NonNull View footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.organizationList = expandableList;
        this.footerView = footerLayout;
    }

    @NonNull
    public final ExpandableListView organizationList;

    @NonNull
    public final View footerView;

    @NonNull
    public static OrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (OrganizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_organization, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (OrganizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_organization, null, false, bindingComponent);
    }

    /**
     * Only a view inflated from c_activity_organization fits here, because that layout id is what
     * bind is given.
     */
    public static OrganizationBinding bindView(@NonNull View view) {
        return OrganizationBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrganizationBinding) bind(bindingComponent, view, R.layout.c_activity_organization);
    }

}
