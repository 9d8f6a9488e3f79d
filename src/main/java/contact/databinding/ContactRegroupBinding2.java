/*
 * Typed view holder for the c_item_contact_regroup layout, exposing a select icon and a group-name
 * label as final fields. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that single layout id, then casts the generic result to this type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass locates the views and passes them to the constructor, so the fields are set once and
 * never reassigned.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ContactRegroupBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvGroupName;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields by
     * it. The view arguments are stored as given.
     */
    public ContactRegroupBinding2(Object bindingComponent, View root, int localFieldCount, ImageView ivSelect, TextView tvGroupName) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelect = ivSelect;
        this.tvGroupName = tvGroupName;
    }

    /**
     * Use this for a view already inflated from c_item_contact_regroup; it only adds the default
     * component before delegating.
     */
    public static ContactRegroupBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #bind(View)}
     */
    @Deprecated
    public static ContactRegroupBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the view. The cast
        // narrows that generic binding to this type.
        return (ContactRegroupBinding2)bind(bindingComponent, view, R.layout.c_item_contact_regroup);
    }

    @NonNull
    public static ContactRegroupBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Takes the no-parent path further down, so the result is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactRegroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ContactRegroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true. A null root yields a view without parent layout params.
        return (ContactRegroupBinding2)inflateInternal(inflater, R.layout.c_item_contact_regroup, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ContactRegroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixed null root and false attach: the caller must add the returned root view to a
        // container itself.
        return (ContactRegroupBinding2)inflateInternal(inflater, R.layout.c_item_contact_regroup, null, false, bindingComponent);
    }
}
