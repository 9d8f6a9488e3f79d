/*
 * Gives typed access to the two text views of the h_item_chat_other_quantify_sample_data layout.
 * Inflation and binding both end in ViewDataBinding calls keyed by that layout id. The cast on
 * each result relies on that id producing a binding of this type.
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

public abstract class ChatOtherQuantifySampleDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView quantifyText;

  @NonNull
  public final TextView sampleText;

  /**
   * Both views are TextView, so the compiler cannot catch swapped arguments: they must arrive as
   * quantifyText then sampleText, or each field points at the other's view.
   */
  public ChatOtherQuantifySampleDataBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView quantifyText, final TextView sampleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantifyText = quantifyText;
    this.sampleText = sampleText;
  }

  /**
   * This overload and the three-argument one pass DataBindingUtil.getDefaultComponent() as the binding component, so the
   * caller never supplies one.
   */
  @NonNull
  public static ChatOtherQuantifySampleDataBinding inflate(@NonNull final LayoutInflater inflater) {
    // The two-argument overload it calls inflates with a null root and attachToRoot false, so the
    // returned root view has no parent yet.
    return ChatOtherQuantifySampleDataBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOtherQuantifySampleDataBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return ChatOtherQuantifySampleDataBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherQuantifySampleDataBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // attachToRoot true adds the inflated view to root at once; false leaves attaching to the
    // caller, while root, if given, still shapes the layout parameters.
    return (ChatOtherQuantifySampleDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_quantify_sample_data, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChatOtherQuantifySampleDataBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Same inflation with no parent and no attachment, so the caller places getRoot() itself.
    return (ChatOtherQuantifySampleDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_quantify_sample_data, null, false, bindingComponent);
  }

  public static ChatOtherQuantifySampleDataBinding bind(@NonNull final View view) {
    // Binds an existing view instead of inflating; the view is expected to be the root of this
    // layout.
    return ChatOtherQuantifySampleDataBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherQuantifySampleDataBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ChatOtherQuantifySampleDataBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_chat_other_quantify_sample_data);
  }
}
