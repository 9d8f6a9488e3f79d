package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import annotation.MaybeNull;
import annotation.NeverNull;
import binding.BindingComponents;

import com.fennoza.chat.R;
import com.fennoza.mvp.widget.tag.TagFlowLayout;

/**
 * Binding for R.layout.h_item_chat_other_praise with five views, including a TagFlowLayout from
 * another package.
 */
public abstract class ChatOtherPraiseBinding extends ViewDataBinding {
  @NeverNull
  public final FrameLayout frameLayout;

  @NeverNull
  public final TagFlowLayout tagFlowLayout;

  @NeverNull
  public final TextView textView;

  @NeverNull
  public final TextView secondTextView;

  @NeverNull
  public final View dividerView;

  /**
   * Arguments are stored as passed, without a null check. textView and secondTextView share a
   * type, so swapping them compiles and swaps the fields.
   */
  public ChatOtherPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TagFlowLayout tagFlowLayout, TextView textView,
      TextView secondTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.dividerView = dividerView;
  }

  @NeverNull
  public static ChatOtherPraiseBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    // Passes the shared default component. The deprecated four-argument overload accepts any
    // component, including null.
    return inflate(inflater, root, attachToRoot, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static ChatOtherPraiseBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object bindingComponent) {
    return ViewDataBinding.<ChatOtherPraiseBinding>inflateInternal(inflater, R.layout.h_item_chat_other_praise, root, attachToRoot, bindingComponent);
  }

  @NeverNull
  public static ChatOtherPraiseBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static ChatOtherPraiseBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object bindingComponent) {
    // With no parent, layout_ attributes on the root are not applied and the caller must attach
    // getRoot().
    return ViewDataBinding.<ChatOtherPraiseBinding>inflateInternal(inflater, R.layout.h_item_chat_other_praise, null, false, bindingComponent);
  }

  public static ChatOtherPraiseBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getComponents());
  }

  @Deprecated
  public static ChatOtherPraiseBinding bind(@NeverNull View view, @MaybeNull Object bindingComponent) {
    return (ChatOtherPraiseBinding)bind(bindingComponent, view, R.layout.h_item_chat_other_praise);
  }
}
