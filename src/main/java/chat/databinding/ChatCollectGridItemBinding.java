/*
 * Wraps the R.layout.h_item_chat_collect_grid layout, which exposes a single ImageView through the
 * imageView field. The inflate overloads and the bind overloads all reach ViewDataBinding with
 * that one layout id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ChatCollectGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ChatCollectGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ChatCollectGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the two-argument overload inflates with a null root and attachToRoot
    // false; the caller adds the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatCollectGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCollectGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCollectGridItemBinding>inflateInternal(inflater, R.layout.h_item_chat_collect_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatCollectGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatCollectGridItemBinding>inflateInternal(inflater, R.layout.h_item_chat_collect_grid, null, false, component);
  }

  public static ChatCollectGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatCollectGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this type.
    return (ChatCollectGridItemBinding)bind(component, view, R.layout.h_item_chat_collect_grid);
  }
}
