/*
 * Abstract data binding for the list item layout e_item_ding_user_read, holding its avatar image
 * and name text. The inflate and bind factories return the concrete subclass, which passes both
 * views to the constructor.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

/**
 * Typed access to the views of R.layout.e_item_ding_user_read.
 */
public abstract class DingUserReadItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * ivAvatar comes before tvName, matching slots 1 and 2 in the subclass.
     */
    public DingUserReadItemBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView ivAvatar,
        android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @NonNull
    public static DingUserReadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast fails if the binding built for this layout is some other class.
        return (DingUserReadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_ding_user_read, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DingUserReadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static DingUserReadItemBinding bind(@NonNull View view) {
        // Only for a view inflated from e_item_ding_user_read, since that id picks the binding
        // built.
        return (DingUserReadItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_item_ding_user_read);
    }
}
