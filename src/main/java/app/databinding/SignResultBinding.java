/*
 * Holds the views of the w_activity_sign_result layout: time and location texts, a remark field,
 * an image list and a submit text. The holder is created by inflating that layout or by binding to
 * a view inflated from it. Every factory method ends in inflateInternal or the inherited bind with
 * the same layout id, using the default binding component unless one is given. The concrete
 * subclass supplies the views to the constructor in a fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class SignResultBinding extends ViewDataBinding {

  @NonNull public final EditText remarkEdit;
  @NonNull public final RecyclerView imageList;
  @NonNull public final TextView addressText;
  @NonNull public final TextView locationText;
  @NonNull public final TextView signTimeText;
  @NonNull public final TextView submitButton;
  @NonNull public final TextView timeText;

  /**
   * The recyclerView argument is kept as imageList, while the other arguments keep their names.
   * The parameter order, from remarkEdit first to timeText last, is the order the subclass must
   * follow.
   */
  public SignResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarkEdit, RecyclerView recyclerView, TextView addressText, TextView locationText,
      TextView signTimeText, TextView submitButton, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEdit = remarkEdit;
    this.imageList = recyclerView;
    this.addressText = addressText;
    this.locationText = locationText;
    this.signTimeText = signTimeText;
    this.submitButton = submitButton;
    this.timeText = timeText;
  }

  @NonNull
  public static SignResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SignResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_sign_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root gets no layout parameters from
    // a container and is not attached to anything.
    return (SignResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_sign_result, null, false, component);
  }

  public static SignResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignResultBinding)bind(component, view, R.layout.w_activity_sign_result);
  }
}
