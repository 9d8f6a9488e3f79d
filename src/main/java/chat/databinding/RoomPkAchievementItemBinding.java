/*
 * Exposes six views of the h_item_chat_room_pk_achievement layout: rank, name and score texts, a
 * background view, and two RoundView badges from the project library. A binding comes from
 * inflating the layout or from binding a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default one to deprecated overloads, which call
 * ViewDataBinding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RoomPkAchievementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RoundView leftBadge;

  @NonNull
  public final RoundView rightBadge;

  public RoomPkAchievementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rankText, TextView nameText, TextView scoreText,
      View backgroundView, RoundView leftBadge, RoundView rightBadge) {
    // ViewDataBinding receives the root and the local field count first, and the six final view
    // references are assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.backgroundView = backgroundView;
    this.leftBadge = leftBadge;
    this.rightBadge = rightBadge;
  }

  @NonNull
  public static RoomPkAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here; the parent and attach flag are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated item is added to root. If it is false, root only
    // contributes layout parameters.
    return ViewDataBinding.<RoomPkAchievementItemBinding>inflateInternal(inflater, R.layout.h_item_chat_room_pk_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view must be attached by the
    // caller.
    return ViewDataBinding.<RoomPkAchievementItemBinding>inflateInternal(inflater, R.layout.h_item_chat_room_pk_achievement, null, false, component);
  }

  public static RoomPkAchievementItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPkAchievementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for h_item_chat_room_pk_achievement; no new views are created.
    return (RoomPkAchievementItemBinding)bind(component, view, R.layout.h_item_chat_room_pk_achievement);
  }
}
