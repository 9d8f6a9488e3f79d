/*
 * Maps R.layout.h_view_chat_voice_counter to a typed binding with two ImageViews and two
 * TextViews. Code gets an instance through bind, for a tree inflated elsewhere, or through
 * inflate, which builds the tree. The short overloads only fill in the default component, and the
 * deprecated overloads make the ViewDataBinding call and the cast.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ChatVoiceCounterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageVoice;

  @NonNull
  public final ImageView imageSpeaker;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDuration;

  /**
   * imageVoice, imageSpeaker, textCount and textDuration are taken by position after the three
   * base arguments, which go straight to ViewDataBinding.
   */
  public ChatVoiceCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageVoice, ImageView imageSpeaker, TextView textCount, TextView textDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVoice = imageVoice;
    this.imageSpeaker = imageSpeaker;
    this.textCount = textCount;
    this.textDuration = textDuration;
  }

  public static ChatVoiceCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatVoiceCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A ClassCastException here means the binding produced for the voice counter layout id is not
    // a ChatVoiceCounterBinding.
    return (ChatVoiceCounterBinding)bind(component, view, R.layout.h_view_chat_voice_counter);
  }

  @NonNull
  public static ChatVoiceCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater resolves none of the root element's layout_ attributes, so
    // give the view LayoutParams yourself if it is added to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatVoiceCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatVoiceCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot takes effect in LayoutInflater only when root is non-null; with a null root the
    // flag is ignored and the view stays detached.
    return (ChatVoiceCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_view_chat_voice_counter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatVoiceCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatVoiceCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_view_chat_voice_counter, null, false, component);
  }
}
