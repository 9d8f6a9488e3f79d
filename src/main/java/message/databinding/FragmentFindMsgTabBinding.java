/*
 * Typed handle for the find-message tab layout. It holds seven views: a selector row with its
 * icon, a title, a right-hand icon, a divider, the message list and an empty-state tip. The static
 * factories either inflate the layout or bind an existing instance of it. All of them pass through
 * ViewDataBinding's bind or inflateInternal with the same layout resource, and the result is cast
 * to this abstract type.
 */
package message.databinding;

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

import com.fennoza.message.R;

public abstract class FragmentFindMsgTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llSelect;
    @NonNull
    public final RecyclerView rvMsg;
    @NonNull
    public final TextView tvEmptyTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    /**
     * Parameters arrive in field order, not in the order the views sit in the layout. A subclass
     * must map its binding slots onto this order.
     */
    public FragmentFindMsgTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight, ImageView ivSelect, LinearLayout llSelect, RecyclerView rvMsg, TextView tvEmptyTip, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.ivSelect = ivSelect;
        this.llSelect = llSelect;
        this.rvMsg = rvMsg;
        this.tvEmptyTip = tvEmptyTip;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Delegates with the default component, which may be null when none was registered.
     */
    public static FragmentFindMsgTabBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindMsgTabBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from e_fragment_find_msg_tab.
        return (FragmentFindMsgTabBinding) bind(component, view, R.layout.e_fragment_find_msg_tab);
    }

    @NonNull
    public static FragmentFindMsgTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindMsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z) {
        // z is attach-to-parent. Pass false when a fragment or adapter will add the view to
        // container later.
        return inflate(inflater, container, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindMsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z, @Nullable Object component) {
        // Every inflate overload ends here or in the one below, so the layout id is fixed in these
        // two places.
        return (FragmentFindMsgTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_find_msg_tab, container, z, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFindMsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attach false, so the root has no container layout parameters.
        return (FragmentFindMsgTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_find_msg_tab, null, false, component);
    }
}
