/*
 * Wraps layout R.layout.h_item_chat_other_survey, whose only exposed view is a SurveyView from
 * com.fennoza.chat.widget, in a ViewDataBinding subclass. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and bindView into ViewDataBinding.bind, each with that layout
 * id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.SurveyView;

public abstract class ItemChatOtherSurveyBinding extends ViewDataBinding {
  @NonNull
  public final SurveyView surveyView;

  /**
   * Stores the one SurveyView reference; callers configure the view through this field after
   * inflation.
   */
  public ItemChatOtherSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurveyView surveyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyView = surveyView;
  }

  @NonNull
  public static ItemChatOtherSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false): the view comes back with no parent,
    // so the caller decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatOtherSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatOtherSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are deprecated. The others supply
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<ItemChatOtherSurveyBinding>inflateInternal(inflater, R.layout.h_item_chat_other_survey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatOtherSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatOtherSurveyBinding>inflateInternal(inflater, R.layout.h_item_chat_other_survey, null, false, component);
  }

  public static ItemChatOtherSurveyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatOtherSurveyBinding bindView(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view is bound to another binding class; a null from bind
    // passes through the cast.
    return (ItemChatOtherSurveyBinding)bind(component, view, R.layout.h_item_chat_other_survey);
  }
}
