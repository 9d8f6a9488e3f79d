/*
 * Binds the h_item_history_msg_image layout and exposes an image RecyclerView and a count
 * TextView. Every creation path ends in ViewDataBinding with this layout id. Overloads that lack a
 * component supply DataBindingUtil.getDefaultComponent().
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

public abstract class HistoryMsgImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView countText;

  /**
   * Stores the two views as found; the list gets no adapter and the text no content here, so both
   * stay empty until the owner fills them.
   */
  public HistoryMsgImageBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView imageList, final TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.countText = countText;
  }

  @NonNull
  public static HistoryMsgImageBinding inflate(@NonNull final LayoutInflater inflater) {
    // Forwards to the inflate overload with no parent and no attachment.
    return HistoryMsgImageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryMsgImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return HistoryMsgImageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMsgImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With attachToRoot true the view joins root immediately; with false, root only shapes the
    // layout parameters.
    return (HistoryMsgImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_history_msg_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HistoryMsgImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (HistoryMsgImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_history_msg_image, null, false, bindingComponent);
  }

  public static HistoryMsgImageBinding bind(@NonNull final View view) {
    return HistoryMsgImageBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryMsgImageBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Works on an existing root of this layout rather than inflating a new one.
    return (HistoryMsgImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_history_msg_image);
  }
}
