/*
 * Typed handle for one room row in the find list. It exposes the root RelativeLayout, an avatar
 * image inside a FrameLayout, an online-status image, three text lines, a join label and two
 * spacer views. Static factories inflate the row layout, optionally attached to a parent, or bind
 * a row view that already exists. All of them use ViewDataBinding's bind or inflateInternal with
 * the same layout resource. Because rootLayout is declared here, callers can reach the row root
 * through this abstract type.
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

public abstract class ItemFindRoomBodyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewTop;

    /**
     * Views are taken in field order, starting with the root. A subclass must line up its slots
     * with this sequence.
     */
    public ItemFindRoomBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout
 , ImageView ivAvatar
 , ImageView ivOnline
 , FrameLayout flAvatar
, TextView tvDesc, TextView tvIntro, TextView tvJoin, TextView tvName, View viewLine, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivOnline = ivOnline;
        this.flAvatar = flAvatar;
        this.tvDesc = tvDesc;
        this.tvIntro = tvIntro;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.viewLine = viewLine;
        this.viewTop = viewTop;
    }

    /**
     * Suits binding a row view that is already inflated; it passes the default component, which
     * may be null.
     */
    public static ItemFindRoomBodyBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindRoomBodyBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must come from e_item_find_room_body, or the returned binding will not be of
        // this type.
        return (ItemFindRoomBodyBinding) bind(component, view, R.layout.e_item_find_room_body);
    }

    @NonNull
    public static ItemFindRoomBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindRoomBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z) {
        // For list rows, z is normally false; the parent supplies layout parameters and the list
        // attaches the row itself.
        return inflate(inflater, container, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindRoomBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z, @Nullable Object component) {
        // All row inflation ends here or in the overload below, both fixed to the same layout id.
        return (ItemFindRoomBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_find_room_body, container, z, component);
    }

    @Deprecated
    @NonNull
    public static ItemFindRoomBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row root gets no parent layout parameters.
        return (ItemFindRoomBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_find_room_body, null, false, component);
    }
}
