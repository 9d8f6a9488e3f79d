/*
 * Gives typed access to the w_item_cloud_storage_more layout through two TextView fields, nameView
 * and moreView. The inflate overloads and bind pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 * DataBindingUtil.getDefaultComponent() is used whenever no component is given.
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

public abstract class ItemCloudStorageMoreBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView moreView;


    /**
     * Super stores component, root and observed field count; the two text views are then kept in
     * parameter order.
     */
    public ItemCloudStorageMoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        android.widget.TextView nameView, android.widget.TextView moreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.moreView = moreView;
    }

    /**
     * Builds a detached layout with the default component.
     */
    @NonNull
    public static ItemCloudStorageMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the layout to root; false only borrows root's layout parameters, as a
     * list item usually needs.
     */
    @NonNull
    public static ItemCloudStorageMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCloudStorageMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Overloads that take a component end here or below, where the layout id is supplied.
        return (ItemCloudStorageMoreBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.w_item_cloud_storage_more, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCloudStorageMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation with a null parent and no attaching.
        return (ItemCloudStorageMoreBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.w_item_cloud_storage_more, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemCloudStorageMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCloudStorageMoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCloudStorageMoreBinding) ViewDataBinding.bind(component, view, R.layout.w_item_cloud_storage_more);
    }
}
