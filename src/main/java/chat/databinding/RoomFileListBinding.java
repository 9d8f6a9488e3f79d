/*
 * Holds sixteen views of the h_activity_room_file_list layout as final fields. They include an
 * EditText, a frame container, four images (one an AppCompatImageView), five layouts, a
 * RecyclerView, a title text and three RoundTextView buttons from the project library. A binding
 * is made by inflating that layout or by binding a view already inflated from it. Public inflate
 * and bind fill in DataBindingUtil's default component and forward to deprecated overloads, which
 * reach ViewDataBinding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RoomFileListBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageAppCompat;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RoundTextView buttonFirst;

  @NonNull
  public final RoundTextView buttonSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView buttonThird;

  /**
   * The sixteen parameters are stored by position into fields of the same names. Swapping two
   * arguments of the same type, such as two ImageViews or two RoundTextViews, would still compile
   * but would bind the wrong views.
   */
  public RoomFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, FrameLayout frameContainer, ImageView imageFirst,
      AppCompatImageView imageAppCompat, ImageView imageSecond, ImageView imageThird,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      RelativeLayout layoutRelative, LinearLayout layoutFourth, RecyclerView fileList,
      RoundTextView buttonFirst, RoundTextView buttonSecond, TextView titleText,
      RoundTextView buttonThird) {
    // Registers the root and the local field count with ViewDataBinding; this must happen before
    // any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.frameContainer = frameContainer;
    this.imageFirst = imageFirst;
    this.imageAppCompat = imageAppCompat;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutRelative = layoutRelative;
    this.layoutFourth = layoutFourth;
    this.fileList = fileList;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.titleText = titleText;
    this.buttonThird = buttonThird;
  }

  @NonNull
  public static RoomFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only
    // determines layout parameters and the caller attaches the view.
    return ViewDataBinding.<RoomFileListBinding>inflateInternal(inflater, R.layout.h_activity_room_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<RoomFileListBinding>inflateInternal(inflater, R.layout.h_activity_room_file_list, null, false, component);
  }

  public static RoomFileListBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding that matches h_activity_room_file_list and casts it to this
    // class.
    return (RoomFileListBinding)bind(component, view, R.layout.h_activity_room_file_list);
  }
}
