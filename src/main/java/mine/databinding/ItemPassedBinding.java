package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

//数据绑定 m_item_passed
public abstract class ItemPassedBinding extends ViewDataBinding {
    
    @NonNull
    
    public final android.widget.ImageView ivLongPressed;

    /**
     * The single image arrives by position from the implementation, with the local field count it
     * chooses.
     */
    public ItemPassedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLongPressed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLongPressed = ivLongPressed;
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout
    @NonNull
    public static ItemPassedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater  The LayoutInflater used to inflate the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ItemPassedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the root's layout parameters from a parent are not
        // applied.
        return (ItemPassedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_item_passed, null, false, bindingComponent);
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout.
    // * @param root     The root view of the binding layout
    // * @param attachToRoot whether the root view is the root of the binding layout.
    @NonNull
    public static ItemPassedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list item, pass the list's parent with attachToRoot false so the parent's layout
        // parameters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater     The LayoutInflater used to inflate the binding layout
    // * @param root           The root view of the binding layout.
    // * @param attachToRoot   whether the root view is the root of the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ItemPassedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false.
        return (ItemPassedBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.m_item_passed, root, attachToRoot, bindingComponent);
    }

    //将布局文件内的所有view找到并根据id绑定
    public static ItemPassedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //将布局文件内的所有view找到并根据id绑定  *@deprecated Use {@link #bind(View)}.
    @Deprecated
    public static ItemPassedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of m_item_passed, or the result cannot be this binding type.
        return (ItemPassedBinding)bind(bindingComponent, view, R.layout.m_item_passed);
    }
}
