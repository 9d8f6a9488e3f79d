/*
 * Gives typed access to the two ImageViews and one TextView of the m_item_oa_login layout, and
 * exposes static helpers to inflate or bind it through the androidx data binding library. Each
 * helper ends in a ViewDataBinding call with the layout id. The default-component versions only
 * add DataBindingUtil.getDefaultComponent before delegating.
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

public abstract class OaLoginItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the views in the order the subclass passes them; no null checks are made here.
   */
  public OaLoginItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static OaLoginItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout params from XML are not used.
    return inflateViewWithTarget(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OaLoginItemBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OaLoginItemBinding bindView(@NonNull View view) {
    // Wraps an already inflated tree of this layout.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OaLoginItemBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, attaching to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_item_oa_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OaLoginItemBinding inflateViewWithTarget(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_item_oa_login, null, false, component);
  }

  @Deprecated
  public static OaLoginItemBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view must come from m_item_oa_login, since the layout id picks
    // the class.
    return (OaLoginItemBinding)ViewDataBinding.bind(component, view, R.layout.m_item_oa_login);
  }
}
