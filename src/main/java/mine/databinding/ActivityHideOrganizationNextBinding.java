package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

//数据绑定 m_activity_hide_organization_next  activity
public abstract class ActivityHideOrganizationNextBinding extends ViewDataBinding {
    
    @NonNull
    
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * recyclerView is the layout's root view itself, since the implementation passes slot 0 here.
     */
    public ActivityHideOrganizationNextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout
    @NonNull
    public static ActivityHideOrganizationNextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater  The LayoutInflater used to inflate the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ActivityHideOrganizationNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the RecyclerView's layout parameters from a parent are
        // not applied.
        return (ActivityHideOrganizationNextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_hide_organization_next, null, false,
                bindingComponent);
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout.
    // * @param root     The root view of the binding layout
    // * @param attachToRoot whether the root view is the root of the binding layout.
    @NonNull
    public static ActivityHideOrganizationNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the RecyclerView is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater     The LayoutInflater used to inflate the binding layout
    // * @param root           The root view of the binding layout.
    // * @param attachToRoot   whether the root view is the root of the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ActivityHideOrganizationNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false.
        return (ActivityHideOrganizationNextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_hide_organization_next, root, attachToRoot, bindingComponent);
    }

    //将布局文件内的所有view找到并根据id绑定
    public static ActivityHideOrganizationNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //将布局文件内的所有view找到并根据id绑定  *@deprecated Use {@link #bind(View)}.
    @Deprecated
    public static ActivityHideOrganizationNextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the RecyclerView root of m_activity_hide_organization_next, or the result
        // cannot be this binding type.
        return (ActivityHideOrganizationNextBinding)bind(bindingComponent, view, R.layout.m_activity_hide_organization_next);
    }
}
