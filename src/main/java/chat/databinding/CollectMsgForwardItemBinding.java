/*
 * Exposes the ten views of R.layout.h_item_collect_msg_forward: three ImageViews, two
 * LinearLayouts and five TextViews, each held in a public final field. The constructor stores them
 * in the same order as its parameters. Every inflate and bind overload reaches ViewDataBinding
 * with this one layout id and uses DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class CollectMsgForwardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * The parameter list is positional. Swapping two arguments of the same type, such as firstText
   * and secondText, still compiles but ties each field to the other view.
   */
  public CollectMsgForwardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NonNull
  public static CollectMsgForwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item is created detached and sized without a parent's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectMsgForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectMsgForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged. With a non-null root and true, the inflated
    // view is added to root, which LayoutInflater then returns as the inflated view.
    return ViewDataBinding.<CollectMsgForwardItemBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_forward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectMsgForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectMsgForwardItemBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_forward, null, false, component);
  }

  public static CollectMsgForwardItemBinding bind(@NonNull View view) {
    // The returned binding is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgForwardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding over an existing view of this layout instead of inflating a new one.
    return (CollectMsgForwardItemBinding)bind(component, view, R.layout.h_item_collect_msg_forward);
  }
}
