/*
 * Binds the h_item_dynamic layout, whose single exposed view is an ImageView held in imageView.
 * The static bind and inflate overloads all call ViewDataBinding with R.layout.h_item_dynamic. The
 * overloads that take no component use DataBindingUtil's default one.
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

public abstract class DynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * A subclass supplies the ImageView it found; the field is final, so the reference cannot change
   * after construction.
   */
  public DynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static DynamicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the binding that belongs to the layout id
    // passed in.
    return (DynamicItemBinding)ViewDataBinding.bind(component, view, R.layout.h_item_dynamic);
  }

  @NonNull
  public static DynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicItemBinding>inflateInternal(inflater, R.layout.h_item_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<DynamicItemBinding>inflateInternal(inflater, R.layout.h_item_dynamic, null, false, component);
  }
}
