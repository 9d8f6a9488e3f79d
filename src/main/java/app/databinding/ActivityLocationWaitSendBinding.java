/*
 * Exposes typed references to the views of the w_activity_location_wait_send layout: a FrameLayout
 * for the map, an icon, a RecyclerView and the root RelativeLayout. Its static factories inflate
 * that layout or attach to a tree already built from it. Inflation variants differ only in whether
 * a parent container and a binding component are supplied; those without a component use
 * DataBindingUtil's default. Subclasses supply the located views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class ActivityLocationWaitSendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMapView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Views arrive already found in the inflated tree; the FrameLayout argument fills flMapView.
   */
  public ActivityLocationWaitSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivIcon, RecyclerView recyclerView,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMapView = flContainer;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
  }

  /**
   * Use this when the layout was inflated elsewhere, such as by setContentView; the base bind call
   * returns the base type, hence the cast.
   */
  public static ActivityLocationWaitSendBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationWaitSendBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ActivityLocationWaitSendBinding)bind(bindingComponent, root, R.layout.w_activity_location_wait_send);
  }

  @NonNull
  public static ActivityLocationWaitSendBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationWaitSendBinding fromInflaterWithParent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationWaitSendBinding fromInflaterWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With a non-null parent and attachToParent false, the root takes layout parameters from the
    // parent but is not added to it.
    return (ActivityLocationWaitSendBinding)inflateInternal(layoutInflater, R.layout.w_activity_location_wait_send, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationWaitSendBinding fromInflaterWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    return (ActivityLocationWaitSendBinding)inflateInternal(layoutInflater, R.layout.w_activity_location_wait_send, null, false, bindingComponent);
  }
}
