/*
 * Holds typed references to the views of the h_item_collect_msg_link layout: four images, five
 * texts, a LinearLayout and a RelativeLayout. A concrete subclass finds these views and passes
 * them to the constructor, which stores each in a final field. Callers reach an instance through
 * the static bindView and inflate methods, which route to the binding library with the
 * h_item_collect_msg_link layout id and cast its result. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class CollectMsgLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * Parameters arrive in the same order as the fields: images first to fourth, then the two
   * layouts, then texts first to fifth. A subclass that swaps two arguments of the same type still
   * compiles but points a field at the wrong view.
   */
  public CollectMsgLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  public static CollectMsgLinkBinding bindView(@NonNull View view) {
    return CollectMsgLinkBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgLinkBinding bindViewWithComponent(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (CollectMsgLinkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_collect_msg_link);
  }

  @NonNull
  public static CollectMsgLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as calling inflate(inflater, null, false).
    return CollectMsgLinkBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectMsgLinkBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return CollectMsgLinkBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectMsgLinkBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object bindingComponent) {
    return (CollectMsgLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_collect_msg_link, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollectMsgLinkBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
    return (CollectMsgLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_collect_msg_link, null, false, bindingComponent);
  }

}
