/*
 * Gives typed access to the views of the w_activity_cloud_storage_new_space layout. Callers reach
 * the image, the two LinearLayouts, the list, the title, the two text inputs and the divider
 * through public final fields instead of looking up ids. Each inflate overload passes the layout
 * id to ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. Whichever is
 * used, the result is cast to this type, and when no component is given
 * DataBindingUtil.getDefaultComponent() is supplied.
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

public abstract class ActivityCloudStorageNewSpaceBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText sizeEdit;
    @NonNull
    public final android.view.View dividerView;


    /**
     * Super records the component, root and count of observed local fields first; then each view
     * is stored exactly as given, with the parameter named imageView ending up in ivAvatar.
     */
    public ActivityCloudStorageNewSpaceBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        android.widget.ImageView imageView, android.widget.LinearLayout layoutTop,
        android.widget.LinearLayout layoutBottom,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView titleText, android.widget.EditText nameEdit,
        android.widget.EditText sizeEdit, android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = imageView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.sizeEdit = sizeEdit;
        this.dividerView = dividerView;
    }

    /**
     * Inflates with no parent and the default component, so the returned root is not attached to
     * any ViewGroup.
     */
    @NonNull
    public static ActivityCloudStorageNewSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; when false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityCloudStorageNewSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCloudStorageNewSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Both component-taking overloads end here or in the one below, so the layout id is named
        // only in these inflate calls and in bind.
        return (ActivityCloudStorageNewSpaceBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.w_activity_cloud_storage_new_space, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCloudStorageNewSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityCloudStorageNewSpaceBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.w_activity_cloud_storage_new_space, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one; the typed
     * result is a cast of what ViewDataBinding.bind returns.
     */
    public static ActivityCloudStorageNewSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudStorageNewSpaceBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityCloudStorageNewSpaceBinding) ViewDataBinding.bind(component, view,
            R.layout.w_activity_cloud_storage_new_space);
    }
}
