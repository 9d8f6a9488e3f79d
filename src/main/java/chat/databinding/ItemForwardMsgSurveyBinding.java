/*
 * Binds layout R.layout.h_item_forward_msg_survey to four final fields: an icon image, a
 * SurveyView from com.fennoza.chat.widget, and title and content text views. The static inflate
 * overloads reach ViewDataBinding.inflateInternal and bindView reaches ViewDataBinding.bind, each
 * with that layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.SurveyView;

public abstract class ItemForwardMsgSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SurveyView surveyView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  public ItemForwardMsgSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SurveyView surveyView, TextView titleView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is named imageView but is stored in ivIcon; code that reads the
    // icon must use ivIcon, since no field is named imageView.
    this.ivIcon = imageView;
    this.surveyView = surveyView;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @NonNull
  public static ItemForwardMsgSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForwardMsgSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForwardMsgSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root before returning; with false, root only
    // lends its layout params.
    return ViewDataBinding.<ItemForwardMsgSurveyBinding>inflateInternal(inflater, R.layout.h_item_forward_msg_survey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForwardMsgSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForwardMsgSurveyBinding>inflateInternal(inflater, R.layout.h_item_forward_msg_survey, null, false, component);
  }

  public static ItemForwardMsgSurveyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForwardMsgSurveyBinding bindView(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view carries a binding of another class; a null result
    // passes through.
    return (ItemForwardMsgSurveyBinding)bind(component, view, R.layout.h_item_forward_msg_survey);
  }
}
