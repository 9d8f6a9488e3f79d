package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import annotations.MaybeNull;
import annotations.NeverNull;
import com.fennoza.chat.R;
import databindingholder.BindingComponents;

/**
 * Binding for h_activity_git_all, which has a RelativeLayout, a RecyclerView and a TextView named
 * emptyText.
 */
public abstract class GitAllActivityBinding extends ViewDataBinding {
  @NeverNull
  public final RelativeLayout rootLayout;

  @NeverNull
  public final RecyclerView recyclerView;

  @NeverNull
  public final TextView emptyText;

  /**
   * The fields are final, so the views passed here are the ones used for the binding's whole
   * lifetime.
   */
  public GitAllActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NeverNull
  public static GitAllActivityBinding inflate(@NeverNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout attributes are
    // ignored.
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }

  @NeverNull
  public static GitAllActivityBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @NeverNull
  public static GitAllActivityBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object component) {
    // This form is deprecated. The three-argument form supplies the default component instead.
    return ViewDataBinding.<GitAllActivityBinding>inflateInternal(inflater, R.layout.h_activity_git_all, root, attachToRoot, component);
  }

  @Deprecated
  @NeverNull
  public static GitAllActivityBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object component) {
    return ViewDataBinding.<GitAllActivityBinding>inflateInternal(inflater, R.layout.h_activity_git_all, null, false, component);
  }

  public static GitAllActivityBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static GitAllActivityBinding bind(@NeverNull View view, @MaybeNull Object component) {
    // The cast assumes the view is the root of an h_activity_git_all layout.
    return (GitAllActivityBinding)bind(component, view, R.layout.h_activity_git_all);
  }
}
