/*
 * Gives typed access to the header image of the c_item_select_header layout through headerIcon.
 * Callers either inflate the layout with an inflate overload or attach to an existing view with
 * bindView. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward the call. The forwarded versions cast the result of inflateInternal or bind to this
 * type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class SelectHeaderBinding extends ViewDataBinding {

    /**
     * The imageView2 argument becomes headerIcon and is never reassigned.
     */
    public SelectHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView imageView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerIcon = imageView2;
    }

    /**
     * 头部图标
     */
    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public static SelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SelectHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_select_header, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SelectHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_select_header, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a c_item_select_header layout, matching the layout id passed to
     * bind.
     */
    public static SelectHeaderBinding bindView(@NonNull View view) {
        return SelectHeaderBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectHeaderBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (SelectHeaderBinding) bind(bindingComponent, view, R.layout.c_item_select_header);
    }
}
