/*
 * Maps the three views of layout R.layout.h_item_chat_mine_link, an icon, a title and a content
 * text, to final fields so code filling this layout reaches them without findViewById. Inflation
 * and binding both route through ViewDataBinding with that one layout id; the overloads lacking a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemChatMineLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  public ItemChatMineLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @NonNull
  public static ItemChatMineLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates detached with a null parent and
    // attachToRoot false; the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMineLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMineLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMineLinkBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatMineLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMineLinkBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_link, null, false, component);
  }

  public static ItemChatMineLinkBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMineLinkBinding bindView(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is R.layout.h_item_chat_mine_link; the downcast fails with
    // ClassCastException if bind yields a different binding class.
    return (ItemChatMineLinkBinding)bind(component, view, R.layout.h_item_chat_mine_link);
  }
}
