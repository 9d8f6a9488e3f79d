/*
 * Gives code typed access to the views of the h_item_chat_mine_base layout. The constructor stores
 * twelve views in final fields, and the static factories build an instance either by inflating
 * that layout or by binding to a view tree already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * so the layout id is named only in those deprecated overloads. Callers read views straight from
 * the fields, which nothing here reassigns after construction.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthLinearLayout;

/**
 * Abstract, so it cannot be created with new; inflate and bind return an instance that the
 * data-binding library builds for this layout id.
 */
public abstract class ChatMineBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final MaxWidthLinearLayout maxWidthLinearLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Arguments fill fields by position, so each view must sit in its declared slot; the three
   * TextViews or the two FrameLayouts would swap silently if a caller reordered them.
   */
  public ChatMineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout secondFrameLayout, ImageView ivAvatar,
      ImageView ivMedal, ImageView thirdImageView, ImageView fourthImageView,
      MaxWidthLinearLayout maxWidthLinearLayout, LinearLayout linearLayout,
      ProgressBar progressBar, TextView textView, TextView secondTextView, TextView thirdTextView) {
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

  @NonNull
  public static ChatMineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil. The deprecated overload lets a
    // caller pass its own component, including null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates through the data-binding library; with attachToRoot true the new
    // view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ChatMineBaseBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatMineBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<ChatMineBaseBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_base, null, false, bindingComponent);
  }

  public static ChatMineBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from h_item_chat_mine_base; a binding of any
    // other type raises ClassCastException here.
    return (ChatMineBaseBinding)bind(bindingComponent, view, R.layout.h_item_chat_mine_base);
  }
}
