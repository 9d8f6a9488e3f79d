/*
 * Holds the three text views of an announcement row for the adapter to fill. All of them are final
 * fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the w_item_announce row: title, publisher and time.
 */
public abstract class AnnounceItemBinding extends ViewDataBinding {

  @NonNull public final TextView titleText;
  @NonNull public final TextView nameText;
  @NonNull public final TextView timeText;

  public AnnounceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
  }
}
