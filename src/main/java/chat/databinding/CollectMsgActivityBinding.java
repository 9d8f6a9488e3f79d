/*
 * Wraps the h_activity_collect_msg layout, whose one exposed view is a RecyclerView held in a
 * final field. The binding is created by inflating that layout or by binding a view already
 * inflated from it. Public factories substitute DataBindingUtil's default component and forward to
 * deprecated overloads, which call into ViewDataBinding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CollectMsgActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public CollectMsgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // Root and field count go to ViewDataBinding first; the RecyclerView reference is then fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CollectMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root, if given, is
    // used only for layout parameters.
    return ViewDataBinding.<CollectMsgActivityBinding>inflateInternal(inflater, R.layout.h_activity_collect_msg, root, attachToRoot, component);
  }

  @NonNull
  public static CollectMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectMsgActivityBinding>inflateInternal(inflater, R.layout.h_activity_collect_msg, null, false, component);
  }

  public static CollectMsgActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library returns for the h_activity_collect_msg layout id.
    return (CollectMsgActivityBinding)bind(component, view, R.layout.h_activity_collect_msg);
  }
}
