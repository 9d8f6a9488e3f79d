/*
 * Holds typed references to the twelve views of the h_item_collect_msg_shareyim layout, including
 * a ShareYimImageView, a LinearLayout content container and a RelativeLayout root layout. Callers
 * either inflate the layout with a static inflate overload or wrap an existing view with bind.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward,
 * so the layout id is named only in the two inflateInternal calls and the one bind call.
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

public abstract class CollectShareYimBinding extends ViewDataBinding {


  @NonNull
  public final ImageView avatarImage;

  /**
   * Typed as ShareYimImageView rather than ImageView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final ShareYimImageView shareImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Four ImageView parameters come first and five TextView parameters come last. The compiler
   * cannot catch two of them being swapped, so each argument's position must match its field.
   */
  public CollectShareYimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ShareYimImageView shareImage, ImageView playImage,
      ImageView coverImage, ImageView checkImage, LinearLayout contentContainer,
      RelativeLayout rootLayout, TextView titleText, TextView authorText, TextView timeText,
      TextView sourceText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.shareImage = shareImage;
    this.playImage = playImage;
    this.coverImage = coverImage;
    this.checkImage = checkImage;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static CollectShareYimBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends in an inflate with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectShareYimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectShareYimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater build layout params for the new root from that parent,
    // even when attachToRoot is false.
    return ViewDataBinding.<CollectShareYimBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_shareyim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectShareYimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectShareYimBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_shareyim, null, false, component);
  }

  public static CollectShareYimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectShareYimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given should have come from h_item_collect_msg_shareyim, the layout id that the
    // inflate paths use.
    return (CollectShareYimBinding) bind(component, view, R.layout.h_item_collect_msg_shareyim);
  }
}
