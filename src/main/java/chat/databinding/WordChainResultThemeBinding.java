/*
 * Exposes five views of h_item_word_chain_result_theme: an edit field, an author LinearLayout and
 * three TextViews. A binding comes from an existing view through bind or from a new tree through
 * inflateInternal, and each result is cast to this type. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.fennoza.library.views.roundview.RoundEditText;

/**
 * Views of h_item_word_chain_result_theme. etContent is a RoundEditText, so callers get it
 * without a cast.
 */
public abstract class WordChainResultThemeBinding extends ViewDataBinding {
  @NonNull
  public final RoundEditText etContent;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView tvLength;

  /**
   * Arguments are stored in order: etContent, llAuthor, textHint, textSubmit, tvLength.
   */
  public WordChainResultThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundEditText etContent, LinearLayout llAuthor, TextView textHint, TextView textSubmit,
      TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llAuthor = llAuthor;
    this.textHint = textHint;
    this.textSubmit = textSubmit;
    this.tvLength = tvLength;
  }

  public static WordChainResultThemeBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordChainResultThemeBinding attach(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from h_item_word_chain_result_theme.
    return (WordChainResultThemeBinding)bind(component, view, R.layout.h_item_word_chain_result_theme);
  }

  @NonNull
  public static WordChainResultThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, so the view is built with a null root and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordChainResultThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordChainResultThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout params.
    return (WordChainResultThemeBinding)inflateInternal(inflater, R.layout.h_item_word_chain_result_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WordChainResultThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a view that has no parent.
    return (WordChainResultThemeBinding)inflateInternal(inflater, R.layout.h_item_word_chain_result_theme, null, false, component);
  }
}
