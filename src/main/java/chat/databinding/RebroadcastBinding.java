/*
 * Gives typed access to the views of the h_activity_rebroadcast layout: an ImageView, a
 * LinearLayout container, a RecyclerView, and title and subtitle TextViews. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already built from it. Those without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class RebroadcastBinding extends ViewDataBinding {


  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as RecyclerView, so an adapter and a layout manager can be set without a cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so only their position keeps them apart; the other
   * three parameters differ in type.
   */
  public RebroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static RebroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RebroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RebroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<RebroadcastBinding>inflateInternal(inflater, R.layout.h_activity_rebroadcast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RebroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RebroadcastBinding>inflateInternal(inflater, R.layout.h_activity_rebroadcast, null, false, component);
  }

  public static RebroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view from h_activity_rebroadcast and casts it.
    return (RebroadcastBinding) bind(component, view, R.layout.h_activity_rebroadcast);
  }
}
