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

/**
 * Holds the three views of h_item_chatting_record_member. They are final, so a binding never
 * switches to another row's views after construction.
 */
public abstract class ItemChattingRecordMemberBinding extends ViewDataBinding {
  /**
   * The first image.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * The second image.
   */
  @NonNull
  public final ImageView secondImage;

  /**
   * The title text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given.
   */
  public ItemChattingRecordMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  /**
   * Binds the specified binding component and view to the binding and returns it.
   */
  @Deprecated
  public static ItemChattingRecordMemberBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from h_item_chatting_record_member. A view from any
    // other layout cannot yield this type.
    return (ItemChattingRecordMemberBinding) bind(bindingComponent, view, R.layout.h_item_chatting_record_member);
  }

  /**
   * Binds the specified view to the binding and returns it.
   */
  public static ItemChattingRecordMemberBinding bind(@NonNull View view) {
    // getDefaultComponent() is null until the app sets one, so this usually binds with no
    // component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and viewGroup and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemChattingRecordMemberBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null parent lets the root's layout_* attributes be resolved. attachToRoot true also
    // adds the view to that parent.
    return (ItemChattingRecordMemberBinding) inflateInternal(inflater, R.layout.h_item_chatting_record_member, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view for the specified viewGroup and returns it.
   */
  @NonNull
  public static ItemChattingRecordMemberBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemChattingRecordMemberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root's layout_* attributes from XML are dropped. Use inflateWithGroup
    // when they matter.
    return (ItemChattingRecordMemberBinding) inflateInternal(inflater, R.layout.h_item_chatting_record_member, null, false, bindingComponent);
  }

  /**
   * Inflates the view and returns it.
   */
  @NonNull
  public static ItemChattingRecordMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
