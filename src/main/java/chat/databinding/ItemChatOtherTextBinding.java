/*
 * Gives typed, final access to the thirteen views of h_item_chat_other_text on top of
 * ViewDataBinding, including the custom MaxWidthRelativeLayout and FadeInTextView widgets.
 * Instances are made only through the static methods: bindView adopts an existing root and inflate
 * creates the hierarchy. Every path reaches ViewDataBinding.bind or inflateInternal through an
 * overload that takes a DataBindingComponent, and DataBindingUtil.getDefaultComponent() supplies
 * it where none is passed.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.FadeInTextView;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public abstract class ItemChatOtherTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bubbleImage;

  @NonNull
  public final ImageView tailImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaxWidthRelativeLayout bubbleLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as FadeInTextView rather than TextView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final FadeInTextView messageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final View divider;

  /**
   * Arguments map to fields one to one in declaration order; all fields are final, so the
   * references are set once here.
   */
  public ItemChatOtherTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView bubbleImage, ImageView tailImage,
      LinearLayout contentLayout, LinearLayout rowLayout, ProgressBar progressBar,
      MaxWidthRelativeLayout bubbleLayout, TextView nameText, TextView timeText,
      FadeInTextView messageText, TextView statusText, TextView readText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bubbleImage = bubbleImage;
    this.tailImage = tailImage;
    this.contentLayout = contentLayout;
    this.rowLayout = rowLayout;
    this.progressBar = progressBar;
    this.bubbleLayout = bubbleLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.statusText = statusText;
    this.readText = readText;
    this.divider = divider;
  }

  /**
   * Requires view to be the root of h_item_chat_other_text, because the two-argument overload
   * casts whatever bind returns to this type.
   */
  public static ItemChatOtherTextBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatOtherTextBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatOtherTextBinding)bind(component, view, R.layout.h_item_chat_other_text);
  }

  @NonNull
  public static ItemChatOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is used only to produce layout parameters for the new
    // root.
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatOtherTextBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemChatOtherTextBinding)inflateInternal(inflater, R.layout.h_item_chat_other_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatOtherTextBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container until one
    // is supplied.
    return (ItemChatOtherTextBinding)inflateInternal(inflater, R.layout.h_item_chat_other_text, null, false, component);
  }
}
