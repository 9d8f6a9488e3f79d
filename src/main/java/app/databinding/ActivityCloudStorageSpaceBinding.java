package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

/**
 * Base for the storage space screen: a new icon, a search area, the list and a sort label.
 */
public abstract class ActivityCloudStorageSpaceBinding extends ViewDataBinding {
    // views
    @i.m0_2
    public final ImageView newIcon;
    /**
     * Typed as a plain View, so any view type in the layout fits here. The widgets inside the
     * search area are not reachable through this field.
     */
    @i.m0_2
    public final View searchLayout;
    @i.m0_2
    public final RecyclerView recyclerView;
    @i.m0_2
    public final TextView sortText;

    /**
     * Arguments arrive already cast, in the order newIcon, searchLayout, recyclerView, sortText.
     * Subclasses must keep this order.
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
    @i.m0_2
    public static ActivityCloudStorageSpaceBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflateWithComponent(inflater, j3.j_2.i());
    }
    @Deprecated
    @i.m0_2
    public static ActivityCloudStorageSpaceBinding inflateWithComponent(@i.m0_2 LayoutInflater inflater,@i.o0_2 Object bindingComponent) {
        return (ActivityCloudStorageSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_storage_space, null, false, bindingComponent);
    }
    @i.m0_2
    public static ActivityCloudStorageSpaceBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, j3.j_2.i());
    }
    @Deprecated
    @i.m0_2
    public static ActivityCloudStorageSpaceBinding inflateWithComponent(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup root, boolean attachToRoot, @i.o0_2 Object bindingComponent) {
        return (ActivityCloudStorageSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_storage_space, root, attachToRoot, bindingComponent);
    }
    public static ActivityCloudStorageSpaceBinding bind(@i.m0_2 View view) {
        return bindWithComponent(view, j3.j_2.i());
    }

    @Deprecated
    public static ActivityCloudStorageSpaceBinding bindWithComponent(@i.m0_2 View view, @i.o0_2 Object bindingComponent) {
        // view must be the root of w_activity_cloud_storage_space for this cast to hold.
        return (ActivityCloudStorageSpaceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.w_activity_cloud_storage_space);
    }
}
