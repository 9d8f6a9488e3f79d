/*
 * Binds the h_activity_icard layout: an EditText, a RecyclerView and a bottom view. The static
 * inflate and bind methods are the ways to get an instance. Each method without a component
 * argument supplies DataBindingUtil.getDefaultComponent() to its deprecated twin, which passes the
 * layout id to ViewDataBinding and casts the result.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class IcardActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor takes editText, recyclerView, bottomView in that order, which differs from the
   * field declaration order.
   */
  public IcardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.bottomView = bottomView;
  }

  @NonNull
  public static IcardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root is detached. An activity would typically pass it, via getRoot(), to
    // setContentView itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IcardActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    return (IcardActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_icard, null, false, bindingComponents);
  }

  @NonNull
  public static IcardActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IcardActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    // parent may be null only together with attachToParent false.
    return (IcardActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_icard, parent, attachToParent, bindingComponents);
  }

  public static IcardActivityBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from h_activity_icard instead of creating one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcardActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (IcardActivityBinding)bind(bindingComponents, view, R.layout.h_activity_icard);
  }
}
