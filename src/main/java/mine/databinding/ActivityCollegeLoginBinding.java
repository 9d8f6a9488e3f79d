/*
 * Exposes the avatar ImageView and the two TextViews of m_activity_college_login. The inflate
 * overloads create the tree, and bind adopts an existing one. ViewDataBinding then builds the
 * concrete subclass, which hands the views to the constructor in the order ivAvatar, tvLogin,
 * tvLoginCancel. Callers reach the views only through these fields, since the layout declares no
 * variables.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

/**
 * Binding of m_activity_college_login: the college web-login confirmation (avatar, log in, cancel). It declares no variables.
 */
public abstract class ActivityCollegeLoginBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, the view with id iv_avatar.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * Filled from slot 2, the view with id tv_login.
     */
    @NonNull
    public final android.widget.TextView tvLogin;

    /**
     * Filled from slot 3, the view with id tv_login_cancel.
     */
    @NonNull
    public final android.widget.TextView tvLoginCancel;

    public ActivityCollegeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvLogin
        , android.widget.TextView tvLoginCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvLogin = tvLogin;
        this.tvLoginCancel = tvLoginCancel;
    }

    @NonNull
    public static ActivityCollegeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag decide whether the root is attached and whether its
        // layout_ params are applied.
        return inflateInternal(inflater, R.layout.m_activity_college_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollegeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false; the root is returned detached.
        return inflateInternal(inflater, R.layout.m_activity_college_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCollegeLoginBinding bind(@NonNull View view) {
        // Maps an existing tree of this layout instead of inflating a new one.
        return (ActivityCollegeLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_activity_college_login);
    }
}
