/*
 * Gives typed access to the views of the find-message result layout: a search area, the root
 * LinearLayout, a message RecyclerView and a title TextView, each held in a final field. The
 * static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's bind or inflateInternal with the same layout resource. The
 * cast on each result depends on the library returning a binding of this type for that layout id,
 * so a view from any other layout does not yield one.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.message.R;

public abstract class ActivityFindMsgResultBinding extends ViewDataBinding {

    @NonNull
    public final View llSearch;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvMsg;
    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are set once, from views a subclass has already located in the tree. _localFieldCount
     * goes to ViewDataBinding, which uses it to size its observable-field tracking.
     */
    public ActivityFindMsgResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View llSearch, LinearLayout rootLayout, RecyclerView rvMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearch = llSearch;
        this.rootLayout = rootLayout;
        this.rvMsg = rvMsg;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the app-wide default component, which is null unless one was set through
     * DataBindingUtil.
     */
    public static ActivityFindMsgResultBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindMsgResultBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because bind matches on the layout id before the
        // cast applies.
        return (ActivityFindMsgResultBinding) bind(component, view, R.layout.e_activity_find_msg_result);
    }

    @NonNull
    public static ActivityFindMsgResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindMsgResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z) {
        // z is the attach-to-parent flag handed to the inflater. With z false, container only
        // supplies layout parameters and the root stays detached.
        return inflate(inflater, container, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindMsgResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z, @Nullable Object component) {
        return (ActivityFindMsgResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_find_msg_result, container, z, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFindMsgResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityFindMsgResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_find_msg_result, null, false, component);
    }
}
