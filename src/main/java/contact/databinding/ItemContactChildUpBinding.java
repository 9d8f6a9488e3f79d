/*
 * Holds typed references to one row of the c_item_contact_child_up layout: six image views, a
 * FrameLayout, a RelativeLayout and a name label. The constructor copies its positional arguments
 * into final fields: image1 through image6 become ivAvatar, ivOwner, imageThird, imageFourth,
 * imageFifth and ivSelect, in that order. Two accessors expose ivSelect and ivOwner under a second
 * pair of names. Static inflate and bind factories resolve the default binding component before
 * delegating to inflateInternal or ViewDataBinding.bind with this layout id.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ItemContactChildUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvName;

  /**
   * All six images share one type, so a subclass that passes them out of order still compiles and
   * simply fills the wrong fields. The field names, not the parameter names, decide which view
   * callers read.
   */
  public ItemContactChildUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
      ImageView image6, FrameLayout layout, RelativeLayout rl2, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = image1;
    this.ivOwner = image2;
    this.imageThird = image3;
    this.imageFourth = image4;
    this.imageFifth = image5;
    this.ivSelect = image6;
    this.frameLayout = layout;
    this.relativeLayout = rl2;
    this.tvName = tvName;
  }

  /** The names the picker rows read the select and role images under. */
  public ImageView getImageSixth() { return ivSelect; }

  /**
   * Returns the same instance as ivOwner, so changes made through either name affect one view.
   */
  public ImageView getImageSecond() { return ivOwner; }

  @NonNull
  public static ItemContactChildUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactChildUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactChildUpBinding>inflateInternal(inflater, R.layout.c_item_contact_child_up, null, false, component);
  }

  @NonNull
  public static ItemContactChildUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row created in an adapter, pass the list as root with attachToRoot false. The row then
    // gets the list's layout params while the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactChildUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactChildUpBinding>inflateInternal(inflater, R.layout.c_item_contact_child_up, root, attachToRoot, component);
  }

  public static ItemContactChildUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactChildUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactChildUpBinding)bind(component, view, R.layout.c_item_contact_child_up);
  }
}
