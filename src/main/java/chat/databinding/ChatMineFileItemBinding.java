/*
 * Holds the views of the h_item_chat_mine_file layout (an image, a progress bar and two text
 * views) as final fields. An instance comes either from inflating that layout or from binding a
 * view that was already inflated from it. Each public factory passes DataBindingUtil's default
 * binding component to a deprecated overload, and that overload does the work through
 * ViewDataBinding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChatMineFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  public ChatMineFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, TextView nameText, TextView sizeText) {
    // The super call must run first: it hands the root view and the count of locally observed
    // fields to ViewDataBinding. The four view references are then stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static ChatMineFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. The root and attachToRoot
    // arguments pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMineFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the caller
    // must add the returned root view to a parent itself.
    return ViewDataBinding.<ChatMineFileItemBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_file, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMineFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMineFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters apply, and the view
    // comes back detached.
    return ViewDataBinding.<ChatMineFileItemBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_file, null, false, component);
  }

  public static ChatMineFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from h_item_chat_mine_file instead of inflating a new one. The
    // library's result for this layout id is cast to this type.
    return (ChatMineFileItemBinding)bind(component, view, R.layout.h_item_chat_mine_file);
  }
}
