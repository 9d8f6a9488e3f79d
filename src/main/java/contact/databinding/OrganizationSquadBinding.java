/*
 * Typed view holder for the c_item_organization_squad layout, holding one final reference to a
 * name label. Its bind overloads wrap a view inflated earlier, and its inflate overloads create a
 * new one. Every overload reaches ViewDataBinding.bind or inflateInternal with this layout id, and
 * the result is cast to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the label and passes it to the
 * constructor.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class OrganizationSquadBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observed-field table by it. tvName
     * is stored as given.
     */
    public OrganizationSquadBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }

    /**
     * Wraps a view inflated earlier from this layout, using the default component.
     */
    public static OrganizationSquadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #bind(View)}
     */
    @Deprecated
    public static OrganizationSquadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class for the view, then the cast narrows the generic
        // return.
        return (OrganizationSquadBinding)bind(bindingComponent, view, R.layout.c_item_organization_squad);
    }

    @NonNull
    public static OrganizationSquadBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the null-root path, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganizationSquadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static OrganizationSquadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches under root only when attachToRoot is true. A null root means no parent layout
        // params.
        return (OrganizationSquadBinding)inflateInternal(inflater, R.layout.c_item_organization_squad, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static OrganizationSquadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates detached and with no parent, leaving placement to the caller.
        return (OrganizationSquadBinding)inflateInternal(inflater, R.layout.c_item_organization_squad, null, false, bindingComponent);
    }
}
