/*
 * Holds seven views of the m_activity_mine_medal layout: three ImageViews, a LinearLayout
 * container, a RecyclerView and two TextViews. The constructor only stores what the subclass
 * passes. The static methods find or create the layout root and return the matching binding. The
 * shorter overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.mine.R;

public abstract class MineMedalActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWear;

    /**
     * The arguments arrive already cast by the subclass. The fields are final, so they cannot be
     * reassigned and stay tied to this one inflated tree.
     */
    public MineMedalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivBack, ImageView ivMedal, LinearLayout container,
        RecyclerView recyclerView, TextView tvTitle, TextView tvWear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivMedal = ivMedal;
        this.container = container;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvWear = tvWear;
    }

    public static MineMedalActivityBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineMedalActivityBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Works only on a view inflated from m_activity_mine_medal; the returned binding is cast
        // to this class.
        return (MineMedalActivityBinding)bind(bindingComponent, view, R.layout.m_activity_mine_medal);
    }

    @NonNull
    public static MineMedalActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineMedalActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. With attachToRoot false and a non-null root,
        // root only contributes layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineMedalActivityBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineMedalActivityBinding)inflateInternal(inflater, R.layout.m_activity_mine_medal, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineMedalActivityBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Produces a view with no parent; the caller must attach the root.
        return (MineMedalActivityBinding)ViewDataBinding.<MineMedalActivityBinding>inflateInternal(inflater, R.layout.m_activity_mine_medal, null, false, bindingComponent);
    }
}
