/*
 * Exposes the message RecyclerView, a delete TextView and a divider from
 * h_activity_collect_msg_delete. Each static factory resolves to bind on an existing view or
 * inflateInternal on the layout id, then casts to this type. Calls that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class CollectMsgDeleteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final TextView textDelete;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the three views in the order recyclerMessages, textDelete, viewDivider.
   */
  public CollectMsgDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMessages, TextView textDelete, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMessages = recyclerMessages;
    this.textDelete = textDelete;
    this.viewDivider = viewDivider;
  }

  public static CollectMsgDeleteBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgDeleteBinding attach(@NonNull View view, @Nullable Object component) {
    // Casting the bind result means the view must come from h_activity_collect_msg_delete.
    return (CollectMsgDeleteBinding)bind(component, view, R.layout.h_activity_collect_msg_delete);
  }

  @NonNull
  public static CollectMsgDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectMsgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectMsgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CollectMsgDeleteBinding)inflateInternal(inflater, R.layout.h_activity_collect_msg_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectMsgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the new view without a parent.
    return (CollectMsgDeleteBinding)inflateInternal(inflater, R.layout.h_activity_collect_msg_delete, null, false, component);
  }
}
