/*
 * Holds four views of h_item_common_express: an AppCompatImageView, an ImageView and two
 * TextViews. Static factories either bind an existing view or inflate the layout, and each casts
 * the ViewDataBinding result to this type. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class CommonExpressBinding extends ViewDataBinding {
  /**
   * Filled from the constructor argument named imageExpress, not from an argument named ivMore.
   */
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textDesc;

  /**
   * A positional caller must pass the AppCompatImageView first, then imageIcon, textName and
   * textDesc.
   */
  public CommonExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageExpress, ImageView imageIcon, TextView textName, TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = imageExpress;
    this.imageIcon = imageIcon;
    this.textName = textName;
    this.textDesc = textDesc;
  }

  public static CommonExpressBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonExpressBinding attach(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from h_item_common_express, since the bind result is cast to
    // this type.
    return (CommonExpressBinding)bind(component, view, R.layout.h_item_common_express);
  }

  @NonNull
  public static CommonExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate, which passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return (CommonExpressBinding)inflateInternal(inflater, R.layout.h_item_common_express, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonExpressBinding)inflateInternal(inflater, R.layout.h_item_common_express, null, false, component);
  }
}
