/*
 * Holds sixteen views taken from R.layout.h_item_chat_other_pk_post: one ShareYimImageView, seven
 * LinearLayouts and eight TextViews, most of them in left and right pairs. Code that fills the
 * layout reads these final fields instead of searching the tree by id. Instances come from the
 * static bind and inflate overloads, which hand the layout id to ViewDataBinding and cast the
 * result back to this abstract type. The concrete subclass is whichever one the library produces
 * for that id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.ShareYimImageView;

public abstract class ChatOtherPkPostBinding extends ViewDataBinding {
  /**
   * Typed as ShareYimImageView rather than ImageView, so callers reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final ShareYimImageView ivIcon;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView scoreLeft;

  @NonNull
  public final TextView scoreRight;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nameRight;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timeRight;

  /**
   * Each of the sixteen views is stored in the field of the same name, so a subclass must pass
   * them in exactly this order. Swapping two LinearLayout arguments would still compile but would
   * wire the wrong view to the field.
   */
  public ChatOtherPkPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareYimImageView ivIcon, LinearLayout layoutLeft, LinearLayout layoutRight,
      LinearLayout layoutTop, LinearLayout layoutBottom, LinearLayout layoutExtra,
      LinearLayout layoutMid, LinearLayout layoutFooter, TextView titleLeft, TextView titleRight,
      TextView scoreLeft, TextView scoreRight, TextView nameLeft, TextView nameRight,
      TextView timeLeft, TextView timeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutExtra = layoutExtra;
    this.layoutMid = layoutMid;
    this.layoutFooter = layoutFooter;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.scoreLeft = scoreLeft;
    this.scoreRight = scoreRight;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.timeLeft = timeLeft;
    this.timeRight = timeRight;
  }

  public static ChatOtherPkPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherPkPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout id is not a subclass of
    // this type.
    return (ChatOtherPkPostBinding)bind(component, view, R.layout.h_item_chat_other_pk_post);
  }

  @NonNull
  public static ChatOtherPkPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOtherPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from DataBindingUtil.getDefaultComponent() is null unless setDefaultComponent
    // was called, and that value is what the new binding receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ChatOtherPkPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_pk_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatOtherPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal directly with a null root and attachToRoot false, so the result is
    // never added to a parent here.
    return (ChatOtherPkPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_pk_post, null, false, component);
  }
}
