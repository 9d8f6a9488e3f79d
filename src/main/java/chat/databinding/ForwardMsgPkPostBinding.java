/*
 * Gives typed access to twenty views of h_item_forward_msg_pk_post: two images, seven LinearLayout
 * rows, a RelativeLayout footer and ten TextViews. Factories reach either bind, for a view that
 * already exists, or inflateInternal, which builds the tree from the layout id. Each result is
 * cast to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.fennoza.chat.widget.ShareYimImageView;

public abstract class ForwardMsgPkPostBinding extends ViewDataBinding {
  /**
   * Set from the constructor argument named imageCover.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Set from the constructor argument named shareImage and typed as ShareYimImageView, so its own
   * methods need no cast.
   */
  @NonNull
  public final ShareYimImageView ivImg;

  /**
   * The rows are numbered 1 to 7 and the text fields 1 to 10, and each is filled from the argument
   * of the same number.
   */
  @NonNull
  public final LinearLayout layoutRow1;

  @NonNull
  public final LinearLayout layoutRow2;

  @NonNull
  public final LinearLayout layoutRow3;

  @NonNull
  public final LinearLayout layoutRow4;

  @NonNull
  public final LinearLayout layoutRow5;

  @NonNull
  public final LinearLayout layoutRow6;

  @NonNull
  public final LinearLayout layoutRow7;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final TextView textField1;

  @NonNull
  public final TextView textField2;

  @NonNull
  public final TextView textField3;

  @NonNull
  public final TextView textField4;

  @NonNull
  public final TextView textField5;

  @NonNull
  public final TextView textField6;

  @NonNull
  public final TextView textField7;

  @NonNull
  public final TextView textField8;

  @NonNull
  public final TextView textField9;

  @NonNull
  public final TextView textField10;

  /**
   * Positional order matters here: imageCover, shareImage, seven rows, footer, then textField1 to
   * textField10. A swap among views of the same type still compiles but would bind the wrong view.
   */
  public ForwardMsgPkPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover, ShareYimImageView shareImage, LinearLayout layoutRow1,
      LinearLayout layoutRow2, LinearLayout layoutRow3, LinearLayout layoutRow4,
      LinearLayout layoutRow5, LinearLayout layoutRow6, LinearLayout layoutRow7,
      RelativeLayout layoutFooter, TextView textField1, TextView textField2, TextView textField3,
      TextView textField4, TextView textField5, TextView textField6, TextView textField7,
      TextView textField8, TextView textField9, TextView textField10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = imageCover;
    this.ivImg = shareImage;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutRow3 = layoutRow3;
    this.layoutRow4 = layoutRow4;
    this.layoutRow5 = layoutRow5;
    this.layoutRow6 = layoutRow6;
    this.layoutRow7 = layoutRow7;
    this.layoutFooter = layoutFooter;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textField4 = textField4;
    this.textField5 = textField5;
    this.textField6 = textField6;
    this.textField7 = textField7;
    this.textField8 = textField8;
    this.textField9 = textField9;
    this.textField10 = textField10;
  }

  public static ForwardMsgPkPostBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardMsgPkPostBinding attach(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from h_item_forward_msg_pk_post.
    return (ForwardMsgPkPostBinding)bind(component, view, R.layout.h_item_forward_msg_pk_post);
  }

  @NonNull
  public static ForwardMsgPkPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardMsgPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardMsgPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ForwardMsgPkPostBinding)inflateInternal(inflater, R.layout.h_item_forward_msg_pk_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForwardMsgPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller gets a view that is not yet in any
    // parent.
    return (ForwardMsgPkPostBinding)inflateInternal(inflater, R.layout.h_item_forward_msg_pk_post, null, false, component);
  }
}
