/*
 * Gives typed access to the views of the h_activity_chat_mate_info layout: a RelativeLayout, an
 * avatar ImageView and a QR ImageView, seven OaInfoView views and seven TextViews. Each static
 * inflate overload either creates that layout or forwards to one that does, and each bind overload
 * wraps a view already created from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, any instance returned is
 * of a concrete subclass, and the constructor only stores the views it is given.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.mvp.widget.OaInfoView;

public abstract class ChatMateInfoBinding extends ViewDataBinding {


  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView qrImage;

  /**
   * The OaInfoView and TextView fields share name prefixes such as nickname and phone. The
   * constructor tells these same-typed views apart only by argument position.
   */
  @NonNull
  public final OaInfoView nicknameInfo;

  @NonNull
  public final OaInfoView remarkInfo;

  @NonNull
  public final OaInfoView phoneInfo;

  @NonNull
  public final OaInfoView addressInfo;

  @NonNull
  public final OaInfoView signatureInfo;

  @NonNull
  public final OaInfoView sourceInfo;

  @NonNull
  public final OaInfoView tagInfo;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView tagText;

  public ChatMateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView avatarImage, ImageView qrImage,
      OaInfoView nicknameInfo, OaInfoView remarkInfo, OaInfoView phoneInfo, OaInfoView addressInfo,
      OaInfoView signatureInfo, OaInfoView sourceInfo, OaInfoView tagInfo, TextView nicknameText,
      TextView remarkText, TextView phoneText, TextView addressText, TextView signatureText,
      TextView sourceText, TextView tagText) {
    // The binding component, root view and local field count pass to ViewDataBinding unchanged,
    // and the final fields are set only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.qrImage = qrImage;
    this.nicknameInfo = nicknameInfo;
    this.remarkInfo = remarkInfo;
    this.phoneInfo = phoneInfo;
    this.addressInfo = addressInfo;
    this.signatureInfo = signatureInfo;
    this.sourceInfo = sourceInfo;
    this.tagInfo = tagInfo;
    this.nicknameText = nicknameText;
    this.remarkText = remarkText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.signatureText = signatureText;
    this.sourceText = sourceText;
    this.tagText = tagText;
  }

  @NonNull
  public static ChatMateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with a null parent and attachToRoot false, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true makes LayoutInflater add the new view to root; with
    // a null root the flag has no effect.
    return ViewDataBinding.<ChatMateInfoBinding>inflateInternal(inflater, R.layout.h_activity_chat_mate_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatMateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMateInfoBinding>inflateInternal(inflater, R.layout.h_activity_chat_mate_info, null, false, component);
  }

  public static ChatMateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so the view given should come from
    // h_activity_chat_mate_info.
    return (ChatMateInfoBinding) bind(component, view, R.layout.h_activity_chat_mate_info);
  }
}
