package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Holds the two text views of R.layout.h_item_chat_other_quantify_sample_data. Both fields are
 * final and set only in the constructor.
 */
public abstract class ChatOtherQuantifySampleDataBinding extends ViewDataBinding {
  @i.m0_2
  public final TextView quantifyText;

  @i.m0_2
  public final TextView sampleText;

  public ChatOtherQuantifySampleDataBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView quantifyText, final TextView sampleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantifyText = quantifyText;
    this.sampleText = sampleText;
  }

  /**
   * This overload and the three-argument one pass j3.j_2.i() as the binding component, so the
   * caller never supplies one.
   */
  @i.m0_2
  public static ChatOtherQuantifySampleDataBinding inflate(@i.m0_2 final LayoutInflater inflater) {
    return ChatOtherQuantifySampleDataBinding.inflate(inflater, j3.j_2.i());
  }

  @i.m0_2
  public static ChatOtherQuantifySampleDataBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final ViewGroup root, final boolean attachToRoot) {
    return ChatOtherQuantifySampleDataBinding.inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  /**
   * With attachToRoot true the view is added to root at once. With false, root only provides
   * layout parameters and the caller adds the view later.
   */
  @Deprecated
  @i.m0_2
  public static ChatOtherQuantifySampleDataBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final ViewGroup root, final boolean attachToRoot,
      @i.o0_2 final Object bindingComponent) {
    return (ChatOtherQuantifySampleDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_quantify_sample_data, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @i.m0_2
  public static ChatOtherQuantifySampleDataBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final Object bindingComponent) {
    return (ChatOtherQuantifySampleDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_quantify_sample_data, null, false, bindingComponent);
  }

  public static ChatOtherQuantifySampleDataBinding bind(@i.m0_2 final View view) {
    return ChatOtherQuantifySampleDataBinding.bind(view, j3.j_2.i());
  }

  /**
   * The view must already be inflated from this layout, or the cast to this type fails.
   */
  @Deprecated
  public static ChatOtherQuantifySampleDataBinding bind(@i.m0_2 final View view,
      @i.o0_2 final Object bindingComponent) {
    return (ChatOtherQuantifySampleDataBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_chat_other_quantify_sample_data);
  }
}
