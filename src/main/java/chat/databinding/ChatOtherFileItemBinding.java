/*
 * Exposes the views of R.layout.h_item_chat_other_file: a file icon ImageView, a ProgressBar, and
 * two TextViews for the file name and size. Inflation and binding run through ViewDataBinding with
 * that layout id. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and only the four-argument inflate forwards a caller's
 * root and attachToRoot.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ChatOtherFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileIcon;

  /**
   * Typed as ProgressBar rather than a plain View, so progress can be set through this field
   * without a cast.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  public ChatOtherFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileIcon, ProgressBar progressBar, TextView fileNameText, TextView fileSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIcon = fileIcon;
    this.progressBar = progressBar;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
  }

  @NonNull
  public static ChatOtherFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOtherFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal; a null root means no parent layout
    // params are applied.
    return ViewDataBinding.<ChatOtherFileItemBinding>inflateInternal(inflater, R.layout.h_item_chat_other_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatOtherFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatOtherFileItemBinding>inflateInternal(inflater, R.layout.h_item_chat_other_file, null, false, component);
  }

  public static ChatOtherFileItemBinding bind(@NonNull View view) {
    // Only wraps a view already inflated from h_item_chat_other_file; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatOtherFileItemBinding)bind(component, view, R.layout.h_item_chat_other_file);
  }
}
