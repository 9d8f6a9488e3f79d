/*
 * Typed holder for layout e_item_find_mate_body. It exposes a RelativeLayout with avatar, online
 * and resign ImageViews, a FrameLayout container, four TextViews and a plain View. Inflate
 * overloads chain to ViewDataBinding.inflateInternal with that layout id, and bind overloads to
 * ViewDataBinding.bind. The short forms supply DataBindingUtil.getDefaultComponent().
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class ItemPriraToBodyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final ImageView ivResign;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvApp;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewLine;
    /**
     * Views are received positionally in this order and stored unchanged. The subclass passes them
     * in the same sequence, so reordering the parameters alone would assign views to the wrong
     * fields or make its casts fail.
     */
    public ItemPriraToBodyBinding(Object bindingComponent, View root, int localFieldCount,
        RelativeLayout rlAvatar, ImageView ivAvatar, ImageView ivOnline, ImageView ivResign,
        FrameLayout flContainer, TextView tvApp, TextView tvIntro, TextView tvName,
        TextView tvTime, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.rlAvatar = rlAvatar;
        this.ivAvatar = ivAvatar;
        this.ivOnline = ivOnline;
        this.ivResign = ivResign;
        this.flContainer = flContainer;
        this.tvApp = tvApp;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    /**
     * Same as inflating with a null parent and attachToRoot false, so the returned root carries no
     * layout params from a parent.
     */
    @NonNull
    public static ItemPriraToBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent ViewGroup with attachToRoot false gives the row that parent's layout
     * params without adding it. With true, the row is also added to root.
     */
    @NonNull
    public static ItemPriraToBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPriraToBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPriraToBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_item_find_mate_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPriraToBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemPriraToBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_item_find_mate_body, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from e_item_find_mate_body instead of creating a new tree.
     */
    public static ItemPriraToBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPriraToBodyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemPriraToBodyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.e_item_find_mate_body);
    }
}
