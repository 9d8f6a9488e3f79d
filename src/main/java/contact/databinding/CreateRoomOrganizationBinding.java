/*
 * Links the c_activity_create_room_organization screen to typed fields for its selection image,
 * container LinearLayout and room RecyclerView. Instances come from inflate overloads that route
 * into ViewDataBinding.inflateInternal, or from bind overloads that route into
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated variants. This keeps the layout resource in just
 * those variants.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public abstract class CreateRoomOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RecyclerView rvCreateRoom;

  /**
   * Assigns each view once. None are reassigned later, so references taken from this binding stay
   * valid.
   */
  public CreateRoomOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, LinearLayout llContain, RecyclerView rvCreateRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llContain = llContain;
    this.rvCreateRoom = rvCreateRoom;
  }

  @NonNull
  public static CreateRoomOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when no app-wide component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRoomOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateRoomOrganizationBinding>inflateInternal(inflater, R.layout.c_activity_create_room_organization, root, attachToRoot, component);
  }

  @NonNull
  public static CreateRoomOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRoomOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachment yields a detached hierarchy that the caller must
    // place, for example through setContentView.
    return ViewDataBinding.<CreateRoomOrganizationBinding>inflateInternal(inflater, R.layout.c_activity_create_room_organization, null, false, component);
  }

  public static CreateRoomOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateRoomOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the existing view against the screen's layout id and returns its binding cast to
    // this type.
    return (CreateRoomOrganizationBinding)bind(component, view, R.layout.c_activity_create_room_organization);
  }
}
