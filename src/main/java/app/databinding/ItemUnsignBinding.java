/*
 * Gives typed access to the w_item_unsign layout through an ImageView field, avatarImage, and a
 * TextView field, nameText. The inflate overloads and bind all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result.
 * DataBindingUtil.getDefaultComponent() is used when the caller supplies no component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ItemUnsignBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;


    /**
     * Super keeps the component, root and observed local field count; then the image and name
     * views are stored.
     */
    public ItemUnsignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView avatarImage, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ItemUnsignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, which suits inflating a list
     * row.
     */
    @NonNull
    public static ItemUnsignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnsignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The component-taking overloads are where the layout id is supplied to inflation.
        return (ItemUnsignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_item_unsign,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemUnsignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above with a null parent and no attaching.
        return (ItemUnsignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_item_unsign,
            null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of creating a new one.
     */
    public static ItemUnsignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUnsignBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemUnsignBinding) ViewDataBinding.bind(component, view, R.layout.w_item_unsign);
    }
}
