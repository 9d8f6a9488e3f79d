/*
 * Holds typed references to the views of the e_activity_ding_msg_check layout: a search field, a
 * list, an image and two text views under a root LinearLayout. Every static factory is tied to
 * that one layout id. The inflate factories build a new view tree, and the bind factories attach
 * to a tree that already exists. Each passes through ViewDataBinding and casts the result to this
 * type. The view fields are set once in the constructor and are then read directly by callers.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.message.R;

public abstract class ActivityDingMsgCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvMate;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCheck;

  /**
   * Stores the six views in the order they are passed. A subclass fills them from its view slots,
   * so the argument order here must line up with that subclass's casts.
   */
  public ActivityDingMsgCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivAll, LinearLayout rootLayout,
      RecyclerView rvMate, TextView tvAll, TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivAll = ivAll;
    this.rootLayout = rootLayout;
    this.rvMate = rvMate;
    this.tvAll = tvAll;
    this.tvCheck = tvCheck;
  }

  @NonNull
  public static ActivityDingMsgCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, then takes the detached
    // path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDingMsgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new tree is not added to any
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<ActivityDingMsgCheckBinding>inflateInternal(inflater, R.layout.e_activity_ding_msg_check, null, false, component);
  }

  @NonNull
  public static ActivityDingMsgCheckBinding inflateWithAttach(
      @NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    // Named differently from the other inflate overloads, but it runs the same four-argument path
    // with the default component; with attachToRoot true, the views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDingMsgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDingMsgCheckBinding>inflateInternal(inflater, R.layout.e_activity_ding_msg_check, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating a new copy.
   */
  public static ActivityDingMsgCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDingMsgCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from e_activity_ding_msg_check, since the lookup is made with
    // that layout id.
    return (ActivityDingMsgCheckBinding)bind(component, view, R.layout.e_activity_ding_msg_check);
  }
}
