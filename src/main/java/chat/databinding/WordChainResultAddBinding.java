/*
 * Binds the h_item_word_chain_result_add layout and exposes a LinearLayout and a result TextView.
 * The short overloads fill in DataBindingUtil.getDefaultComponent() and forward. The overloads
 * that take a component call ViewDataBinding directly with this layout id and cast the result.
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

public abstract class WordChainResultAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView resultText;

  /**
   * addLayout and resultText have different types, so argument order is checked at compile time;
   * both are final and set only here.
   */
  public WordChainResultAddBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout addLayout, final TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.resultText = resultText;
  }

  @NonNull
  public static WordChainResultAddBinding inflate(@NonNull final LayoutInflater inflater) {
    // Reaches inflateInternal with a null root and attachToRoot false.
    return WordChainResultAddBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordChainResultAddBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return WordChainResultAddBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordChainResultAddBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // attachToRoot true adds the view to root at once; false returns it detached, with root, if
    // any, only shaping layout parameters.
    return (WordChainResultAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_word_chain_result_add, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WordChainResultAddBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (WordChainResultAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_word_chain_result_add, null, false, bindingComponent);
  }

  public static WordChainResultAddBinding bind(@NonNull final View view) {
    // Wraps an existing root inflated from this layout instead of inflating a new one.
    return WordChainResultAddBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordChainResultAddBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (WordChainResultAddBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_word_chain_result_add);
  }
}
