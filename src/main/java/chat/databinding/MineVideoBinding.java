/*
 * Gives typed access to the three views of the h_item_chat_mine_video layout: two ImageViews and a
 * duration TextView. Static inflate overloads create the layout, and bind overloads wrap an
 * existing instance of it. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent() before forwarding, and the last step in every chain is one
 * ViewDataBinding call with the layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class MineVideoBinding extends ViewDataBinding {


  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView tvImg;

  /**
   * thumbnailImage and tvImg are both ImageView, so passing them in swapped order still
   * compiles.
   */
  public MineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, TextView durationText, ImageView tvImg) {
    // The base constructor takes the binding component, root and local field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.durationText = durationText;
    this.tvImg = tvImg;
  }

  @NonNull
  public static MineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineVideoBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so the returned root is not attached anywhere.
    return ViewDataBinding.<MineVideoBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_video, null, false, component);
  }

  public static MineVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view from h_item_chat_mine_video and casts it.
    return (MineVideoBinding) bind(component, view, R.layout.h_item_chat_mine_video);
  }
}
