/*
 * Holds typed references to the ten views of the contact detail layout and offers static factories
 * that either bind an existing view tree or inflate R.layout.c_activity_contact_detail. Every
 * factory ends in ViewDataBinding.bind or inflateInternal. The overloads that take no component
 * forward to the ones that do, passing DataBindingUtil.getDefaultComponent(). The view fields are
 * final and filled once by the constructor, which a concrete subclass calls after finding the
 * views in the tree.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;
import com.fennoza.mvp.widget.OaAvatarView;

public abstract class ContactDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final OaAvatarView avatarView;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvPosition;
  @NonNull
  public final TextView tvDepartment;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvStatus;


  /**
   * Callers pass views already found in the inflated tree, in this parameter order;
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged.
   */
  public ContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llTop, LinearLayout llBottom, OaAvatarView avatarView, TextView tvName,
      TextView tvPhone, TextView tvPosition, TextView tvDepartment, TextView tvEmail,
      TextView tvRemark, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.avatarView = avatarView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvDepartment = tvDepartment;
    this.tvEmail = tvEmail;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component, like the other overloads that take none.
   */
  public static ContactDetailBinding bindView(@NonNull View rootElement) {
    return bindViewWithComponent(rootElement, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailBinding bindViewWithComponent(@NonNull View rootElement,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for rootElement, so the cast only
    // holds when the view was inflated from c_activity_contact_detail.
    return (ContactDetailBinding)bind(component, rootElement, R.layout.c_activity_contact_detail);
  }

  @NonNull
  public static ContactDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactDetailBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactDetailBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    // viewGroup supplies the layout params for the inflated root, and with attachToRoot true the
    // root is also added to it.
    return (ContactDetailBinding)inflateInternal(inflater, R.layout.c_activity_contact_detail, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactDetailBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout params and is not attached, so
    // the caller must add it to a hierarchy.
    return (ContactDetailBinding)inflateInternal(inflater, R.layout.c_activity_contact_detail, null, false, component);
  }
}
