/*
 * Holds references to the nine views of the c_item_select_contact row: avatar, icon, more, online
 * and select images, the avatar and name containers, and the job and name texts. Static factories
 * inflate that layout or bind an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward, and the ones that take a component pass the
 * layout id to ViewDataBinding.inflateInternal or bind and cast the result.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ItemSelectContactBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ImageView onlineImage;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final FrameLayout avatarLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView jobText;
    /**
     * Assigned from the nameText constructor parameter.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The nine views arrive in a fixed order: five ImageViews, the FrameLayout, the LinearLayout,
     * then two TextViews. The subclass has to pass its slots in exactly this order, because
     * several arguments share a type and swapping two of them still compiles.
     */
    public ItemSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView iconImage
        , ImageView moreImage
        , ImageView onlineImage
        , ImageView selectImage
        , FrameLayout avatarLayout
        , LinearLayout nameLayout
        , TextView jobText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = avatarImage;
        this.iconImage = iconImage;
        this.moreImage = moreImage;
        this.onlineImage = onlineImage;
        this.selectImage = selectImage;
        this.avatarLayout = avatarLayout;
        this.nameLayout = nameLayout;
        this.jobText = jobText;
        this.tvName = nameText;
    }

    public static ItemSelectContactBinding getBinding(@NonNull View rootView) {
        // Uses the component from DataBindingUtil.getDefaultComponent().
        return getBinding(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectContactBinding getBinding(@NonNull View rootView, @Nullable Object bindingComponent) {
        // bind creates the binding for rootView's existing tree from this layout id, for use after
        // the row has already been inflated.
        return (ItemSelectContactBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.c_item_select_contact);
    }
    @NonNull
    public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). Pass the parent so the root's layout params are
        // resolved against it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemSelectContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_select_contact, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean no container layout params and no attachment.
        return (ItemSelectContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_select_contact, null, false, bindingComponent);
    }


}
