package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundTextView;

/**
 * Holds the RecyclerView and the RoundTextView action button of h_layout_chat_room_collect_app.
 * Both references are final.
 */
public abstract class LayoutChatRoomCollectAppBinding extends ViewDataBinding {
  /**
   * The recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The action button.
   */
  @NonNull
  public final RoundTextView tvMoreApp;

  public LayoutChatRoomCollectAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RoundTextView tvMoreApp) {
    // The superclass takes the component, root and field count. The two views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMoreApp = tvMoreApp;
  }

  /**
   * Binds the specified binding component and view to the binding and returns it.
   */
  @Deprecated
  public static LayoutChatRoomCollectAppBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only a view from h_layout_chat_room_collect_app can produce this type, so the cast depends
    // on that.
    return (LayoutChatRoomCollectAppBinding) bind(bindingComponent, view, R.layout.h_layout_chat_room_collect_app);
  }

  /**
   * Binds the specified view to the binding and returns it.
   */
  public static LayoutChatRoomCollectAppBinding bind(@NonNull View view) {
    // The default component is null until the app sets one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and viewGroup and returns it.
   */
  @Deprecated
  @NonNull
  public static LayoutChatRoomCollectAppBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null parent resolves the root's layout_* attributes. attachToRoot true also inserts
    // the view into it.
    return (LayoutChatRoomCollectAppBinding) inflateInternal(inflater, R.layout.h_layout_chat_room_collect_app, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view for the specified viewGroup and returns it.
   */
  @NonNull
  public static LayoutChatRoomCollectAppBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and returns it.
   */
  @Deprecated
  @NonNull
  public static LayoutChatRoomCollectAppBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent means the root's layout params from XML are dropped, and nothing is attached.
    return (LayoutChatRoomCollectAppBinding) inflateInternal(inflater, R.layout.h_layout_chat_room_collect_app, null, false, bindingComponent);
  }

  /**
   * Inflates the view and returns it.
   */
  @NonNull
  public static LayoutChatRoomCollectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
