/*
 * Holds typed references to the views of layout w_fragment_punch_in2: a frame container, an avatar
 * image, three linear and three relative layouts, a progress bar, a TextClock and ten text views.
 * It also provides the static bind and inflate entry points for that layout. The constructor
 * receives every view in a fixed parameter order and stores each one in a final field, so a
 * concrete subclass must pass them in exactly that order. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which name the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class PunchInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Three final LinearLayouts share one declaration. The constructor fills them in order from
   * llTop, linearLayout26 and linearLayout27.
   */
  @NonNull
  public final LinearLayout llTop, llMiddle, llBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  /**
   * Several of these fields are filled from parameters with other names: tvAddress from
   * textView105, tvLocation from textView112, tvRemark from textView114, tvPhone from textView116
   * and tvDuration from tvInfo. Read the constructor, not the names, to see which view each field
   * holds.
   */
  @NonNull
  public final TextView tvName, tvDate, tvStatus, tvAddress, tvLocation, tvRemark, tvPhone, tvDuration;

  @NonNull
  public final TextClock clockTime;

  @NonNull
  public final TextView tvTimeLabel, tvSubtitle;

  /**
   * Arguments are matched by position, not by name. Many of them share the TextView type, so a
   * subclass that passed two text views in a different order would still compile and each field
   * would hold a different view.
   */
  public PunchInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivPhoto, LinearLayout llTop, LinearLayout linearLayout26,
      LinearLayout linearLayout27, ProgressBar progressBar, RelativeLayout rlFirst,
      RelativeLayout rlSecond, RelativeLayout rlThird, TextView tvName, TextView tvDate,
      TextView tvStatus, TextView textView105, TextView textView112, TextView textView114,
      TextView textView116, TextView tvInfo, TextClock clockTime, TextView tvTimeLabel,
      TextView tvBottomLabel) {
    // The superclass must be initialised first. Only after that can the final fields be assigned,
    // each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    // The view passed as ivPhoto is the one callers reach as ivAvatar.
    this.ivAvatar = ivPhoto;
    this.llTop = llTop;
    this.llMiddle = linearLayout26;
    this.llBottom = linearLayout27;
    this.progressBar = progressBar;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvAddress = textView105;
    this.tvLocation = textView112;
    this.tvRemark = textView114;
    this.tvPhone = textView116;
    this.tvDuration = tvInfo;
    this.clockTime = clockTime;
    this.tvTimeLabel = tvTimeLabel;
    // The view passed as tvBottomLabel is reached as tvSubtitle.
    this.tvSubtitle = tvBottomLabel;
  }

  public static PunchInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from w_fragment_punch_in2.
    return (PunchInBinding)bind(bindingComponent, view, R.layout.w_fragment_punch_in2);
  }

  @NonNull
  public static PunchInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PunchInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false uses root only to build the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PunchInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // This is the one overload that passes the caller's own parent and attach flag to
    // inflateInternal.
    return (PunchInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_fragment_punch_in2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PunchInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached tree. With no parent given, its root gets no layout parameters from one.
    return (PunchInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_fragment_punch_in2, null, false, bindingComponent);
  }
}
