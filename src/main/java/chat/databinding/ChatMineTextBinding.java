package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import annotation.MaybeNull;
import annotation.NeverNull;
import binding.BindingComponents;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_item_chat_mine_text, exposing nine views.
 */
public abstract class ChatMineTextBinding extends ViewDataBinding {
  @NeverNull
  public final ImageView imageView;

  @NeverNull
  public final LinearLayout linearLayout;

  @NeverNull
  public final LinearLayout secondLinearLayout;

  @NeverNull
  public final ProgressBar progressBar;

  @NeverNull
  public final TextView textView;

  @NeverNull
  public final TextView tvText;

  @NeverNull
  public final TextView thirdTextView;

  @NeverNull
  public final TextView fourthTextView;

  @NeverNull
  public final View dividerView;

  public ChatMineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, LinearLayout secondLinearLayout,
      ProgressBar progressBar, TextView textView, TextView tvText, TextView thirdTextView,
      TextView fourthTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.tvText = tvText;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.dividerView = dividerView;
  }

  @NeverNull
  public static ChatMineTextBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static ChatMineTextBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object bindingComponent) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<ChatMineTextBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_text, root, attachToRoot, bindingComponent);
  }

  @NeverNull
  public static ChatMineTextBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static ChatMineTextBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object bindingComponent) {
    // With no parent, layout_ attributes on the layout root are not applied and the caller must
    // attach getRoot().
    return ViewDataBinding.<ChatMineTextBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_text, null, false, bindingComponent);
  }

  public static ChatMineTextBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getComponents());
  }

  @Deprecated
  public static ChatMineTextBinding bind(@NeverNull View view, @MaybeNull Object bindingComponent) {
    // view must be the root of an h_item_chat_mine_text layout. The cast assumes the returned
    // binding is this class.
    return (ChatMineTextBinding)bind(bindingComponent, view, R.layout.h_item_chat_mine_text);
  }
}
