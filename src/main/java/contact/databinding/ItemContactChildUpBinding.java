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

/**
 * Binding for layout c_item_contact_child_up. It has nine final view fields, all set once in the
 * constructor.
 */
public abstract class ItemContactChildUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are matched by position. image1 to image6 share one type, so passing them in another
   * order compiles and silently puts images in the wrong slots.
   */
  public ItemContactChildUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
      ImageView image6, FrameLayout layout, RelativeLayout rl2, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.layout = layout;
    this.rl2 = rl2;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemContactChildUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactChildUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<ItemContactChildUpBinding>inflateInternal(inflater, R.layout.c_item_contact_child_up, null, false, component);
  }

  @NonNull
  public static ItemContactChildUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the root parent layout params without adding
    // it.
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
    // The cast throws ClassCastException if the view is bound to another binding type.
    return (ItemContactChildUpBinding)bind(component, view, R.layout.c_item_contact_child_up);
  }
}
