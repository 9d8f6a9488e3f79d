/*
 * Holds typed references to the views of the m_activity_compliance_promise layout and offers the
 * static entry points that inflate or bind that layout through the androidx data binding library.
 * Each inflate or bind path ends in a ViewDataBinding call with the layout id. The library then
 * creates the concrete binding, which fills these public fields through the constructor. The
 * fields are final and set once, so callers read views from here instead of looking them up by id.
 * The helpers without a component argument add the library's default component and delegate to the
 * deprecated variants.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import com.fennoza.mine.widget.FaceFrameView;
import com.fennoza.mine.widget.PromiseTeleprompterView;

/**
 * Abstract, so a concrete subclass must locate the views and pass them to the constructor; the
 * static helpers return that subclass typed as this class.
 */
public abstract class CompliancePromiseBinding extends ViewDataBinding {

  @NonNull
  public final FaceFrameView faceFrame;

  @NonNull
  public final FrameLayout flFaceArea;

  @NonNull
  public final FrameLayout flPlaybackHost;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlayback;

  @NonNull
  public final LinearLayout llRecordedActions;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final PromiseTeleprompterView teleprompter;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNoFace;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRerecord;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStart;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it. The
   * views arrive already located, in parameter order, and are stored without checks.
   */
  public CompliancePromiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaceFrameView faceFrame, FrameLayout flFaceArea, FrameLayout flPlaybackHost, ImageView ivPlay,
      LinearLayout llPlayback, LinearLayout llRecordedActions, LinearLayout llRecording,
      PreviewView previewView, SeekBar seekBar, PromiseTeleprompterView teleprompter,
      TextView tvCountdown, TextView tvFinish, TextView tvNoFace, TextView tvRecordTime,
      TextView tvRerecord, TextView tvSave, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceFrame = faceFrame;
    this.flFaceArea = flFaceArea;
    this.flPlaybackHost = flPlaybackHost;
    this.ivPlay = ivPlay;
    this.llPlayback = llPlayback;
    this.llRecordedActions = llRecordedActions;
    this.llRecording = llRecording;
    this.previewView = previewView;
    this.seekBar = seekBar;
    this.teleprompter = teleprompter;
    this.tvCountdown = tvCountdown;
    this.tvFinish = tvFinish;
    this.tvNoFace = tvNoFace;
    this.tvRecordTime = tvRecordTime;
    this.tvRerecord = tvRerecord;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
  }

  @NonNull
  public static CompliancePromiseBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not applied; use
    // inflateViewAttached with a parent to keep them.
    return inflateViewWithTarget(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompliancePromiseBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when false, root only supplies
    // layout params.
    return inflateViewWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CompliancePromiseBinding bindView(@NonNull View view) {
    // Binds views already inflated from this layout, for example by a plain LayoutInflater, rather
    // than inflating new ones.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompliancePromiseBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed to the library unchanged; inflateInternal inflates
    // the layout id and returns the binding mapped to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_compliance_promise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompliancePromiseBinding inflateViewWithTarget(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_compliance_promise, null, false, component);
  }

  @Deprecated
  public static CompliancePromiseBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by the layout id given here, so the cast holds only when
    // view comes from the m_activity_compliance_promise layout.
    return (CompliancePromiseBinding)ViewDataBinding.bind(component, view, R.layout.m_activity_compliance_promise);
  }
}
