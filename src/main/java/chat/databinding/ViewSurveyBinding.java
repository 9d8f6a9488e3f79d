/*
 * Holds six views of R.layout.h_view_survey, a LinearLayout, a RoundTextView and four TextViews,
 * as final fields assigned once in the constructor. Factories either inflate the layout with
 * ViewDataBinding.inflateInternal or wrap an existing view with ViewDataBinding.bind; overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Callers
 * reach each view through its field, and nothing in the class writes to them.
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
import com.fennoza.library.views.roundview.RoundTextView;

public abstract class ViewSurveyBinding extends ViewDataBinding {
  /**
   * This LinearLayout field is separate from the _root view given to the base class, which
   * getRoot() returns; the constructor does not require the two to be the same view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  public ViewSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RoundTextView actionButton, TextView titleText, TextView optionText,
      TextView valueText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount );
    this.root = root;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.optionText = optionText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @NonNull
  @Deprecated
  public static ViewSurveyBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_view_survey, null, false, component);
  }

  @NonNull
  public static ViewSurveyBinding inflateWith(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return (ViewSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_view_survey, parent, attachToParent, component);
  }

  @NonNull
  public static ViewSurveyBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSurveyBinding bindWith(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects the binding for this layout id to be of
    // this type.
    return (ViewSurveyBinding) ViewDataBinding.bind(component, view, R.layout.h_view_survey);
  }

  public static ViewSurveyBinding bindWith(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
