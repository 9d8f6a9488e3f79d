/*
 * Exposes four views of the h_activity_room_member layout: an EditText, a RecyclerView, a
 * SwipeRefreshLayout and a footer view. The binding is created through the static inflate or bind
 * factories. Factories without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which hand the layout id to ViewDataBinding and cast the binding
 * it returns.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennoza.chat.R;

public abstract class RoomMemberActivityBinding extends ViewDataBinding {
  @NonNull
  public final View footerView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters run editText, recyclerView, refreshLayout, footerView, while footerView is declared
   * first among the fields. Positional callers must follow the parameter list.
   */
  public RoomMemberActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      View footerView) {
    // Views are stored only after the base binding exists. This code attaches no refresh listener
    // and no adapter; those are left to the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerView = footerView;
  }

  @NonNull
  public static RoomMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component. The caller attaches the root, for example as
    // the activity's content.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomMemberActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    return (RoomMemberActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_room_member, null, false, bindingComponents);
  }

  @NonNull
  public static RoomMemberActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomMemberActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    // attachToParent true requires a non-null parent. With false, a non-null parent only supplies
    // the root's layout params.
    return (RoomMemberActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_room_member, parent, attachToParent, bindingComponents);
  }

  public static RoomMemberActivityBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from h_activity_room_member, so no second tree is
    // created.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomMemberActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (RoomMemberActivityBinding)bind(bindingComponents, view, R.layout.h_activity_room_member);
  }
}
