/*
 * Gives typed access to the views of the waiting pop-up row: the avatar, a container layout, and
 * the content, group name, name and time texts. The static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given. All of them resolve through
 * ViewDataBinding with the same row layout resource and cast the result to this type, so callers
 * receive the concrete subclass.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class PopWaitingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * A RelativeLayout child filled from slot 2 (rl_container); it is not the row's root, which the
   * subclass holds in a separate field.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * The subclass passes views in this order; four TextView parameters follow one another, so a
   * misplaced argument compiles but swaps which text each field controls.
   */
  public PopWaitingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, RelativeLayout containerLayout, TextView contentText,
      TextView groupNameText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.containerLayout = containerLayout;
    this.contentText = contentText;
    this.groupNameText = groupNameText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public static PopWaitingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWaitingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the waiting-row layout resource, so the view must be that layout's
    // root.
    return (PopWaitingItemBinding)ViewDataBinding.bind(component, view, R.layout.e_item_pop_waiting);
  }

  @NonNull
  public static PopWaitingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWaitingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWaitingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PopWaitingItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_item_pop_waiting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopWaitingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout parameters, so the caller
    // must attach it.
    return (PopWaitingItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_item_pop_waiting, null, false, component);
  }
}
