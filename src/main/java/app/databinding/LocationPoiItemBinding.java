package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the w_item_location_poi row: the place's name, its distance and address, and the
 * check mark of the chosen place.
 */
public abstract class LocationPoiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView selectImage;

  public LocationPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView detailText, ImageView selectImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.detailText = detailText;
    this.selectImage = selectImage;
  }
}
