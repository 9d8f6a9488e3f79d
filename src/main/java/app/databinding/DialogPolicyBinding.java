/*
 * Holds typed references to the four text views of the w_dialog_policy layout: title, content, and
 * two action texts. It offers static ways to get them, either by inflating that layout or by
 * binding to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Every route ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class DialogPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four parameters are TextView, so the compiler cannot catch a wrong argument order. The
   * caller must pass them as tvAgree, tvContent, tvNo, tvTitle.
   */
  public DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvNo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPolicyBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, which inflates with a null parent and attachToRoot
    // false. The root view comes back unattached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPolicyBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null and receives the tree. When false, root
    // only supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPolicyBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the fixed layout id w_dialog_policy.
    return (DialogPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_dialog_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPolicyBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_dialog_policy, null, false, component);
  }

  public static DialogPolicyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must come from w_dialog_policy, since bind is asked for that layout id and the
    // result is cast to this type.
    return (DialogPolicyBinding)bind(component, view, R.layout.w_dialog_policy);
  }
}
