/*
 * Wraps layout h_activity_room_sign, whose single referenced view is the EditText inputView. Every
 * inflate and bind entry point funnels into ViewDataBinding with that layout id, and the short
 * overloads supply DataBindingUtil's default component.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Abstract, so callers always receive a subclass instance; inputView is final and set once by the
 * constructor.
 */
public abstract class ActivityRoomSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputView;

  public ActivityRoomSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
  }

  @NonNull
  public static ActivityRoomSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component-taking overload
    // further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root now or only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_room_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_room_sign, null, false, component);
  }

  public static ActivityRoomSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from h_activity_room_sign.
    return (ActivityRoomSignBinding)bind(component, view, R.layout.h_activity_room_sign);
  }
}
