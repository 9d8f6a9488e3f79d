/*
 * Maps the h_item_collect_msg_audio layout onto ten final view fields: four ImageViews, two
 * LinearLayouts and four TextViews. Callers obtain it either by binding a root view that already
 * exists or by inflating the layout afresh. The short overloads insert
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that accept a component, which
 * alone call into ViewDataBinding and cast the result.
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

import com.fennoza.chat.R;

public abstract class ItemCollectMsgAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView waveIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the ten view references only; inflation and binding of the layout id happen in the
   * static factories below.
   */
  public ItemCollectMsgAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView playIcon, ImageView waveIcon, ImageView stateIcon,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView durationText, TextView titleText,
      TextView sizeText, TextView timeText) {
    // ViewDataBinding receives the root view and _localFieldCount, the number of observable
    // variables it will watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.playIcon = playIcon;
    this.waveIcon = waveIcon;
    this.stateIcon = stateIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.durationText = durationText;
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }

  public static ItemCollectMsgAudioBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectMsgAudioBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The annotation allows a null component; the cast assumes the binding made for this layout id
    // is this class.
    return (ItemCollectMsgAudioBinding)bind(component, view, R.layout.h_item_collect_msg_audio);
  }

  @NonNull
  public static ItemCollectMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end in inflateInternal with the same layout id; only the parent and
    // attach behaviour differ.
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectMsgAudioBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemCollectMsgAudioBinding)inflateInternal(inflater, R.layout.h_item_collect_msg_audio, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectMsgAudioBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCollectMsgAudioBinding)inflateInternal(inflater, R.layout.h_item_collect_msg_audio, null, false, component);
  }
}
