/*
 * Holds typed references to the views of the h_activity_file_preview layout, so callers reach them
 * without looking views up. Instances come only through the static methods. bindView wraps a root
 * that is already inflated, while inflate builds the layout first, and both end in
 * ViewDataBinding's bind or inflateInternal with the layout id and a DataBindingComponent. The
 * overloads without a component read DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one, so each entry casts in just one place.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.FileProgressView;

public abstract class ActivityFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final FileProgressView downloadProgress;

  @NonNull
  public final ImageView ivDownloadControl;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout layoutMusic;

  @NonNull
  public final RelativeLayout layoutDownload;

  @NonNull
  public final SeekBar sbMusic;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView btnOpen;

  /**
   * Arguments are matched to fields by position, not by name: progressView lands in
   * downloadProgress, iconImage in ivDownloadControl, typeImage in ivFileIcon, statusImage in
   * ivPlay and percentText in btnOpen. Reordering the parameters therefore changes which view each
   * field holds.
   */
  public ActivityFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileProgressView progressView, ImageView iconImage, ImageView typeImage,
      ImageView statusImage, LinearLayout leftLayout, RelativeLayout rootLayout, SeekBar seekBar,
      TextView nameText, TextView sizeText, TextView timeText, TextView percentText) {
    // Java requires the superclass to be built first; it receives the root view and the count of
    // observable variables it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = progressView;
    this.ivDownloadControl = iconImage;
    this.ivFileIcon = typeImage;
    this.ivPlay = statusImage;
    this.layoutMusic = leftLayout;
    this.layoutDownload = rootLayout;
    this.sbMusic = seekBar;
    this.tvFileName = nameText;
    this.tvFileSize = sizeText;
    this.tvDuration = timeText;
    this.btnOpen = percentText;
  }

  public static ActivityFilePreviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilePreviewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the library builds for this view and layout id is of this
    // type; a view inflated from another layout breaks that.
    return (ActivityFilePreviewBinding)bind(component, view, R.layout.h_activity_file_preview);
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilePreviewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityFilePreviewBinding)inflateInternal(inflater, R.layout.h_activity_file_preview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFilePreviewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFilePreviewBinding)inflateInternal(inflater, R.layout.h_activity_file_preview, null, false, component);
  }
}
