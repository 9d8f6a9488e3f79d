/*
 * Wraps the avatar image and name text of the e_view_recent_tag layout in typed fields. Static
 * factories inflate that layout or bind an existing tree through ViewDataBinding and cast the
 * result to this type.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class ViewRecentTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the avatar and name views as passed; a subclass supplies them from its view slots.
   */
  public ViewRecentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewRecentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because attachToRoot is false and there is no parent, the caller must add the tag view to a
    // container.
    return ViewDataBinding.<ViewRecentTagBinding>inflateInternal(inflater, R.layout.e_view_recent_tag, null, false, component);
  }

  @NonNull
  public static ViewRecentTagBinding inflateWithAttach(
      @NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the tag to root at once when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecentTagBinding>inflateInternal(inflater, R.layout.e_view_recent_tag, root, attachToRoot, component);
  }

  public static ViewRecentTagBinding bind(@NonNull View view) {
    // Binds a tag view that was already inflated from e_view_recent_tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the cast fits only views from that layout.
    return (ViewRecentTagBinding)bind(component, view, R.layout.e_view_recent_tag);
  }
}
