/*
 * Exposes the four named views of a staff row: avatar, online image, name and sign text, all set
 * by a subclass constructor. Callers either inflate a new row or bind a row view that already
 * exists, and both look up the layout with the default binding component.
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
 * Typed access to the views of R.layout.c_item_organization_users: a staff row.
 */
public abstract class ItemOrganizationUsersBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView onlineView;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView signView;

    /**
     * The views arrive in slot order 1 to 4, so a subclass must pass them as avatar, online, name,
     * sign.
     */
    public ItemOrganizationUsersBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView ivAvatar,
        android.widget.ImageView onlineView,
        android.widget.TextView tvName,
        android.widget.TextView signView) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.onlineView = onlineView;
        this.tvName = tvName;
        this.signView = signView;
    }

    @NonNull
    public static ItemOrganizationUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater semantics: with attachToRoot false, root only supplies layout
        // parameters and the new row is not added to it.
        return (ItemOrganizationUsersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_organization_users, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrganizationUsersBinding bind(@NonNull View view) {
        // The view must belong to this layout; otherwise the cast fails.
        return (ItemOrganizationUsersBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c_item_organization_users);
    }
}
