/*
 * Gives typed access to the views of h_item_chat_mine_text: the constructor keeps nine views in
 * final fields, and the static inflate and bind methods produce an instance from a fresh inflation
 * or from an existing root view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set, to the deprecated
 * overloads that name the layout.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Abstract; instances come only from the inflate and bind methods via the data-binding library.
 */
public abstract class ChatMineTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final View dividerView;

  /**
   * Parameters map to fields by position; four TextViews and two LinearLayouts share types, so a
   * reordered call still compiles but puts views in the wrong fields.
   */
  public ChatMineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, LinearLayout secondLinearLayout,
      ProgressBar progressBar, TextView textView, TextView tvText, TextView thirdTextView,
      TextView fourthTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.tvText = tvText;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ChatMineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatMineTextBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatMineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating without a parent means the root element's layout_ attributes get no parameters
    // until the caller adds the view to a container.
    return ViewDataBinding.<ChatMineTextBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_text, null, false, bindingComponent);
  }

  public static ChatMineTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from h_item_chat_mine_text; any other binding
    // type throws ClassCastException.
    return (ChatMineTextBinding)bind(bindingComponent, view, R.layout.h_item_chat_mine_text);
  }
}
