package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Typed holder for R.layout.c_item_select_room. It exposes seven child views; the layout root
 * stays in the subclass.
 */
public abstract class SelectRoomItemBinding extends ViewDataBinding {

  @i.m0_2
  public final ImageView ivAvatar;
  @i.m0_2
  public final ImageView ivMore;
  @i.m0_2
  public final ImageView ivOwner;
  @i.m0_2
  public final ImageView ivSelect;
  @i.m0_2
  public final RelativeLayout llContain;
  @i.m0_2
  public final TextView tvId;
  @i.m0_2
  public final TextView tvName;


  /**
   * The parameter order is fixed. SelectRoomItemBindingImpl fills it from array slots 2, 7, 5, 1,
   * 3, 6, 4, so reordering here means reordering there.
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
   * Uses j3.j_2.i() as the component, as every overload without one does.
   */
  public static SelectRoomItemBinding bindView(@i.m0_2 View rootElement) {
    return bindViewWithComponent(rootElement, j3.j_2.i());
  }

  @Deprecated
  public static SelectRoomItemBinding bindViewWithComponent(@i.m0_2 View rootElement,
      @i.o0_2 Object component) {
    // rootElement must be the root of c_item_select_room, the layout id passed to bind.
    return (SelectRoomItemBinding)bind(component, rootElement, R.layout.c_item_select_room);
  }

  @i.m0_2
  public static SelectRoomItemBinding inflateLayout(@i.m0_2 LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, j3.j_2.i());
  }

  @i.m0_2
  public static SelectRoomItemBinding inflateLayoutWithParent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @i.m0_2
  public static SelectRoomItemBinding inflateLayoutWithParentAndComponent(
      @i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup viewGroup, boolean attachToRoot,
      @i.o0_2 Object component) {
    return (SelectRoomItemBinding)inflateInternal(inflater, R.layout.c_item_select_room, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @i.m0_2
  public static SelectRoomItemBinding inflateLayoutWithComponent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 Object component) {
    // Inflates unattached and without a parent; the caller places the root.
    return (SelectRoomItemBinding)inflateInternal(inflater, R.layout.c_item_select_room, null, false, component);
  }
}
