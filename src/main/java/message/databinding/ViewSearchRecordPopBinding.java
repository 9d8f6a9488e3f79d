/*
 * Exposes the views of the e_view_search_record_pop layout as typed fields. There is a background
 * view, back, clear and delete images, and a history block and a hot block. Each block has a
 * header, an icon, a title, a list and a more label. There are also a clear-all label, an arrow,
 * and an empty-state group with its text. The constructor stores nineteen views once. The static
 * inflate and bind factories all use that single layout id through ViewDataBinding and cast the
 * result to this type. Callers then read the fields directly.
 */
package message.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.message.R;

public abstract class ViewSearchRecordPopBinding extends ViewDataBinding {
  /**
   * A plain View, so whatever view type the layout uses in this place fits the field.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RelativeLayout rlHistoryHeader;

  @NonNull
  public final RelativeLayout rlHotHeader;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Two separate lists, one for history and one for hot entries; each needs its own adapter.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistoryMore;

  @NonNull
  public final TextView tvHotMore;

  /**
   * Takes the nineteen views in a fixed order that matches the field list. Because many
   * neighbouring parameters share a type, such as the five ImageViews after ivBack or the six
   * trailing TextViews, a swapped argument still compiles but lands in the wrong field.
   */
  public ViewSearchRecordPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBackground, ImageView ivBack, ImageView ivClear, ImageView ivDelete, ImageView ivHistory,
      ImageView ivHot, ImageView ivArrow, LinearLayout llHistory, RelativeLayout rlHistoryHeader,
      RelativeLayout rlHotHeader, LinearLayout llEmpty, RecyclerView rvHistory, RecyclerView rvHot,
      TextView tvHistoryTitle, TextView tvHotTitle, TextView tvClearAll, TextView tvEmpty,
      TextView tvHistoryMore, TextView tvHotMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackground = vBackground;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivHistory = ivHistory;
    this.ivHot = ivHot;
    this.ivArrow = ivArrow;
    this.llHistory = llHistory;
    this.rlHistoryHeader = rlHistoryHeader;
    this.rlHotHeader = rlHotHeader;
    this.llEmpty = llEmpty;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHotTitle = tvHotTitle;
    this.tvClearAll = tvClearAll;
    this.tvEmpty = tvEmpty;
    this.tvHistoryMore = tvHistoryMore;
    this.tvHotMore = tvHotMore;
  }

  @NonNull
  public static ViewSearchRecordPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached popup tree using DataBindingUtil's current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchRecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the popup view is built but not placed anywhere.
    return ViewDataBinding.<ViewSearchRecordPopBinding>inflateInternal(inflater, R.layout.e_view_search_record_pop, null, false, component);
  }

  @NonNull
  public static ViewSearchRecordPopBinding inflateWithAttach(
      @NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the popup views are added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchRecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchRecordPopBinding>inflateInternal(inflater, R.layout.e_view_search_record_pop, root, attachToRoot, component);
  }

  public static ViewSearchRecordPopBinding bind(@NonNull View view) {
    // Binds to a view already inflated from e_view_search_record_pop instead of building a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchRecordPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id for the lookup, so a view from any other layout does not fit the cast.
    return (ViewSearchRecordPopBinding)bind(component, view, R.layout.e_view_search_record_pop);
  }
}
