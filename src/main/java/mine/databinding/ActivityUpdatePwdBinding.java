package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

//数据绑定 m_activity_update_pwd  activity
public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
    
    @NonNull
    
    public final android.widget.EditText etAgainPwd;
    @NonNull
    public final android.widget.EditText etNewPwd;
    @NonNull
    public final android.widget.EditText etOldPwd;
    @NonNull
    public final android.widget.ImageView ivAgainPwd;
    @NonNull
    public final android.widget.ImageView ivNewPwd;
    @NonNull
    public final android.widget.ImageView ivOldPwd;
    @NonNull
    public final TextView tvOk;

    /**
     * Three EditTexts, three ImageViews and a TextView arrive by position. The EditTexts share a
     * type, so mixing up old, new and again still compiles but reads input from the wrong field.
     */
    public ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAgainPwd
        , android.widget.EditText etNewPwd
        , android.widget.EditText etOldPwd
        , android.widget.ImageView ivAgainPwd
        , android.widget.ImageView ivNewPwd
        , android.widget.ImageView ivOldPwd
        , TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAgainPwd = etAgainPwd;
        this.etNewPwd = etNewPwd;
        this.etOldPwd = etOldPwd;
        this.ivAgainPwd = ivAgainPwd;
        this.ivNewPwd = ivNewPwd;
        this.ivOldPwd = ivOldPwd;
        this.tvOk = tvOk;
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater  The LayoutInflater used to inflate the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the root's layout parameters from a parent are not
        // applied.
        return (ActivityUpdatePwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_update_pwd, null, false, bindingComponent);
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout.
    // * @param root     The root view of the binding layout
    // * @param attachToRoot whether the root view is the root of the binding layout.
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater     The LayoutInflater used to inflate the binding layout
    // * @param root           The root view of the binding layout.
    // * @param attachToRoot   whether the root view is the root of the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false.
        return (ActivityUpdatePwdBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.m_activity_update_pwd, root, attachToRoot, bindingComponent);
    }

    //将布局文件内的所有view找到并根据id绑定
    public static ActivityUpdatePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //将布局文件内的所有view找到并根据id绑定  *@deprecated Use {@link #bind(View)}.
    @Deprecated
    public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of m_activity_update_pwd, or the result cannot be this binding
        // type.
        return (ActivityUpdatePwdBinding)bind(bindingComponent, view, R.layout.m_activity_update_pwd);
    }
}
