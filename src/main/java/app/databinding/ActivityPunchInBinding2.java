/*
 * Holds 28 view references from R.layout.w_activity_punch_in as final fields and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Nineteen of the
 * fields form two parallel groups prefixed morning and after; the after group has one extra text,
 * afterUpdate. The constructor takes its views in a different order from the field list, and
 * ActivityPunchInBindingImpl2 must pass them in that parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ActivityPunchInBinding2 extends ViewDataBinding {

  @NonNull public final TextView afterAddress;
  @NonNull public final View afterCircle;
  @NonNull public final TextView afterLabel;
  @NonNull public final LinearLayout llAfter;
  @NonNull public final TextView afterLocation;
  /**
   * TextClock rather than TextView, so the widget keeps showing the current time itself, formatted
   * by its own attributes.
   */
  @NonNull public final TextClock afterSignTime;
  @NonNull public final TextView afterState;
  @NonNull public final TextView afterTimeCheck;
  @NonNull public final TextView afterTimeText;
  /**
   * Has no morning counterpart; it is the only member of either group without a twin.
   */
  @NonNull public final TextView afterUpdate;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final ConstraintLayout containLayout;
  @NonNull public final LinearLayout emptyLayout;
  @NonNull public final TextView emptyText;
  @NonNull public final TextView groupText;
  @NonNull public final View lineBetween;
  @NonNull public final View lineView;
  @NonNull public final TextView morningAddress;
  @NonNull public final View morningCircle;
  /**
   * Receives the view with id tv_morning, while the view with id tv_time_morning goes to
   * morningTimeText.
   */
  @NonNull public final TextView morningText;
  @NonNull public final LinearLayout llMorning;
  @NonNull public final TextView morningLocation;
  /**
   * Same TextClock type as afterSignTime, so both update themselves once attached.
   */
  @NonNull public final TextClock morningSignTime;
  @NonNull public final TextView morningState;
  @NonNull public final TextView morningTimeCheck;
  @NonNull public final TextView morningTimeText;
  @NonNull public final TextView nameText;
  @NonNull public final TextView timeText;

  /**
   * Parameters come grouped by type (ConstraintLayout, ImageView, LinearLayouts, TextViews with
   * two TextClocks among them, then plain Views) rather than in field order, and each one lands in
   * the field of the same name. Positional callers must keep this order: the third argument
   * becomes llAfter and the last becomes lineBetween.
   */
  public ActivityPunchInBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containLayout, ImageView ivAvatar, LinearLayout llAfter,
      LinearLayout emptyLayout, LinearLayout llMorning, TextView afterLabel,
      TextView afterAddress, TextView afterLocation, TextClock afterSignTime, TextView afterState,
      TextView afterUpdate, TextView emptyText, TextView groupText, TextView morningText,
      TextView morningAddress, TextView morningLocation, TextClock morningSignTime,
      TextView morningState, TextView nameText, TextView timeText, TextView afterTimeText,
      TextView afterTimeCheck, TextView morningTimeText, TextView morningTimeCheck,
      View afterCircle, View morningCircle, View lineView, View lineBetween) {
    // Zero comes from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment simply copies the matching parameter; the casts in the subclass decide which
    // view ends up where.
    this.afterAddress = afterAddress;
    this.afterCircle = afterCircle;
    this.afterLabel = afterLabel;
    this.llAfter = llAfter;
    this.afterLocation = afterLocation;
    this.afterSignTime = afterSignTime;
    this.afterState = afterState;
    this.afterTimeCheck = afterTimeCheck;
    this.afterTimeText = afterTimeText;
    this.afterUpdate = afterUpdate;
    this.ivAvatar = ivAvatar;
    this.containLayout = containLayout;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.groupText = groupText;
    this.lineBetween = lineBetween;
    this.lineView = lineView;
    this.morningAddress = morningAddress;
    this.morningCircle = morningCircle;
    this.morningText = morningText;
    this.llMorning = llMorning;
    this.morningLocation = morningLocation;
    this.morningSignTime = morningSignTime;
    this.morningState = morningState;
    this.morningTimeCheck = morningTimeCheck;
    this.morningTimeText = morningTimeText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  public static ActivityPunchInBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, possibly null, and defers to the
    // deprecated overload.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchInBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached, with layout parameters not resolved against
    // any parent.
    return (ActivityPunchInBinding2)inflateInternal(inflater, R.layout.w_activity_punch_in, null, false, component);
  }

  @NonNull
  public static ActivityPunchInBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component lookup as the single-argument form, but keeps the caller's parent and
    // attach choice.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchInBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the binding comes from the views added to root;
    // otherwise attachToRoot has no effect.
    return (ActivityPunchInBinding2)inflateInternal(inflater, R.layout.w_activity_punch_in, root, attachToRoot, component);
  }

  public static ActivityPunchInBinding2 bindView(@NonNull View view) {
    // Attaches to an existing tree without inflating; the view must be the root of the punch-in
    // layout.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchInBinding2 bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the library produces this class for the layout id.
    return (ActivityPunchInBinding2)bind(component, view, R.layout.w_activity_punch_in);
  }
}
