/*
 * Gives typed access to the ten views of h_item_collect_msg_search: two LinearLayouts, a divider
 * View and seven TextViews. The constructor stores them in final fields, and the static factories
 * either inflate the layout or bind to an already inflated root, with the overloads that lack a
 * component delegating to the deprecated ones that name the layout id. Instances come only from
 * these factories, since the class is abstract.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class CollectMsgSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  /**
   * Seven TextView parameters are matched purely by position; moving one in a call compiles yet
   * fills the wrong field, so callers must keep this exact order.
   */
  public CollectMsgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout secondLinearLayout, View dividerView,
      TextView textView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, TextView seventhTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.dividerView = dividerView;
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  @NonNull
  public static CollectMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the shared component from DataBindingUtil. The deprecated overload takes a
    // caller-supplied component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Through inflateInternal, attachToRoot true adds the inflated view to root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<CollectMsgSearchBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CollectMsgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach: the caller receives a detached view and adds it to a container
    // itself.
    return ViewDataBinding.<CollectMsgSearchBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_search, null, false, bindingComponent);
  }

  public static CollectMsgSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is correct only for a view from h_item_collect_msg_search; another layout's binding
    // throws ClassCastException.
    return (CollectMsgSearchBinding)bind(bindingComponent, view, R.layout.h_item_collect_msg_search);
  }
}
