package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

//数据绑定 m_item_organization_head
public abstract class ItemOrganizationHeadBinding extends ViewDataBinding {
    
    /**
     * There are four select images but only three row layouts; ivSelectFourth has no matching ll
     * field.
     */
    @NonNull
    
    public final android.widget.ImageView ivSelectFirst;
    @NonNull
    public final android.widget.ImageView ivSelectSecond;
    @NonNull
    public final android.widget.ImageView ivSelectThird;
    @NonNull
    public final android.widget.ImageView ivSelectFourth;
    @NonNull
    public final android.widget.LinearLayout llFirst;
    @NonNull
    public final android.widget.LinearLayout llSecond;
    @NonNull
    public final android.widget.LinearLayout llThird;

    /**
     * Seven views arrive by position: four ImageViews, then three LinearLayouts. Swapping two of
     * the same type still compiles and silently binds the wrong view.
     */
    public ItemOrganizationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelectFirst
        , android.widget.ImageView ivSelectSecond
        , android.widget.ImageView ivSelectThird
        , android.widget.ImageView ivSelectFourth
        , android.widget.LinearLayout llFirst
        , android.widget.LinearLayout llSecond
        , android.widget.LinearLayout llThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectFirst = ivSelectFirst;
        this.ivSelectSecond = ivSelectSecond;
        this.ivSelectThird = ivSelectThird;
        this.ivSelectFourth = ivSelectFourth;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout
    @NonNull
    public static ItemOrganizationHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater  The LayoutInflater used to inflate the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ItemOrganizationHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the root's layout parameters from a parent are not
        // applied.
        return (ItemOrganizationHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_item_organization_head, null, false, bindingComponent);
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout.
    // * @param root     The root view of the binding layout
    // * @param attachToRoot whether the root view is the root of the binding layout.
    @NonNull
    public static ItemOrganizationHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // An item view usually needs the list's parent here with attachToRoot false, so the
        // parent's layout parameters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater     The LayoutInflater used to inflate the binding layout
    // * @param root           The root view of the binding layout.
    // * @param attachToRoot   whether the root view is the root of the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ItemOrganizationHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false.
        return (ItemOrganizationHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_item_organization_head, root, attachToRoot, bindingComponent);
    }

    //将布局文件内的所有view找到并根据id绑定
    public static ItemOrganizationHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //将布局文件内的所有view找到并根据id绑定  *@deprecated Use {@link #bind(View)}.
    @Deprecated
    public static ItemOrganizationHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of m_item_organization_head, or the result cannot be this binding
        // type.
        return (ItemOrganizationHeadBinding)bind(bindingComponent, view, R.layout.m_item_organization_head);
    }
}
