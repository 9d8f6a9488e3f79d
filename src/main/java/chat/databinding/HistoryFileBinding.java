package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import annotation.MaybeNull;
import annotation.NeverNull;
import binding.BindingComponents;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_activity_history_file. The class is abstract, so instances come only from
 * the inflate and bind factories below.
 */
public abstract class HistoryFileBinding extends ViewDataBinding {
  @NeverNull
  public final RecyclerView recyclerView;

  public HistoryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NeverNull
  public static HistoryFileBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static HistoryFileBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object bindingComponent) {
    return ViewDataBinding.<HistoryFileBinding>inflateInternal(inflater, R.layout.h_activity_history_file, root, attachToRoot, bindingComponent);
  }

  @NeverNull
  public static HistoryFileBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static HistoryFileBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object bindingComponent) {
    // Root is null and attachToRoot is false, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<HistoryFileBinding>inflateInternal(inflater, R.layout.h_activity_history_file, null, false, bindingComponent);
  }

  public static HistoryFileBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getComponents());
  }

  @Deprecated
  public static HistoryFileBinding bind(@NeverNull View view, @MaybeNull Object bindingComponent) {
    return (HistoryFileBinding)bind(bindingComponent, view, R.layout.h_activity_history_file);
  }
}
