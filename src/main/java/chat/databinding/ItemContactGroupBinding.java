/*
 * Keeps final references to the avatar and badge images, the ConstraintLayout root and the name
 * text of h_item_contact_group. A binding is produced by bindView on an inflated root or by
 * inflate. Each route forwards to a component-taking overload, filling in
 * DataBindingUtil.getDefaultComponent() when the caller gave none, before ViewDataBinding binds or
 * inflates the layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemContactGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Declared as ConstraintLayout, so its constraints can be changed through this field without
   * casting.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  public ItemContactGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView badgeImage, ConstraintLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public static ItemContactGroupBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactGroupBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view handed in must belong to h_item_contact_group, or the cast of bind's result to this
    // type fails.
    return (ItemContactGroupBinding)bind(component, view, R.layout.h_item_contact_group);
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new root is added to parent right away; when false, adding
    // it is left to the caller.
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactGroupBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemContactGroupBinding)inflateInternal(inflater, R.layout.h_item_contact_group, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemContactGroupBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemContactGroupBinding)inflateInternal(inflater, R.layout.h_item_contact_group, null, false, component);
  }
}
