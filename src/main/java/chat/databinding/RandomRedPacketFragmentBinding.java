/*
 * Binds the h_fragment_random_red_packet layout but exposes no individual views, so callers reach
 * the hierarchy only through the root view that ViewDataBinding keeps. Instances are created by
 * inflating the layout or by binding an already inflated view. Public overloads fill in
 * DataBindingUtil's default component before calling deprecated ones.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RandomRedPacketFragmentBinding extends ViewDataBinding {
  public RandomRedPacketFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root view and the local field count are recorded; there are no view fields to
    // assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RandomRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RandomRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With it false, root only provides layout
    // parameters.
    return ViewDataBinding.<RandomRedPacketFragmentBinding>inflateInternal(inflater, R.layout.h_fragment_random_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static RandomRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RandomRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the layout detached, for the caller to place.
    return ViewDataBinding.<RandomRedPacketFragmentBinding>inflateInternal(inflater, R.layout.h_fragment_random_red_packet, null, false, component);
  }

  public static RandomRedPacketFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RandomRedPacketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for the h_fragment_random_red_packet layout id.
    return (RandomRedPacketFragmentBinding)bind(component, view, R.layout.h_fragment_random_red_packet);
  }
}
