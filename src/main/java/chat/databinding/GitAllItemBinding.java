/*
 * Exposes the two views of the h_item_git_all layout: an AutoHeightImageView held in ivImg and an
 * ImageView held in badgeView. The static bind methods wrap a view that has already been inflated,
 * and the inflate methods create a new one. Each reaches ViewDataBinding with
 * R.layout.h_item_git_all, and the default component is filled in when the caller gives none.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.AutoHeightImageView;

public abstract class GitAllItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoHeightImageView ivImg;

  @NonNull
  public final ImageView badgeView;

  /**
   * The first view parameter is called imageView but is stored in ivImg. It must be an
   * AutoHeightImageView, while badgeView accepts any ImageView.
   */
  public GitAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightImageView imageView, ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = imageView;
    this.badgeView = badgeView;
  }

  public static GitAllItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GitAllItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding class from the layout id passed
    // in.
    return (GitAllItemBinding)ViewDataBinding.bind(component, view, R.layout.h_item_git_all);
  }

  @NonNull
  public static GitAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GitAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GitAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GitAllItemBinding>inflateInternal(inflater, R.layout.h_item_git_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GitAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false give a detached root whose layout_ attributes only take
    // effect once it is added to a parent.
    return ViewDataBinding.<GitAllItemBinding>inflateInternal(inflater, R.layout.h_item_git_all, null, false, component);
  }
}
