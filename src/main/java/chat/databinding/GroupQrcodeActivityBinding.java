/*
 * Exposes the FrameLayout and two ImageViews of the h_activity_group_qrcode layout as final
 * fields, so screen code can use them after binding. A concrete subclass locates the views and
 * calls the constructor. The static bindView and inflate overloads pass the layout id to the
 * binding library, fill in DataBindingUtil's default component when none is given, and cast the
 * result back to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class GroupQrcodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * The three views arrive in the same order as the fields. imageFirst and imageSecond share a
   * type, so the compiler does not catch it if they are swapped.
   */
  public GroupQrcodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageFirst, ImageView imageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  public static GroupQrcodeActivityBinding bindView(@NonNull View view) {
    return GroupQrcodeActivityBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupQrcodeActivityBinding bindViewWithComponent(@NonNull View view,
                                                                 @Nullable Object bindingComponent) {
    // Binds an existing view tree instead of inflating one; the layout id selects which binding is
    // built for it.
    return (GroupQrcodeActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_activity_group_qrcode);
  }

  @NonNull
  public static GroupQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return GroupQrcodeActivityBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return GroupQrcodeActivityBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupQrcodeActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object bindingComponent) {
    return (GroupQrcodeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_group_qrcode, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GroupQrcodeActivityBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
    // A null parent and a false attach flag return a view that is not yet in any hierarchy.
    return (GroupQrcodeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_group_qrcode, null, false, bindingComponent);
  }

}
