/*
 * Declares typed handles for the e_fragment_ding_msg_tab layout: an empty-state icon, a message
 * RecyclerView and an all-read text. Its static methods either bind a view already inflated from
 * that layout or inflate a new one. Every path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The data binding mapper then creates the
 * concrete subclass that fills the fields.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.message.R;

public abstract class FragmentDingMsgTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView allReadText;

    /**
     * Views arrive already resolved by the subclass; this constructor only stores them in the
     * final fields.
     */
    public FragmentDingMsgTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon
        , RecyclerView messageList
        , TextView allReadText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.messageList = messageList;
        this.allReadText = allReadText;
    }

    public static FragmentDingMsgTabBinding bindView(@NonNull View view) {
        // Passes the default component from DataBindingUtil.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDingMsgTabBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (FragmentDingMsgTabBinding) ViewDataBinding.bind(component, view, R.layout.e_fragment_ding_msg_tab);
    }

    @NonNull
    public static FragmentDingMsgTabBinding inflateView(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and no layout params from one; the caller must attach it.
        return inflateDetached(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDingMsgTabBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null. When attachToParent is true, the root is added to parent.
        return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDingMsgTabBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast is valid because the mapper builds the class generated for this layout id.
        return (FragmentDingMsgTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_ding_msg_tab, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDingMsgTabBinding inflateDetached(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDingMsgTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_ding_msg_tab, null, false, component);
    }
}
