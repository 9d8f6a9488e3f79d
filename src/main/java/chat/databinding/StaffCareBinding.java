/*
 * Gives typed access to the three views of the h_activity_staff_care layout: an EditText and two
 * TextViews. Static inflate overloads create the layout, and bind overloads wrap one already
 * inflated. Each overload without a component argument adds DataBindingUtil.getDefaultComponent()
 * and forwards, so the layout id is named in exactly three calls.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class StaffCareBinding extends ViewDataBinding {


  /**
   * Typed as EditText, so entered text can be read with getText without a cast.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * firstTextView and secondTextView share a type and are kept apart only by argument position.
   */
  public StaffCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEditText, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static StaffCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaffCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaffCareBinding>inflateInternal(inflater, R.layout.h_activity_staff_care, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StaffCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StaffCareBinding>inflateInternal(inflater, R.layout.h_activity_staff_care, null, false, component);
  }

  public static StaffCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaffCareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view from h_activity_staff_care and casts it to this type.
    return (StaffCareBinding) bind(component, view, R.layout.h_activity_staff_care);
  }
}
