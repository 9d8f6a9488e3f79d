/*
 * Holds references to the four views of the w_item_cloud_memo_multi row layout: a selection image
 * and title, time and content texts. Its static factories inflate that layout or bind an already
 * inflated one. Factories without a component argument fall back to DataBindingUtil's default
 * component, and all of them pass the same layout id to the base class. Subclasses locate the
 * views and hand them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ItemCloudMemoMultiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three TextView parameters follow one another, so their order decides which view ends up in
   * tvContent, tvTime and tvTitle.
   */
  public ItemCloudMemoMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Suits a row view that was inflated earlier, for example one being reused by a list adapter;
   * bind returns the base type, hence the cast.
   */
  public static ItemCloudMemoMultiBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudMemoMultiBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ItemCloudMemoMultiBinding)bind(bindingComponent, root, R.layout.w_item_cloud_memo_multi);
  }

  @NonNull
  public static ItemCloudMemoMultiBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
    return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list rows, pass the list as parent with attachToParent false, so the row gets that
   * parent's layout parameters but is not added by inflation.
   */
  @NonNull
  public static ItemCloudMemoMultiBinding fromInflaterWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudMemoMultiBinding fromInflaterWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemCloudMemoMultiBinding)inflateInternal(layoutInflater, R.layout.w_item_cloud_memo_multi, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCloudMemoMultiBinding fromInflaterWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    // With no parent, the row root's XML layout parameters are not applied to any container.
    return (ItemCloudMemoMultiBinding)inflateInternal(layoutInflater, R.layout.w_item_cloud_memo_multi, null, false, bindingComponent);
  }
}
