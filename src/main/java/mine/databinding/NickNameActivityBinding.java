/*
 * Gives the nickname screen typed access to its text field. inflate and bind pass the layout id to
 * ViewDataBinding, which creates the concrete binding and hands etContent to the constructor.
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
 * Binding of m_activity_nick_name: the nickname editor. It declares no variables.
 */
public abstract class NickNameActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etContent;

    public NickNameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
    }

    @NonNull
    public static NickNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root, and root may be null.
        return inflateInternal(inflater, R.layout.m_activity_nick_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NickNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false.
        return inflateInternal(inflater, R.layout.m_activity_nick_name, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NickNameActivityBinding bind(@NonNull View view) {
        // The view must be the root of an m_activity_nick_name layout for the cast to hold.
        return (NickNameActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_activity_nick_name);
    }
}
