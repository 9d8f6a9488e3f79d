/*
 * Gives typed access to the two ImageViews of the h_item_mate_info_medal layout, avatarImage and
 * medalImage. Callers wrap an existing view with bind or build one with inflate. Every path
 * reaches ViewDataBinding with R.layout.h_item_mate_info_medal, and the default component from
 * DataBindingUtil fills in whenever none is passed.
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

public abstract class MateInfoMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView medalImage;

  /**
   * Both parameters have the same type, so a subclass must keep the avatar-then-medal order or the
   * two fields will hold each other's view.
   */
  public MateInfoMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView medalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.medalImage = medalImage;
  }

  public static MateInfoMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MateInfoMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid because ViewDataBinding.bind builds the binding registered for the layout
    // id it is given.
    return (MateInfoMedalBinding)ViewDataBinding.bind(component, view, R.layout.h_item_mate_info_medal);
  }

  @NonNull
  public static MateInfoMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MateInfoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MateInfoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MateInfoMedalBinding>inflateInternal(inflater, R.layout.h_item_mate_info_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MateInfoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a view not yet in any hierarchy.
    return ViewDataBinding.<MateInfoMedalBinding>inflateInternal(inflater, R.layout.h_item_mate_info_medal, null, false, component);
  }
}
