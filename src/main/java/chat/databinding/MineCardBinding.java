/*
 * Gives typed access to the views of the h_item_chat_mine_card layout: an avatar ImageView, three
 * TextViews and a divider. Each inflate overload either calls ViewDataBinding.inflateInternal with
 * that layout id or adds DataBindingUtil.getDefaultComponent() and calls one that does. bind does
 * the same for a view already inflated. The constructor only stores the views it receives.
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

public abstract class MineCardBinding extends ViewDataBinding {


  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView tagText;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  /**
   * The three TextView parameters in a row are told apart only by position: name, detail, tag.
   */
  public MineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView detailText, TextView tagText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.tagText = tagText;
    this.divider = divider;
  }

  @NonNull
  public static MineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; a null root leaves attachToRoot without effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineCardBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineCardBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_card, null, false, component);
  }

  public static MineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type; the view should come from h_item_chat_mine_card.
    return (MineCardBinding) bind(component, view, R.layout.h_item_chat_mine_card);
  }
}
