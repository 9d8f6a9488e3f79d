/*
 * Lets item code reach the avatar ImageView of h_item_find_msg_select_item without calling
 * findViewById. A subclass receives the view from the binding library and stores it through the
 * constructor. The static bindView and inflate methods are the entry points: each hands the layout
 * id and a binding component to ViewDataBinding and casts the returned binding to this type.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract base for h_item_find_msg_select_item, whose only bound view is ivAvatar.
 */
public abstract class FindMsgSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  public FindMsgSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public static FindMsgSelectItemBinding bindView(@NonNull View view) {
    return FindMsgSelectItemBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindMsgSelectItemBinding bindViewWithComponent(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
    // Works on a view already inflated from this layout, and no new view is created.
    return (FindMsgSelectItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_find_msg_select_item);
  }

  @NonNull
  public static FindMsgSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateDetached with the default component, so the result has no parent view.
    return FindMsgSelectItemBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindMsgSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so the caller decides whether the view attaches to
    // root or only borrows its layout parameters.
    return FindMsgSelectItemBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindMsgSelectItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
    return (FindMsgSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_find_msg_select_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FindMsgSelectItemBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
    // Passing null and false makes the inflated view detached, and it must be added to a parent
    // before it shows.
    return (FindMsgSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_find_msg_select_item, null, false, bindingComponent);
  }

}
