package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

//数据绑定 m_activity_state_edit  activity
public abstract class ActivityStateEditBinding extends ViewDataBinding {
    
    @NonNull
    
    public final android.widget.EditText etState;
    @NonNull
    
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The implementation passes both views by position, and local field count 0. etState must be
     * an EditText and recyclerView a RecyclerView, or its casts fail when it is built.
     */
    public ActivityStateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etState
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etState = etState;
        this.recyclerView = recyclerView;
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout
    @NonNull
    public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater  The LayoutInflater used to inflate the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout parameters from a
        // parent are not applied.
        return (ActivityStateEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_state_edit, null, false, bindingComponent);
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout.
    // * @param root     The root view of the binding layout
    // * @param attachToRoot whether the root view is the root of the binding layout.
    @NonNull
    public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout is added to root, but the binding still holds the
        // layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater     The LayoutInflater used to inflate the binding layout
    // * @param root           The root view of the binding layout.
    // * @param attachToRoot   whether the root view is the root of the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false.
        return (ActivityStateEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_state_edit, root, attachToRoot, bindingComponent);
    }

    //将布局文件内的所有view找到并根据id绑定
    public static ActivityStateEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //将布局文件内的所有view找到并根据id绑定  *@deprecated Use {@link #bind(View)}.
    @Deprecated
    public static ActivityStateEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of m_activity_state_edit, or the result cannot be this binding
        // type.
        return (ActivityStateEditBinding)bind(bindingComponent, view, R.layout.m_activity_state_edit);
    }
}
