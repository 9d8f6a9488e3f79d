/*
 * Wraps layout h_item_chat_bot_more with three view references: an icon ImageView, a divider View
 * and a title TextView, together with the usual inflate and bind entry points. The overloads
 * without a component use DataBindingUtil's default component and pass through to the deprecated
 * forms, which call ViewDataBinding with this layout id.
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

public abstract class ItemChatBotMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * dividerView is typed as plain View, so an ImageView or TextView passed in its place still
   * compiles; the caller must supply the divider itself.
   */
  public ItemChatBotMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, View dividerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemChatBotMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; root layout attributes apply only once the row is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBotMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated row is added to root now or only gets root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBotMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_bot_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatBotMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_bot_more, null, false, component);
  }

  public static ItemChatBotMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBotMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from h_item_chat_bot_more.
    return (ItemChatBotMoreBinding)bind(component, view, R.layout.h_item_chat_bot_more);
  }
}
