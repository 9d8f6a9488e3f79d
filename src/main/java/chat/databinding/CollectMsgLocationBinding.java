/*
 * Binds R.layout.h_item_collect_msg_location to eleven typed views: four ImageViews, a
 * LinearLayout, a RelativeLayout and five TextViews, which callers fill after getting an instance.
 * Both static routes use the layout id shown here. The deprecated overloads that accept a
 * component call ViewDataBinding and cast back to this type, while the others only supply
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class CollectMsgLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTag;

  /**
   * The four icons come first, then the two layouts, then the five TextViews, and each argument
   * lands in the field of the same name. A new view therefore has to be added to the field list,
   * this parameter list and the assignments together.
   */
  public CollectMsgLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      LinearLayout layoutContainer, RelativeLayout layoutLocation, TextView textAddress,
      TextView textName, TextView textDistance, TextView textTime, TextView textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.layoutContainer = layoutContainer;
    this.layoutLocation = layoutLocation;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textDistance = textDistance;
    this.textTime = textTime;
    this.textTag = textTag;
  }

  public static CollectMsgLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException unless the binding the library builds for this layout id
    // is a subclass of this type.
    return (CollectMsgLocationBinding)bind(component, view, R.layout.h_item_collect_msg_location);
  }

  @NonNull
  public static CollectMsgLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectMsgLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent while keeping attachToRoot false lets LayoutInflater size the root for
    // that parent without adding it, which is what a RecyclerView adapter expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectMsgLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CollectMsgLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_collect_msg_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectMsgLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout params derived from its layout_
    // attributes until the caller sets some.
    return (CollectMsgLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_collect_msg_location, null, false, component);
  }
}
