/*
 * Typed view holder for layout e_activity_ding_msg_add, exposing its message EditText,
 * LinearLayout container and title TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The short forms fill in DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class ActivityDingMsgAddBinding extends ViewDataBinding {

    @NonNull
    public final EditText etMessage;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvTitle;
    /**
     * Called by the concrete subclass once the views are found in the tree. localFieldCount tells
     * the base class how many observable fields it tracks.
     */
    public ActivityDingMsgAddBinding(Object bindingComponent, View root, int localFieldCount,
        EditText etMessage, LinearLayout llContainer, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.etMessage = etMessage;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    /**
     * Same as inflating with a null parent and attachToRoot false: the view gets no layout params
     * from a parent and is not attached anywhere.
     */
    @NonNull
    public static ActivityDingMsgAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params. With attachToRoot true, the inflated view is also
     * added to root.
     */
    @NonNull
    public static ActivityDingMsgAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDingMsgAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDingMsgAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_ding_msg_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityDingMsgAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityDingMsgAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_ding_msg_add, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityDingMsgAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDingMsgAddBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityDingMsgAddBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.e_activity_ding_msg_add);
    }
}
