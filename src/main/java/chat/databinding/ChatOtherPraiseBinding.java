/*
 * Gives typed access to the five views of h_item_chat_other_praise, among them a TagFlowLayout and
 * two TextViews. The constructor stores them, and the static inflate and bind factories either
 * inflate that layout or bind to an existing root view, going through the deprecated overloads
 * that carry the layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.mvp.widget.tag.TagFlowLayout;

/**
 * Abstract; an instance is obtained only through inflate or bind, which let the data-binding
 * library create it.
 */
public abstract class ChatOtherPraiseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TagFlowLayout flTag;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseEmpty;

  @NonNull
  public final View dividerView;

  /**
   * Arguments are stored as passed, without a null check. tvPraise and tvPraiseEmpty share a
   * type, so swapping them compiles and swaps the fields.
   */
  public ChatOtherPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TagFlowLayout flTag, TextView tvPraise,
      TextView tvPraiseEmpty, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flTag = flTag;
    this.tvPraise = tvPraise;
    this.tvPraiseEmpty = tvPraiseEmpty;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ChatOtherPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatOtherPraiseBinding>inflateInternal(inflater, R.layout.h_item_chat_other_praise, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatOtherPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<ChatOtherPraiseBinding>inflateInternal(inflater, R.layout.h_item_chat_other_praise, null, false, bindingComponent);
  }

  public static ChatOtherPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherPraiseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only when view came from h_item_chat_other_praise; otherwise
    // ClassCastException is thrown.
    return (ChatOtherPraiseBinding)bind(bindingComponent, view, R.layout.h_item_chat_other_praise);
  }
}
