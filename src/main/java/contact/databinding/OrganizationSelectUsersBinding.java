/*
 * Typed view holder for the c_item_organization_select_users row layout. It keeps final references
 * to an avatar image, an online-state icon, a select icon, the FrameLayout around the avatar, the
 * RelativeLayout around the name and the name label. The static factories either wrap a view
 * inflated earlier (bind) or inflate a new one. Both routes end in ViewDataBinding.bind or
 * inflateInternal with that one layout id and are cast back to this type. The overloads without a
 * component argument add DataBindingUtil.getDefaultComponent(). A concrete subclass supplies all
 * six views through the constructor.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class OrganizationSelectUsersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final FrameLayout rlAvatar;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final TextView tvName;

    /**
     * The constructor order is ivAvatar, ivOnline, ivSelect, rlAvatar, rlName, tvName. The three
     * ImageViews share a type, so passing them in the wrong order compiles but points the fields
     * at the wrong icons.
     */
    public OrganizationSelectUsersBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivOnline, ImageView ivSelect, FrameLayout rlAvatar, RelativeLayout rlName, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivOnline = ivOnline;
        this.ivSelect = ivSelect;
        this.rlAvatar = rlAvatar;
        this.rlName = rlName;
        this.tvName = tvName;
    }

    /**
     * Wraps a view inflated earlier from this layout with the default component.
     */
    public static OrganizationSelectUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #bind(View)}
     */
    @Deprecated
    public static OrganizationSelectUsersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class for the view, and the cast narrows the generic
        // result.
        return (OrganizationSelectUsersBinding)bind(bindingComponent, view, R.layout.c_item_organization_select_users);
    }

    @NonNull
    public static OrganizationSelectUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the null-root overload, so the new row is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganizationSelectUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static OrganizationSelectUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is attached to root only if attachToRoot is true. A null root means no parent
        // layout params are applied.
        return (OrganizationSelectUsersBinding)inflateInternal(inflater, R.layout.c_item_organization_select_users, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated    Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static OrganizationSelectUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds the row with no parent and no attach. Adapters typically attach it when the row
        // is shown.
        return (OrganizationSelectUsersBinding)inflateInternal(inflater, R.layout.c_item_organization_select_users, null, false, bindingComponent);
    }
}
