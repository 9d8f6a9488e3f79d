/*
 * Binds the h_view_emoji_holder layout and exposes a LinearLayout container and a ViewPager. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward. Inflation
 * therefore always ends in ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind,
 * each given this layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennoza.chat.R;

public abstract class EmojiHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The pager is stored as found and gets no adapter here, so pages appear only once the owner
   * sets one.
   */
  public EmojiHolderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout holderLayout, final ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderLayout = holderLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EmojiHolderBinding inflate(@NonNull final LayoutInflater inflater) {
    // Produces a detached tree, because the forwarded call uses a null parent and no attachment.
    return EmojiHolderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiHolderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Use this overload when root's layout parameters should apply to the inflated view.
    return EmojiHolderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiHolderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (EmojiHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_view_emoji_holder, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EmojiHolderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (EmojiHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_view_emoji_holder, null, false, bindingComponent);
  }

  public static EmojiHolderBinding bind(@NonNull final View view) {
    return EmojiHolderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiHolderBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The view passed in must be the root of an h_view_emoji_holder inflation for the cast to
    // hold.
    return (EmojiHolderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_view_emoji_holder);
  }
}
