package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mvp.widget.StatusBarView;
import com.fennoza.mine.R;

//数据绑定  m_activity_medal activity
public abstract class ActivityMedalBinding extends ViewDataBinding {
    
    @NonNull
    
    public final FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivMedal;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final StatusBarView statusBarHeight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAction;

    /**
     * Ten views arrive by position. The four ImageViews ivAvatar, ivShare, ivMore and ivMedal sit
     * side by side, and so do the two TextViews. Swapping any of these still compiles but binds
     * the wrong view.
     */
    public ActivityMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivMedal
        , android.widget.LinearLayout llContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , StatusBarView statusBarHeight
        , TextView tvTitle
        , TextView tvAction
    ) {
        // Every field is final, so it is set once here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivAvatar = ivAvatar;
        this.ivShare = ivShare;
        this.ivMore = ivMore;
        this.ivMedal = ivMedal;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.statusBarHeight = statusBarHeight;
        this.tvTitle = tvTitle;
        this.tvAction = tvAction;
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout
    @NonNull
    public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater  The LayoutInflater used to inflate the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the root's layout parameters from a parent are not
        // applied.
        return (ActivityMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_medal, null, false, bindingComponent);
    }

    //inflate绑定 * @param inflater The LayoutInflater used to inflate the binding layout.
    // * @param root     The root view of the binding layout
    // * @param attachToRoot whether the root view is the root of the binding layout.
    @NonNull
    public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //inflate绑定 * @param inflater     The LayoutInflater used to inflate the binding layout
    // * @param root           The root view of the binding layout.
    // * @param attachToRoot   whether the root view is the root of the binding layout
    // * @param bindingComponent The DataBindingComponent to use with this binding
    @Deprecated
    @NonNull
    public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false.
        return (ActivityMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_medal, root, attachToRoot, bindingComponent);
    }

    //将布局文件内的所有view找到并根据id绑定
    public static ActivityMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //将布局文件内的所有view找到并根据id绑定  *@deprecated Use {@link #bind(View)}.
    @Deprecated
    public static ActivityMedalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of m_activity_medal, or the result cannot be this binding type.
        return (ActivityMedalBinding)bind(bindingComponent, view, R.layout.m_activity_medal);
    }
}
