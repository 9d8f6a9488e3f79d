/*
 * Binds five text views, date, time, title, content and count, from layout
 * R.layout.h_item_wx_history_record, the layout every inflate and bind path of this class names.
 * Inflate overloads end at ViewDataBinding.inflateInternal and bindView at ViewDataBinding.bind,
 * with DataBindingUtil.getDefaultComponent() supplied where no component is passed.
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

public abstract class ItemSyviRelRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView countView;

  /**
   * All five parameters are TextView, so argument order alone decides which field gets which view;
   * the fields are assigned after super() and never change.
   */
  public ItemSyviRelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, TextView timeView, TextView titleView, TextView contentView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.countView = countView;
  }

  @NonNull
  public static ItemSyviRelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyviRelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyviRelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, R.layout.h_item_wx_history_record, is the same one used by the other
    // inflate overload and by bindView; changing the layout means updating all three call sites
    // together.
    return ViewDataBinding.<ItemSyviRelRecordBinding>inflateInternal(inflater, R.layout.h_item_wx_history_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSyviRelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the view comes back unattached.
    return ViewDataBinding.<ItemSyviRelRecordBinding>inflateInternal(inflater, R.layout.h_item_wx_history_record, null, false, component);
  }

  public static ItemSyviRelRecordBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyviRelRecordBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind yields a different binding class.
    return (ItemSyviRelRecordBinding)bind(component, view, R.layout.h_item_wx_history_record);
  }
}
