/*
 * Holds the announcement page's list view for the code that fills it. The view is set once in the
 * constructor and the final field never changes afterwards.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for w_activity_announce: the announcement list.
 */
public abstract class AnnounceActivityBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  public AnnounceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
