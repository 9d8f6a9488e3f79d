/*
 * Wraps the h_item_chat_bi_packet layout in a binding whose public final fields point at its icon,
 * container, root and four text views, fixed at construction. Callers get an instance by inflating
 * the layout or by binding an existing root. Each path passes through an overload that takes a
 * DataBindingComponent, defaulting to DataBindingUtil.getDefaultComponent(), and ends in
 * ViewDataBinding with the layout id.
 */
package chat.databinding;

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

import com.fennoza.chat.R;

public abstract class ItemChatBiPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Each argument is stored once in its matching final field, so the view references can't change
   * for the life of the binding.
   */
  public ItemChatBiPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, RelativeLayout rootLayout, TextView titleText,
      TextView subtitleText, TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public static ItemChatBiPacketBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBiPacketBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatBiPacketBinding)bind(component, view, R.layout.h_item_chat_bi_packet);
  }

  @NonNull
  public static ItemChatBiPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBiPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument inflateWith. When attachToParent is true the inflated root is
    // added to parent; when false, parent only supplies layout parameters.
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBiPacketBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemChatBiPacketBinding)inflateInternal(inflater, R.layout.h_item_chat_bi_packet, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatBiPacketBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters and
    // is not attached anywhere.
    return (ItemChatBiPacketBinding)inflateInternal(inflater, R.layout.h_item_chat_bi_packet, null, false, component);
  }
}
