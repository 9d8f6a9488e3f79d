/*
 * Gives typed access to the c_item_search_worker row: its avatar and selection images, a
 * FrameLayout container, and name and number texts. An instance is created by inflating the layout
 * through ViewDataBinding.inflateInternal or by binding an inflated view through
 * ViewDataBinding.bind. The short overloads supply DataBindingUtil's default component and forward
 * to the deprecated ones. Those are the only overloads that name the layout.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class SearchWorkerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Assigns all five views once. The fields are final, so a holder may keep them for as long as
   * the binding is reused.
   */
  public SearchWorkerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivSelect, FrameLayout flContainer, TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.flContainer = flContainer;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static SearchWorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null until the application registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchWorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchWorkerItemBinding>inflateInternal(inflater, R.layout.c_item_search_worker, root, attachToRoot, component);
  }

  @NonNull
  public static SearchWorkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchWorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent and false gives a detached row with no parent-derived LayoutParams.
    return ViewDataBinding.<SearchWorkerItemBinding>inflateInternal(inflater, R.layout.c_item_search_worker, null, false, component);
  }

  public static SearchWorkerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchWorkerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding attached to this view for the row layout id and casts it to this type.
    return (SearchWorkerItemBinding)bind(component, view, R.layout.c_item_search_worker);
  }
}
