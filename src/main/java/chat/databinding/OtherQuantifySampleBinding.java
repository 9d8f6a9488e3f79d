/*
 * Gives typed access to the six views of the h_item_chat_other_quantify_sample layout: a
 * RecyclerView, four TextViews and a divider. Inflate overloads create the layout, and bind
 * overloads wrap one already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the next, so only two inflateInternal calls and one
 * bind call name the layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class OtherQuantifySampleBinding extends ViewDataBinding {


  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four TextView fields are named only by order, first to fourth, matching their parameter
   * order in the constructor.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The four TextView arguments in a row are told apart only by position, and swapping two of them
   * still compiles.
   */
  public OtherQuantifySampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  @NonNull
  public static OtherQuantifySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherQuantifySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherQuantifySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherQuantifySampleBinding>inflateInternal(inflater, R.layout.h_item_chat_other_quantify_sample, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtherQuantifySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherQuantifySampleBinding>inflateInternal(inflater, R.layout.h_item_chat_other_quantify_sample, null, false, component);
  }

  public static OtherQuantifySampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherQuantifySampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the looked-up binding is of this type; the view should be inflated from
    // h_item_chat_other_quantify_sample.
    return (OtherQuantifySampleBinding) bind(component, view, R.layout.h_item_chat_other_quantify_sample);
  }
}
