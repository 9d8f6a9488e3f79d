/*
 * Holds typed references to the views of the w_activity_cloud_storage_space layout and offers
 * static ways to get such an object, either by inflating that layout or by attaching to a view
 * that already holds it. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil's default component and forwards to its inflateWithComponent or
 * bindWithComponent counterpart. Those call into ViewDataBinding, which builds the concrete
 * subclass, and the result is cast to this type. The four view fields are set once in the
 * constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class ActivityCloudStorageSpaceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView newIcon;
    @NonNull
    public final View searchLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sortText;

    /**
     * Subclasses pass the views they located in the layout in this order: icon, search area, list,
     * sort label. A subclass calling super must keep that order.
     */
    public ActivityCloudStorageSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView newIcon
        , View searchLayout
        , RecyclerView recyclerView
        , TextView sortText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newIcon = newIcon;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.sortText = sortText;
    }
    @NonNull
    public static ActivityCloudStorageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCloudStorageSpaceBinding inflateWithComponent(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root view is not added to
        // any ViewGroup, and the caller must place it itself.
        return (ActivityCloudStorageSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_storage_space, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCloudStorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCloudStorageSpaceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCloudStorageSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_storage_space, root, attachToRoot, bindingComponent);
    }
    public static ActivityCloudStorageSpaceBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudStorageSpaceBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCloudStorageSpaceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.w_activity_cloud_storage_space);
    }
}
