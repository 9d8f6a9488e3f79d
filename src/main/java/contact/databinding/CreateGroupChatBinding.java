/*
 * Gives typed access to the c_activity_create_group_chat layout, exposing a divider view and a
 * RecyclerView. Every inflate and bind overload reduces to ViewDataBinding.inflateInternal or bind
 * with that fixed layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public abstract class CreateGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two resolved views; the fields are final, and the subclass that finds the views
   * passes them in this order.
   */
  public CreateGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single point where the layout id is applied for parent-aware inflation.
    return ViewDataBinding.<CreateGroupChatBinding>inflateInternal(inflater, R.layout.c_activity_create_group_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<CreateGroupChatBinding>inflateInternal(inflater, R.layout.c_activity_create_group_chat, null, false, component);
  }

  public static CreateGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from c_activity_create_group_chat, the id passed to
    // bind.
    return (CreateGroupChatBinding)bind(component, view, R.layout.c_activity_create_group_chat);
  }
}
