package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import annotations.MaybeNull;
import annotations.NeverNull;
import com.fennoza.chat.R;
import databindingholder.BindingComponents;

/**
 * Binding for h_item_collect_msg_forward, with three images, two linear layouts and five text
 * views.
 */
public abstract class CollectMsgForwardItemBinding extends ViewDataBinding {
  @NeverNull
  public final ImageView firstImage;

  @NeverNull
  public final ImageView secondImage;

  @NeverNull
  public final ImageView thirdImage;

  @NeverNull
  public final LinearLayout firstLayout;

  @NeverNull
  public final LinearLayout secondLayout;

  @NeverNull
  public final TextView firstText;

  @NeverNull
  public final TextView secondText;

  @NeverNull
  public final TextView thirdText;

  @NeverNull
  public final TextView fourthText;

  @NeverNull
  public final TextView fifthText;

  /**
   * There are ten view arguments, many of the same type. firstImage to thirdImage and firstText to
   * fifthText must arrive in that order, because a swap compiles but binds the wrong view.
   */
  public CollectMsgForwardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NeverNull
  public static CollectMsgForwardItemBinding inflate(@NeverNull LayoutInflater inflater) {
    // With no parent, the root view's layout attributes are dropped until the view is added to a
    // container.
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }

  @NeverNull
  public static CollectMsgForwardItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @NeverNull
  public static CollectMsgForwardItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object component) {
    // The component argument is typed Object and may be null.
    return ViewDataBinding.<CollectMsgForwardItemBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_forward, root, attachToRoot, component);
  }

  @Deprecated
  @NeverNull
  public static CollectMsgForwardItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object component) {
    return ViewDataBinding.<CollectMsgForwardItemBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_forward, null, false, component);
  }

  public static CollectMsgForwardItemBinding bind(@NeverNull View view) {
    // The returned binding is not marked @NeverNull.
    return bind(view, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgForwardItemBinding bind(@NeverNull View view, @MaybeNull Object component) {
    // Only views built from h_item_collect_msg_forward fit this cast.
    return (CollectMsgForwardItemBinding)bind(component, view, R.layout.h_item_collect_msg_forward);
  }
}
