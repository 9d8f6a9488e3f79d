/*
 * Holds typed references to the PC online screen's views: the finish, PC and phone notice icons
 * and the exit PC, PC and stop notify texts. The static bind and inflate overloads use
 * DataBindingUtil's default component when none is passed. Every overload goes through
 * ViewDataBinding with the same screen layout resource and casts the result to this type. Fields
 * are set once by the constructor and are never reassigned.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class PcOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final ImageView pcIcon;

  @NonNull
  public final ImageView phoneNoticeIcon;

  @NonNull
  public final TextView exitPcText;

  @NonNull
  public final TextView pcText;

  @NonNull
  public final TextView stopNotifyText;

  /**
   * The subclass passes views in this exact order; the parameters are three ImageViews then three
   * TextViews, so a swap within either group compiles yet binds the wrong view.
   */
  public PcOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finishIcon, ImageView pcIcon, ImageView phoneNoticeIcon, TextView exitPcText,
      TextView pcText, TextView stopNotifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishIcon = finishIcon;
    this.pcIcon = pcIcon;
    this.phoneNoticeIcon = phoneNoticeIcon;
    this.exitPcText = exitPcText;
    this.pcText = pcText;
    this.stopNotifyText = stopNotifyText;
  }

  public static PcOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the PC online layout, because the lookup is keyed by that
    // resource.
    return (PcOnlineBinding)ViewDataBinding.bind(component, view, R.layout.e_activity_pc_online);
  }

  @NonNull
  public static PcOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so this overload and the four-argument one share a
    // single inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PcOnlineBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_activity_pc_online, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PcOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, so the returned root is not yet in any
    // container.
    return (PcOnlineBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_activity_pc_online, null, false, component);
  }
}
