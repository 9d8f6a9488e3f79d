/*
 * Gives typed access to the icon, the check mark and the label of the c_item_select_other layout.
 * A binding comes from an inflate overload or from bindView on a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil's default component and delegate. The
 * delegated versions cast the result of inflateInternal or bind to this type.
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

public abstract class SelectOtherItemBinding extends ViewDataBinding {

    /**
     * The arguments are stored by position: imivIcon goes to ivAvatar, imivCheck to checkImage and
     * tvLabel to labelText. A subclass must pass the two images in that order, because both have
     * the same type and a swap would not be caught at compile time.
     */
    public SelectOtherItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView imivIcon
            , @NonNull ImageView imivCheck
            , @NonNull TextView tvLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = imivIcon;
        this.checkImage = imivCheck;
        this.labelText = tvLabel;
    }

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public static SelectOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SelectOtherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_select_other, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SelectOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SelectOtherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_select_other, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a c_item_select_other layout, since bind matches it against
     * that id.
     */
    public static SelectOtherItemBinding bindView(@NonNull View view) {
        return SelectOtherItemBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectOtherItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (SelectOtherItemBinding) bind(bindingComponent, view, R.layout.c_item_select_other);
    }
}
