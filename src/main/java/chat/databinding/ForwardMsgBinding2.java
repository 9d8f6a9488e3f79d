/*
 * Wraps the h_activity_forward_msg layout, whose only exposed view is a RecyclerView kept in
 * rvMessages. The static bind and inflate overloads pass that layout id to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class ForwardMsgBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMessages;

  /**
   * The RecyclerView parameter is named recyclerView2 but stored in rvMessages, so callers reach
   * it only through rvMessages.
   */
  public ForwardMsgBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessages = recyclerView2;
  }

  public static ForwardMsgBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardMsgBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind creates, which is what makes the
    // cast to ForwardMsgBinding2 hold.
    return (ForwardMsgBinding2)ViewDataBinding.bind(component, view, R.layout.h_activity_forward_msg);
  }

  @NonNull
  public static ForwardMsgBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardMsgBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardMsgBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<ForwardMsgBinding2>inflateInternal(inflater, R.layout.h_activity_forward_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForwardMsgBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForwardMsgBinding2>inflateInternal(inflater, R.layout.h_activity_forward_msg, null, false, component);
  }
}
