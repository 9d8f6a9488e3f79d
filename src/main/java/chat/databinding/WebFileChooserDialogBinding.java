/*
 * Gives typed access to the two TextViews of the h_dialog_web_file_chooser layout. The constructor
 * stores them, and the static inflate methods create the layout with its binding, while bind wraps
 * a view tree inflated earlier. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that name the
 * layout id.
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

/**
 * Abstract; instances come only from inflate or bind.
 */
public abstract class WebFileChooserDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Both parameters are TextViews matched by position, so swapping them in a call compiles and
   * swaps the fields.
   */
  public WebFileChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static WebFileChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFileChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WebFileChooserDialogBinding>inflateInternal(inflater, R.layout.h_dialog_web_file_chooser, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WebFileChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFileChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller receives a detached view to place itself.
    return ViewDataBinding.<WebFileChooserDialogBinding>inflateInternal(inflater, R.layout.h_dialog_web_file_chooser, null, false, bindingComponent);
  }

  public static WebFileChooserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFileChooserDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from h_dialog_web_file_chooser; another binding
    // type throws ClassCastException.
    return (WebFileChooserDialogBinding)bind(bindingComponent, view, R.layout.h_dialog_web_file_chooser);
  }
}
