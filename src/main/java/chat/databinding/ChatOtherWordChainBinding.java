/*
 * Exposes two LinearLayouts, two TextViews and a divider View from
 * R.layout.h_item_chat_other_word_chain as final fields. The static methods either bind to a root
 * inflated elsewhere or inflate the layout themselves. The short overloads delegate to the longer
 * ones with the default component, so every instance these methods create goes through
 * ViewDataBinding with this single layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ChatOtherWordChainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final View divider;

  /**
   * Fields are set once here and never reassigned, so an instance keeps pointing at the views of
   * the tree it was built for.
   */
  public ChatOtherWordChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, LinearLayout layoutActions, TextView textTitle,
      TextView textSubtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutActions = layoutActions;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.divider = divider;
  }

  public static ChatOtherWordChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherWordChainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException when the binding the library returns for this id is
    // of another type.
    return (ChatOtherWordChainBinding)bind(component, view, R.layout.h_item_chat_other_word_chain);
  }

  @NonNull
  public static ChatOtherWordChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOtherWordChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaving attachToRoot false with a real parent lets the caller, such as a RecyclerView
    // adapter, decide when the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherWordChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ChatOtherWordChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_word_chain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatOtherWordChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the root element's layout_ attributes produce no LayoutParams; set them
    // by hand if the view is later added to a container.
    return (ChatOtherWordChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_word_chain, null, false, component);
  }
}
