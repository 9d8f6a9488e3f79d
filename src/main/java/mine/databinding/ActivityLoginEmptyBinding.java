/*
 * Exposes five views of m_activity_oa_login (two LinearLayouts, a RecyclerView and two TextViews)
 * as final fields. inflate creates the tree from that layout, while bind adopts one already
 * inflated. In both cases, ViewDataBinding builds the concrete subclass, which passes the views to
 * the constructor in field order. The class name differs from the layout name, so a lookup must
 * use R.layout.m_activity_oa_login.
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
 * Binding of m_activity_oa_login: the OA QR login: emptyLayout is the identity list with the log-in button (shown once there are identities), listLayout the state without identities, with close. It declares no variables.
 */
public abstract class ActivityLoginEmptyBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, which the subclass maps from the view with id ll_empty.
     */
    @NonNull
    public final android.widget.LinearLayout listLayout;

    /**
     * Filled from slot 2, the view with id recyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Filled from slot 3, the view with id btn_login.
     */
    @NonNull
    public final android.widget.TextView btnLogin;

    /**
     * Filled from slot 4, which the subclass maps from the view with id ll_list.
     */
    @NonNull
    public final android.widget.LinearLayout emptyLayout;

    /**
     * Filled from slot 5, the view with id btn_close.
     */
    @NonNull
    public final android.widget.TextView btnClose;

    public ActivityLoginEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout listLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView btnLogin
        , android.widget.LinearLayout emptyLayout
        , android.widget.TextView btnClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.btnLogin = btnLogin;
        this.emptyLayout = emptyLayout;
        this.btnClose = btnClose;
    }

    @NonNull
    public static ActivityLoginEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag come from the caller, so with a parent given, the root's
        // layout_ params are applied.
        return inflateInternal(inflater, R.layout.m_activity_oa_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false: the root comes back detached and without its layout_
        // params.
        return inflateInternal(inflater, R.layout.m_activity_oa_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginEmptyBinding bind(@NonNull View view) {
        // Maps the views of a tree that already exists rather than inflating a new one.
        return (ActivityLoginEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_activity_oa_login);
    }
}
