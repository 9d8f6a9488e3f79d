/*
 * Binds the h_item_official_gif layout and exposes its AutoHeightImageView as ivImg. bind wraps a
 * view that already exists, and the inflate methods create one through inflateInternal. All of
 * them route through the deprecated component overloads, fetching
 * DataBindingUtil.getDefaultComponent() when the caller gives none, and cast the result to this
 * type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.AutoHeightImageView;

public abstract class OfficialGifItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoHeightImageView ivImg;

  /**
   * The view arrives as image and is stored as ivImg; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public OfficialGifItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = image;
  }

  public static OfficialGifItemBinding bind(@NonNull View view) {
    // Passes the component returned by DataBindingUtil.getDefaultComponent(), so callers need not supply one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficialGifItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding mapped to this layout id is not a subclass of this
    // type.
    return (OfficialGifItemBinding)bind(component, view, R.layout.h_item_official_gif);
  }

  @NonNull
  public static OfficialGifItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfficialGifItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a real parent and attachToParent false, as in a RecyclerView item, the root's layout
    // params are built from that parent without the view being added to it.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficialGifItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (OfficialGifItemBinding)inflateInternal(inflater, R.layout.h_item_official_gif, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OfficialGifItemBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OfficialGifItemBinding)inflateInternal(inflater, R.layout.h_item_official_gif, null, false, component);
  }
}
