/*
 * Holds the views of layout R.layout.h_item_icard, a left and a right ImageView and a name
 * TextView, as final fields set once in the constructor. Inflate overloads end at
 * ViewDataBinding.inflateInternal with that layout id and bindView at ViewDataBinding.bind; any
 * overload lacking a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemIcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView nameView;

  /**
   * Both image arguments share the ImageView type, so swapping leftImageView and rightImageView
   * compiles but puts each image on the wrong side.
   */
  public ItemIcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImageView, ImageView rightImageView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.nameView = nameView;
  }

  @NonNull
  public static ItemIcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIcardBinding>inflateInternal(inflater, R.layout.h_item_icard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemIcardBinding>inflateInternal(inflater, R.layout.h_item_icard, null, false, component);
  }

  public static ItemIcardBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIcardBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view is bound under another binding class.
    return (ItemIcardBinding)bind(component, view, R.layout.h_item_icard);
  }
}
