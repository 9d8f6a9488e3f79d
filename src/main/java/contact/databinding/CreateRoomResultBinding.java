/*
 * Exposes the views of the c_activity_create_room_result screen as final fields: a confirm button,
 * two text inputs, a container, an OaSwitchView, a room list and a title. Callers read input from
 * these fields and attach adapters or listeners to them. The inflate family delegates to
 * ViewDataBinding.inflateInternal with this layout, and the bind family delegates to
 * ViewDataBinding.bind. The shorter overloads substitute DataBindingUtil's default component.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;
import com.fennoza.mvp.widget.OaSwitchView;

public abstract class CreateRoomResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final OaSwitchView switchOa;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views come in as parameters in declaration order, except that the one named etSearch
   * is stored in etVerify.
   */
  public CreateRoomResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etName, EditText etSearch, LinearLayout llContainer,
      OaSwitchView switchOa, RecyclerView rvRoom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    // The field etVerify receives the etSearch parameter, which is the third view argument.
    this.etVerify = etSearch;
    this.llContainer = llContainer;
    this.switchOa = switchOa;
    this.rvRoom = rvRoom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CreateRoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the application has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateRoomResultBinding>inflateInternal(inflater, R.layout.c_activity_create_room_result, root, attachToRoot, component);
  }

  @NonNull
  public static CreateRoomResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is inflated without a parent and left unattached, so the caller decides where
    // it is shown.
    return ViewDataBinding.<CreateRoomResultBinding>inflateInternal(inflater, R.layout.c_activity_create_room_result, null, false, component);
  }

  public static CreateRoomResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateRoomResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or builds the binding for this view using the result layout id, then casts it to
    // this type.
    return (CreateRoomResultBinding)bind(component, view, R.layout.c_activity_create_room_result);
  }
}
