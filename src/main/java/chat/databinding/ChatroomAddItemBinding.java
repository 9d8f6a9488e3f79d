/*
 * Holds the single add icon of the h_item_chatroom_add layout. Static factories either inflate
 * that layout or bind an existing view from it. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads cast what ViewDataBinding
 * returns to this type.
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

public abstract class ChatroomAddItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  /**
   * The icon is stored as given and never reassigned, since the field is final.
   */
  public ChatroomAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
  }

  @NonNull
  public static ChatroomAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component. The caller must add the returned root to a
    // container itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatroomAddItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    return (ChatroomAddItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chatroom_add, null, false, bindingComponents);
  }

  @NonNull
  public static ChatroomAddItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null and attachToParent is false, parent supplies only the layout params.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatroomAddItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    return (ChatroomAddItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chatroom_add, parent, attachToParent, bindingComponents);
  }

  /**
   * For a view already built from h_item_chatroom_add. The cast in bindWithComponent depends on
   * that layout id.
   */
  public static ChatroomAddItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatroomAddItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (ChatroomAddItemBinding)bind(bindingComponents, view, R.layout.h_item_chatroom_add);
  }
}
