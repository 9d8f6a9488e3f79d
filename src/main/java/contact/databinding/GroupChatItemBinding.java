/*
 * Gives typed access to the avatar image, the owner marker image and the name text of the
 * c_item_group_chat layout. Callers obtain a binding either through an inflate overload or through
 * bindView on a view that is already inflated. Overloads without a component argument substitute
 * DataBindingUtil's default component and delegate. The delegated versions cast the result of
 * inflateInternal or bind to this type.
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

public abstract class GroupChatItemBinding extends ViewDataBinding {

    /**
     * The three views are taken in the order avatar, owner, name and stored in ivAvatar,
     * ownerImage and tvName. A subclass that passes them in a different order would put views into
     * fields of the wrong type or meaning.
     */
    public GroupChatItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView imivAvatar
            , @NonNull ImageView imivOwner
            , @NonNull TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = imivAvatar;
        this.ownerImage = imivOwner;
        this.tvName = tvName;
    }

    /**
     * 头像
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * 拥有者标识
     */
    @NonNull
    public final ImageView ownerImage;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public static GroupChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (GroupChatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_group_chat, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GroupChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GroupChatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_group_chat, null, false, bindingComponent);
    }

    /**
     * Expects the root of a c_item_group_chat layout, because bind is given that layout id.
     */
    public static GroupChatItemBinding bindView(@NonNull View view) {
        return GroupChatItemBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupChatItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (GroupChatItemBinding) bind(bindingComponent, view, R.layout.c_item_group_chat);
    }
}
