/*
 * Typed holder for layout e_item_system: an avatar ImageView, a content LinearLayout, a
 * RelativeLayout container, seven TextViews and a plain View. Inflate overloads converge on
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads on ViewDataBinding.bind.
 * The single-argument forms pass DataBindingUtil.getDefaultComponent() as the component.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class ItemSystemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVerify;
    @NonNull
    public final View viewLine;
    /**
     * Views are received positionally in this order and stored unchanged. The subclass passes them
     * in the same sequence, so reordering the parameters alone would assign views to the wrong
     * fields or make its casts fail.
     */
    public ItemSystemBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView ivAvatar, LinearLayout llContent, RelativeLayout rlContainer, TextView tvContent,
        TextView tvFrom, TextView tvName, TextView tvPosition, TextView tvStatus, TextView tvTime,
        TextView tvVerify, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llContent = llContent;
        this.rlContainer = rlContainer;
        this.tvContent = tvContent;
        this.tvFrom = tvFrom;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvVerify = tvVerify;
        this.viewLine = viewLine;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the row gets no layout params from a
     * parent.
     */
    @NonNull
    public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the view takes the parent's layout params but is not
     * added. With true, it is also added to root.
     */
    @NonNull
    public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSystemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_item_system, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemSystemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_item_system, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from e_item_system rather than inflating a new one.
     */
    public static ItemSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSystemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSystemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.e_item_system);
    }
}
