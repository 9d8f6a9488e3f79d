/*
 * Exposes the views of R.layout.h_item_chat_other_voice: the bubble container typed as
 * MaxWidthRelativeLayout, and a duration TextView. Each inflate or bind overload forwards to
 * ViewDataBinding with that layout id and uses the default component when none is passed. The two
 * fields are final and set only in the constructor.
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

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public abstract class ChatOtherVoiceItemBinding extends ViewDataBinding {
  /**
   * Declared as MaxWidthRelativeLayout rather than a stock RelativeLayout, so that class's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final MaxWidthRelativeLayout bubbleLayout;

  @NonNull
  public final TextView durationText;

  /**
   * Stores the two views after the base class has been given the component, root and local field
   * count.
   */
  public ChatOtherVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxWidthRelativeLayout bubbleLayout, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.durationText = durationText;
  }

  @NonNull
  public static ChatOtherVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the shared default component from DataBindingUtil rather than one chosen per call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOtherVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOtherVoiceItemBinding>inflateInternal(inflater, R.layout.h_item_chat_other_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatOtherVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument overload, but with root fixed to null and attachToRoot
    // to false, so no parent layout params are applied.
    return ViewDataBinding.<ChatOtherVoiceItemBinding>inflateInternal(inflater, R.layout.h_item_chat_other_voice, null, false, component);
  }

  public static ChatOtherVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherVoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type; the layout id must match the one the view was inflated
    // from.
    return (ChatOtherVoiceItemBinding)bind(component, view, R.layout.h_item_chat_other_voice);
  }
}
