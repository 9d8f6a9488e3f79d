/*
 * Wraps the h_item_group_quantify layout so callers get its EditText and TextView as final fields.
 * A subclass finds both views and passes them to the constructor. The static bindView and inflate
 * methods send the layout id and a binding component to ViewDataBinding and cast the returned
 * binding to this type, using DataBindingUtil's default component when the caller passes none.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class GroupQuantifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  /**
   * editText and textView are stored as given, and this class adds no listener or observable state
   * to them. The base class receives _localFieldCount unchanged.
   */
  public GroupQuantifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
  }

  public static GroupQuantifyBinding bindView(@NonNull View view) {
    return GroupQuantifyBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupQuantifyBinding bindViewWithComponent(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout rather than creating one.
    return (GroupQuantifyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_group_quantify);
  }

  @NonNull
  public static GroupQuantifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, as inflate(inflater, null, false) would.
    return GroupQuantifyBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupQuantifyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    return GroupQuantifyBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupQuantifyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
    return (GroupQuantifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_group_quantify, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GroupQuantifyBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
    // With a null parent, no layout parameters are taken from a parent and the view is not
    // attached.
    return (GroupQuantifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_group_quantify, null, false, bindingComponent);
  }

}
