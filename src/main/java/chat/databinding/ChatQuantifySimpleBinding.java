/*
 * Gives typed access to the single TextView of h_item_chat_quantify_simple. Static inflate methods
 * create the view tree and its binding, and bind wraps a tree already inflated from that layout;
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ChatQuantifySimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Stores the one TextView; the remaining arguments go unchanged to ViewDataBinding.
   */
  public ChatQuantifySimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ChatQuantifySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatQuantifySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatQuantifySimpleBinding>inflateInternal(inflater, R.layout.h_item_chat_quantify_simple, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatQuantifySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatQuantifySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent, leaving the result detached for the caller to place.
    return ViewDataBinding.<ChatQuantifySimpleBinding>inflateInternal(inflater, R.layout.h_item_chat_quantify_simple, null, false, bindingComponent);
  }

  public static ChatQuantifySimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatQuantifySimpleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast needs a view inflated from h_item_chat_quantify_simple; any other binding type
    // fails with ClassCastException.
    return (ChatQuantifySimpleBinding)bind(bindingComponent, view, R.layout.h_item_chat_quantify_simple);
  }
}
