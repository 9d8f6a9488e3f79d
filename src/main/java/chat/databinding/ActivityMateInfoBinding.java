/*
 * Holds direct references to the views of layout h_activity_mate_info and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that one layout id, and every bind
 * overload ends in ViewDataBinding.bind. The short overloads fill in DataBindingUtil's default
 * component before delegating. The class only stores the views handed to its constructor and keeps
 * no other state, so which views land in which fields depends entirely on the concrete subclass
 * that calls it.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennoza.chat.R;
import com.fennoza.mvp.widget.MateInfoView;
import com.fennoza.mvp.widget.tag.TagFlowLayout;

/**
 * Abstract, so an instance returned by inflate or bind is always a concrete subclass. The fields
 * below are what callers read, and each is final, so a reference never changes after construction.
 */
public abstract class ActivityMateInfoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * The eight ImageView fields, iconView through iconViewEight, are separate references with
   * nothing grouping them, so code that treats them as a set has to name each one.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView iconViewTwo;

  @NonNull
  public final ImageView iconViewThree;

  @NonNull
  public final ImageView iconViewFour;

  @NonNull
  public final ImageView iconViewFive;

  @NonNull
  public final ImageView iconViewSix;

  @NonNull
  public final ImageView iconViewSeven;

  @NonNull
  public final ImageView iconViewEight;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The twelve numbered MateInfoView fields and mateInfoLast, declared at the end, make thirteen
   * views of that type. Their positions in the constructor decide which view each field receives.
   */
  @NonNull
  public final MateInfoView mateInfoOne;

  @NonNull
  public final MateInfoView mateInfoTwo;

  @NonNull
  public final MateInfoView mateInfoThree;

  @NonNull
  public final MateInfoView mateInfoFour;

  @NonNull
  public final MateInfoView mateInfoFive;

  @NonNull
  public final MateInfoView mateInfoSix;

  @NonNull
  public final MateInfoView mateInfoSeven;

  @NonNull
  public final MateInfoView mateInfoEight;

  @NonNull
  public final MateInfoView mateInfoNine;

  @NonNull
  public final MateInfoView mateInfoTen;

  @NonNull
  public final MateInfoView mateInfoEleven;

  @NonNull
  public final MateInfoView mateInfoTwelve;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView hobbyText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final MateInfoView mateInfoLast;

  /**
   * Copies each argument into the field of the same name, in parameter order. Many parameters
   * share a type: thirteen MateInfoView, eleven TextView, eight ImageView, three RelativeLayout
   * and two RecyclerView. A swapped argument therefore still compiles and quietly wires the wrong
   * view to a field.
   */
  public ActivityMateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, RelativeLayout headerLayout, FrameLayout contentFrame,
      RecyclerView recyclerView, TagFlowLayout tagFlowLayout, ImageView iconView,
      ImageView iconViewTwo, ImageView iconViewThree, ImageView iconViewFour, ImageView iconViewFive,
      ImageView iconViewSix, ImageView iconViewSeven, ImageView iconViewEight, View dividerOne,
      View dividerTwo, LinearLayout infoLayout, MateInfoView mateInfoOne, MateInfoView mateInfoTwo,
      MateInfoView mateInfoThree, MateInfoView mateInfoFour, MateInfoView mateInfoFive,
      MateInfoView mateInfoSix, MateInfoView mateInfoSeven, MateInfoView mateInfoEight,
      MateInfoView mateInfoNine, MateInfoView mateInfoTen, MateInfoView mateInfoEleven,
      MateInfoView mateInfoTwelve, ProgressBar progressBar, RelativeLayout bottomLayout,
      RelativeLayout topLayout, RecyclerView listView, TextView nameText, TextView genderText,
      TextView ageText, TextView cityText, TextView jobText, TextView heightText,
      TextView weightText, TextView hobbyText, TextView signText, TextView tagText,
      TextView remarkText, MateInfoView mateInfoLast) {
    // The component, root view and count of observed local fields go to ViewDataBinding first,
    // because Java requires the super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
    this.iconView = iconView;
    this.iconViewTwo = iconViewTwo;
    this.iconViewThree = iconViewThree;
    this.iconViewFour = iconViewFour;
    this.iconViewFive = iconViewFive;
    this.iconViewSix = iconViewSix;
    this.iconViewSeven = iconViewSeven;
    this.iconViewEight = iconViewEight;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.infoLayout = infoLayout;
    this.mateInfoOne = mateInfoOne;
    this.mateInfoTwo = mateInfoTwo;
    this.mateInfoThree = mateInfoThree;
    this.mateInfoFour = mateInfoFour;
    this.mateInfoFive = mateInfoFive;
    this.mateInfoSix = mateInfoSix;
    this.mateInfoSeven = mateInfoSeven;
    this.mateInfoEight = mateInfoEight;
    this.mateInfoNine = mateInfoNine;
    this.mateInfoTen = mateInfoTen;
    this.mateInfoEleven = mateInfoEleven;
    this.mateInfoTwelve = mateInfoTwelve;
    this.progressBar = progressBar;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.listView = listView;
    this.nameText = nameText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.jobText = jobText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.hobbyText = hobbyText;
    this.signText = signText;
    this.tagText = tagText;
    this.remarkText = remarkText;
    this.mateInfoLast = mateInfoLast;
  }

  @NonNull
  public static ActivityMateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attaching off. The
    // root's layout attributes that need a parent take effect only once the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityMateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal selects the layout by R.layout.h_activity_mate_info, so the declared return
    // type relies on that layout id mapping to this binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_mate_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_mate_info, null, false, component);
  }

  public static ActivityMateInfoBinding bind(@NonNull View view) {
    // Reuses a view already inflated from h_activity_mate_info instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from h_activity_mate_info, the layout id passed along
    // here.
    return (ActivityMateInfoBinding)bind(component, view, R.layout.h_activity_mate_info);
  }
}
