/*
 * Holds the seven views of a select-room list item: avatar, more and owner icons, select icon,
 * container, id text and name text. The binding comes from static factories that bind or inflate
 * R.layout.c_item_select_room. Component-less overloads delegate with
 * DataBindingUtil.getDefaultComponent(), so one bind or inflateInternal call per path does the
 * work and the result is cast to this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class SelectRoomItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivOwner;
  @NonNull
  public final ImageView ivSelect;
  /**
   * A RelativeLayout despite its ll prefix, so casting it to LinearLayout fails.
   */
  @NonNull
  public final RelativeLayout llContain;
  @NonNull
  public final TextView tvId;
  @NonNull
  public final TextView tvName;


  /**
   * The seven views are passed in the same order as the fields are declared, and each is stored
   * once in a final field.
   */
  public SelectRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAvatar, ImageView ivMore, ImageView ivOwner, ImageView ivSelect,
      RelativeLayout llContain, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivOwner = ivOwner;
    this.ivSelect = ivSelect;
    this.llContain = llContain;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component, as every overload without one does.
   */
  public static SelectRoomItemBinding bindView(@NonNull View rootElement) {
    return bindViewWithComponent(rootElement, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRoomItemBinding bindViewWithComponent(@NonNull View rootElement,
      @Nullable Object component) {
    // The cast holds only when rootElement's tree came from c_item_select_room.
    return (SelectRoomItemBinding)bind(component, rootElement, R.layout.c_item_select_room);
  }

  @NonNull
  public static SelectRoomItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectRoomItemBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRoomItemBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    // Adapters usually pass the parent with attachToRoot false, so the row gets the parent's
    // layout params and is added by the list itself.
    return (SelectRoomItemBinding)inflateInternal(inflater, R.layout.c_item_select_room, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectRoomItemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row has no parent and no parent layout params until the caller places it.
    return (SelectRoomItemBinding)inflateInternal(inflater, R.layout.c_item_select_room, null, false, component);
  }
}
