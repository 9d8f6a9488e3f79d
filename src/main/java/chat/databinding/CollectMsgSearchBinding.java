package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import annotation.MaybeNull;
import annotation.NeverNull;
import binding.BindingComponents;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_item_collect_msg_search, exposing ten views: two LinearLayouts, a divider
 * View and seven TextViews.
 */
public abstract class CollectMsgSearchBinding extends ViewDataBinding {
  @NeverNull
  public final LinearLayout linearLayout;

  @NeverNull
  public final LinearLayout secondLinearLayout;

  @NeverNull
  public final View dividerView;

  @NeverNull
  public final TextView textView;

  @NeverNull
  public final TextView secondTextView;

  @NeverNull
  public final TextView thirdTextView;

  @NeverNull
  public final TextView fourthTextView;

  @NeverNull
  public final TextView fifthTextView;

  @NeverNull
  public final TextView sixthTextView;

  @NeverNull
  public final TextView seventhTextView;

  /**
   * There are seven TextView parameters in a row. A misordered argument still compiles and puts
   * the wrong view in a field, so keep the order in step with every caller.
   */
  public CollectMsgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout secondLinearLayout, View dividerView,
      TextView textView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, TextView seventhTextView) {
    // super must run before the final fields are set. Each field is assigned once and never
    // changes.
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

  @NeverNull
  public static CollectMsgSearchBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    // Defaults to the shared component from BindingComponents. The deprecated overload takes a
    // caller-supplied component instead.
    return inflate(inflater, root, attachToRoot, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static CollectMsgSearchBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object bindingComponent) {
    return ViewDataBinding.<CollectMsgSearchBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_search, root, attachToRoot, bindingComponent);
  }

  @NeverNull
  public static CollectMsgSearchBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static CollectMsgSearchBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object bindingComponent) {
    return ViewDataBinding.<CollectMsgSearchBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_search, null, false, bindingComponent);
  }

  public static CollectMsgSearchBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getComponents());
  }

  @Deprecated
  public static CollectMsgSearchBinding bind(@NeverNull View view, @MaybeNull Object bindingComponent) {
    // view must be the root of an inflated h_item_collect_msg_search layout. The cast assumes the
    // returned binding is this class.
    return (CollectMsgSearchBinding)bind(bindingComponent, view, R.layout.h_item_collect_msg_search);
  }
}
