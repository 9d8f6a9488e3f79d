package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Typed holder for R.layout.c_item_group_reselect. In GroupReselectItemBindingImpl, llItem is the
 * layout root.
 */
public abstract class GroupReselectItemBinding extends ViewDataBinding {

  @i.m0_2
  public final ImageView ivSelect;
  @i.m0_2
  public final LinearLayout llItem;
  @i.m0_2
  public final TextView tvName;


  /**
   * The parameter order is ivSelect, llItem, tvName. The subclass passes its array slots in this
   * order, not in index order.
   */
  public GroupReselectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSelect, LinearLayout llItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  /**
   * Uses j3.j_2.i() as the component, like the other overloads that take none.
   */
  public static GroupReselectItemBinding bindView(@i.m0_2 View rootElement) {
    return bindViewWithComponent(rootElement, j3.j_2.i());
  }

  @Deprecated
  public static GroupReselectItemBinding bindViewWithComponent(@i.m0_2 View rootElement,
      @i.o0_2 Object component) {
    // rootElement must be the root of c_item_group_reselect, the layout id handed to bind.
    return (GroupReselectItemBinding)bind(component, rootElement, R.layout.c_item_group_reselect);
  }

  @i.m0_2
  public static GroupReselectItemBinding inflateLayout(@i.m0_2 LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, j3.j_2.i());
  }

  @i.m0_2
  public static GroupReselectItemBinding inflateLayoutWithParent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @i.m0_2
  public static GroupReselectItemBinding inflateLayoutWithParentAndComponent(
      @i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup viewGroup, boolean attachToRoot,
      @i.o0_2 Object component) {
    return (GroupReselectItemBinding)inflateInternal(inflater, R.layout.c_item_group_reselect, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @i.m0_2
  public static GroupReselectItemBinding inflateLayoutWithComponent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 Object component) {
    // No parent and no attach; the caller adds the item root, for example to a list.
    return (GroupReselectItemBinding)inflateInternal(inflater, R.layout.c_item_group_reselect, null, false, component);
  }
}
