/*
 * Provides the three TextViews of h_item_single_chat_sys (textFirst, tvMsgTip, textThird) as
 * fields set once by a concrete subclass. The static bindView and inflate overloads are the ways
 * to get an instance. They either bind a view already built from this layout or inflate it, going
 * through ViewDataBinding with this layout id, then cast the library's result to this type.
 * Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class SingleChatSysBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView textThird;

  /**
   * A subclass passes textFirst, tvMsgTip and textThird in this order. All three are final and
   * NonNull.
   */
  public SingleChatSysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView tvMsgTip, TextView textThird) {
    // The base class is set up with the component and root before the three text views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.tvMsgTip = tvMsgTip;
    this.textThird = textThird;
  }

  public static SingleChatSysBinding bindView(@NonNull View view) {
    return SingleChatSysBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChatSysBinding bindViewWithComponent(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
    // No inflation happens here, so the view must already come from this layout.
    return (SingleChatSysBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_single_chat_sys);
  }

  @NonNull
  public static SingleChatSysBinding inflate(@NonNull LayoutInflater inflater) {
    return SingleChatSysBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleChatSysBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root, and root is passed through unchanged.
    return SingleChatSysBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleChatSysBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
    return (SingleChatSysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_single_chat_sys, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SingleChatSysBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
    // A null parent and a false attach flag give a free-standing view that the caller must attach.
    return (SingleChatSysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_single_chat_sys, null, false, bindingComponent);
  }

}
