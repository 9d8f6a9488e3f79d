package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_item_forward_msg_link, with two image views, a RelativeLayout container
 * and four text views.
 */
public abstract class ForwardMsgLinkBinding extends ViewDataBinding {
  @i.m0_2
  public final ImageView ivIcon;

  @i.m0_2
  public final ImageView ivImg;

  @i.m0_2
  public final RelativeLayout contentLayout;

  @i.m0_2
  public final TextView titleText;

  @i.m0_2
  public final TextView subtitleText;

  @i.m0_2
  public final TextView timeText;

  @i.m0_2
  public final TextView detailText;

  /**
   * The views are assigned by position. Four TextView parameters in a row means a swapped argument
   * compiles but binds the wrong text.
   */
  public ForwardMsgLinkBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView iconImage, final ImageView thumbImage,
      final RelativeLayout contentLayout, final TextView titleText, final TextView subtitleText,
      final TextView timeText, final TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = iconImage;
    this.ivImg = thumbImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.detailText = detailText;
  }

  @i.m0_2
  public static ForwardMsgLinkBinding inflate(@i.m0_2 final LayoutInflater inflater) {
    return ForwardMsgLinkBinding.inflate(inflater, j3.j_2.i());
  }

  @i.m0_2
  public static ForwardMsgLinkBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final ViewGroup root, final boolean attachToRoot) {
    return ForwardMsgLinkBinding.inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the view
   * itself.
   */
  @Deprecated
  @i.m0_2
  public static ForwardMsgLinkBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final ViewGroup root, final boolean attachToRoot,
      @i.o0_2 final Object bindingComponent) {
    return (ForwardMsgLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_forward_msg_link, root, attachToRoot, bindingComponent);
  }

  /**
   * A null root gives the inflated view no parent layout parameters.
   */
  @Deprecated
  @i.m0_2
  public static ForwardMsgLinkBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final Object bindingComponent) {
    return (ForwardMsgLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_forward_msg_link, null, false, bindingComponent);
  }

  public static ForwardMsgLinkBinding bind(@i.m0_2 final View view) {
    return ForwardMsgLinkBinding.bind(view, j3.j_2.i());
  }

  /**
   * The cast assumes h_item_forward_msg_link maps to this binding type.
   */
  @Deprecated
  public static ForwardMsgLinkBinding bind(@i.m0_2 final View view,
      @i.o0_2 final Object bindingComponent) {
    return (ForwardMsgLinkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_forward_msg_link);
  }
}
