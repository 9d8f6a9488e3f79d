/*
 * Holds typed references to the five views of the m_item_mine_medal layout, three ImageViews and
 * two TextViews. It offers static helpers to inflate or bind the layout with the androidx data
 * binding library. The default-component helpers forward to deprecated variants that take an
 * explicit component. Those call ViewDataBinding with the layout id, so the library creates the
 * concrete binding.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public abstract class MedalItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views already located by the subclass and assigns them once; the final fields cannot
   * change afterwards.
   */
  public MedalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivMedal, ImageView ivPicture, TextView tvMedal,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.ivPicture = ivPicture;
    this.tvMedal = tvMedal;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MedalItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params are not applied; passing the parent with
    // attachToRoot false keeps them.
    return inflateViewWithTarget(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedalItemBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MedalItemBinding bindView(@NonNull View view) {
    // Binds a tree already inflated from this layout without inflating again.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedalItemBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component goes unchanged to inflateInternal; with attachToRoot false, root only provides
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_item_mine_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MedalItemBinding inflateViewWithTarget(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_item_mine_medal, null, false, component);
  }

  @Deprecated
  public static MedalItemBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an m_item_mine_medal
    // tree for the cast to succeed.
    return (MedalItemBinding)ViewDataBinding.bind(component, view, R.layout.m_item_mine_medal);
  }
}
