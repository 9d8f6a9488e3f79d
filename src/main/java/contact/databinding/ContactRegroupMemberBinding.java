/*
 * Typed view holder for the c_item_contact_regroup_member layout, keeping final references to an
 * avatar image, a select icon and a name label. The bind overloads wrap a view inflated earlier,
 * and the inflate overloads build a new one. Every path reaches ViewDataBinding.bind or
 * inflateInternal with this one layout id and casts the result. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. A concrete subclass finds the three views
 * and hands them to the constructor.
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

public abstract class ContactRegroupMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;

    /**
     * Argument order is avatar, select, name. A subclass passing views in another order would give
     * fields the wrong widgets, with no error if the types match.
     */
    public ContactRegroupMemberBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivSelect, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    /**
     * Adds the default component and defers to the two-argument form.
     */
    public static ContactRegroupMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #bind(View)}
     */
    @Deprecated
    public static ContactRegroupMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses the matching binding class for the view. The cast narrows the
        // generic return.
        return (ContactRegroupMemberBinding)bind(bindingComponent, view, R.layout.c_item_contact_regroup_member);
    }

    @NonNull
    public static ContactRegroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the null-root variant, so the new view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactRegroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ContactRegroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root right away. With a null root it gets no
        // parent layout params.
        return (ContactRegroupMemberBinding)inflateInternal(inflater, R.layout.c_item_contact_regroup_member, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ContactRegroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates without a parent and without attaching.
        return (ContactRegroupMemberBinding)inflateInternal(inflater, R.layout.c_item_contact_regroup_member, null, false, bindingComponent);
    }
}
