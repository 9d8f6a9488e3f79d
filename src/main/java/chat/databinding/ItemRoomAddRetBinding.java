/*
 * Exposes a single ImageView, iconView, from layout R.layout.h_item_room_add_ret through a
 * ViewDataBinding subclass. The public inflate and bindView overloads forward to deprecated ones
 * that take an explicit component, which then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id.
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

public abstract class ItemRoomAddRetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Stores iconView once, after super(); the field is final, so the reference cannot be replaced,
   * though the image it shows can change.
   */
  public ItemRoomAddRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  @NonNull
  public static ItemRoomAddRetBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component through DataBindingUtil at call time, then inflates the
    // view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomAddRetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomAddRetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomAddRetBinding>inflateInternal(inflater, R.layout.h_item_room_add_ret, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRoomAddRetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null parent and false attach flag; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ItemRoomAddRetBinding>inflateInternal(inflater, R.layout.h_item_room_add_ret, null, false, component);
  }

  public static ItemRoomAddRetBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomAddRetBinding bindView(@NonNull View view, @Nullable Object component) {
    // A null from bind passes through the cast unchanged; another binding class causes
    // ClassCastException.
    return (ItemRoomAddRetBinding)bind(component, view, R.layout.h_item_room_add_ret);
  }
}
