/*
 * Holds the eleven views of the h_item_collect_msg_file layout: four ImageViews, a LinearLayout, a
 * RelativeLayout and five TextViews. Callers either bind an existing view or inflate the layout
 * through the static methods. Every path reaches ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class CollectMsgFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final LinearLayout infoLayout2;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Positional parameters map straight onto the fields. iconFirst through iconFourth share one
   * type, and so do the five TextViews, so the compiler cannot catch a subclass that passes two of
   * them in the wrong order.
   */
  public CollectMsgFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      LinearLayout infoLayout2, RelativeLayout fileLayout, TextView nameText2, TextView sizeText,
      TextView dateText, TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.infoLayout2 = infoLayout2;
    this.fileLayout = fileLayout;
    this.nameText2 = nameText2;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public static CollectMsgFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, so the
    // downcast matches what comes back for a view from this layout.
    return (CollectMsgFileBinding)ViewDataBinding.bind(component, view, R.layout.h_item_collect_msg_file);
  }

  @NonNull
  public static CollectMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the parent and attach flag reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectMsgFileBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument-plus-component form fixes the parent to null and attachToRoot to false, so
    // the view comes back detached.
    return ViewDataBinding.<CollectMsgFileBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_file, null, false, component);
  }
}
