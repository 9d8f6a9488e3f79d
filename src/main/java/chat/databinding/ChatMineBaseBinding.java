package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import annotation.MaybeNull;
import annotation.NeverNull;
import binding.BindingComponents;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthLinearLayout;

/**
 * Binding for R.layout.h_item_chat_mine_base, exposing 12 views of that layout.
 */
public abstract class ChatMineBaseBinding extends ViewDataBinding {
  @NeverNull
  public final FrameLayout frameLayout;

  @NeverNull
  public final FrameLayout secondFrameLayout;

  @NeverNull
  public final ImageView ivAvatar;

  @NeverNull
  public final ImageView ivMedal;

  @NeverNull
  public final ImageView thirdImageView;

  @NeverNull
  public final ImageView fourthImageView;

  @NeverNull
  public final MaxWidthLinearLayout maxWidthLinearLayout;

  @NeverNull
  public final LinearLayout linearLayout;

  @NeverNull
  public final ProgressBar progressBar;

  @NeverNull
  public final TextView textView;

  @NeverNull
  public final TextView secondTextView;

  @NeverNull
  public final TextView thirdTextView;

  /**
   * Parameters follow field order. Two FrameLayouts, four ImageViews and three TextViews share
   * types, so a reordered argument compiles and binds the wrong view without error.
   */
  public ChatMineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout secondFrameLayout, ImageView ivAvatar,
      ImageView ivMedal, ImageView thirdImageView, ImageView fourthImageView,
      MaxWidthLinearLayout maxWidthLinearLayout, LinearLayout linearLayout,
      ProgressBar progressBar, TextView textView, TextView secondTextView, TextView thirdTextView) {
    // ViewDataBinding's constructor must run first. All fields are final, so each is set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.maxWidthLinearLayout = maxWidthLinearLayout;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NeverNull
  public static ChatMineBaseBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from BindingComponents. The deprecated overload lets a
    // caller pass its own component, including null.
    return inflate(inflater, root, attachToRoot, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static ChatMineBaseBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object bindingComponent) {
    return ViewDataBinding.<ChatMineBaseBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_base, root, attachToRoot, bindingComponent);
  }

  @NeverNull
  public static ChatMineBaseBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static ChatMineBaseBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object bindingComponent) {
    // Inflates with no parent, so layout_ attributes on the layout root are not resolved and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<ChatMineBaseBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_base, null, false, bindingComponent);
  }

  public static ChatMineBaseBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getComponents());
  }

  @Deprecated
  public static ChatMineBaseBinding bind(@NeverNull View view, @MaybeNull Object bindingComponent) {
    // view must be the root of an h_item_chat_mine_base layout. The cast assumes the returned
    // binding is this class.
    return (ChatMineBaseBinding)bind(bindingComponent, view, R.layout.h_item_chat_mine_base);
  }
}
