/*
 * Gives typed access to the two views of the h_item_chat_other_default layout: a
 * MaxWidthRelativeLayout and a TextView. Each static bind and inflate overload ends in one of two
 * ViewDataBinding helpers, called with this layout's resource id. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent().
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
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public abstract class ChatOtherDefaultBinding extends ViewDataBinding {
  @NonNull
  public final MaxWidthRelativeLayout contentLayout;

  @NonNull
  public final TextView messageText;

  /**
   * The class is abstract, so a subclass passes in the views it has already found; both fields are
   * final and set once here.
   */
  public ChatOtherDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxWidthRelativeLayout contentLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  public static ChatOtherDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding to create from the layout id given, which is why its
    // result can be cast to this type.
    return (ChatOtherDefaultBinding)ViewDataBinding.bind(component, view, R.layout.h_item_chat_other_default);
  }

  @NonNull
  public static ChatOtherDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOtherDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOtherDefaultBinding>inflateInternal(inflater, R.layout.h_item_chat_other_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatOtherDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the layout_ attributes on
    // the layout's root element are not applied against any parent.
    return ViewDataBinding.<ChatOtherDefaultBinding>inflateInternal(inflater, R.layout.h_item_chat_other_default, null, false, component);
  }
}
