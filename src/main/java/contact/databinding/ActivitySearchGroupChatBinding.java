/*
 * Holds the eight views of the group-chat search screen as public, non-null fields: the search row
 * with its name text, and a card with avatar, name, number, description and join views. Both
 * static factories go through ViewDataBinding with the default DataBindingComponent and
 * R.layout.c_activity_search_group_chat, then cast the result to this type. inflate creates new
 * views, while bind wraps a view already inflated from this layout.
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
 * Typed access to the views of R.layout.c_activity_search_group_chat: the search row and the found room card.
 */
public abstract class ActivitySearchGroupChatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.TextView searchNameView;
    @NonNull
    public final android.widget.LinearLayout containView;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView numberView;
    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final android.widget.TextView joinView;

    /**
     * Fields are assigned in parameter order. Five of the views are TextViews, so a caller passing
     * them in the wrong order would still compile but wire the wrong views.
     */
    public ActivitySearchGroupChatBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout searchLayout,
        android.widget.TextView searchNameView,
        android.widget.LinearLayout containView,
        android.widget.ImageView ivAvatar,
        android.widget.TextView tvName,
        android.widget.TextView numberView,
        android.widget.TextView descView,
        android.widget.TextView joinView) {
        super(bindingComponent, root, localFieldCount);
        this.searchLayout = searchLayout;
        this.searchNameView = searchNameView;
        this.containView = containView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.numberView = numberView;
        this.descView = descView;
        this.joinView = joinView;
    }

    @NonNull
    public static ActivitySearchGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, and the returned
        // binding's root is the newly inflated view.
        return (ActivitySearchGroupChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_search_group_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchGroupChatBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new one; the result is cast
        // to this type.
        return (ActivitySearchGroupChatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c_activity_search_group_chat);
    }
}
