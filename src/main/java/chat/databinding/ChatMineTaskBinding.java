/*
 * Gives typed access to five views of R.layout.h_item_chat_mine_task: four TextViews and one plain
 * View. Static bind attaches to a root that is already inflated, while the inflate overloads
 * create the tree. Both routes funnel into the deprecated overloads that take a component, and
 * those call the ViewDataBinding helpers with the same layout id.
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

public abstract class ChatMineTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final View taskDivider;

  /**
   * Views arrive in the same order as the fields are declared, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public ChatMineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView taskTitle, TextView taskReward, TextView taskProgress, TextView taskStatus,
      View taskDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskTitle = taskTitle;
    this.taskReward = taskReward;
    this.taskProgress = taskProgress;
    this.taskStatus = taskStatus;
    this.taskDivider = taskDivider;
  }

  public static ChatMineTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatMineTaskBinding)bind(component, view, R.layout.h_item_chat_mine_task);
  }

  @NonNull
  public static ChatMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside an adapter, pass the parent with attachToRoot false. LayoutInflater then builds the
    // root's layout_ parameters for that parent but leaves adding the view to the caller, for
    // example a RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ChatMineTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater builds no layout params from the
    // root element's layout_ attributes. The one-argument inflate therefore returns a view with no
    // parent-derived sizing.
    return (ChatMineTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_task, null, false, component);
  }
}
