/*
 * Exposes the nine views of the m_recording_activity_recording layout as typed fields, along with
 * static helpers that either bind an inflated root or inflate the layout first. Short overloads
 * add DataBindingUtil.getDefaultComponent() and call the Object-taking overload. That overload
 * hands R.layout.m_recording_activity_recording to ViewDataBinding.bind or inflateInternal. The
 * data binding library then supplies MRecordingActivityRecordingBindingImpl, which fills these
 * fields through the constructor.
 */
package com.fennoza.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsaza.ui.overlay.RecordingFloatingBarView;
import com.fennoza.media.R;

import androidx.databinding.DataBindingUtil;

public abstract class MRecordingActivityRecordingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnStartRecording;
    @NonNull
    public final ImageButton btnStop;
    @NonNull
    public final ImageButton btnToggle;
    @NonNull
    public final RecordingFloatingBarView floatingBar;
    @NonNull
    public final LinearLayout layoutIdle;
    @NonNull
    public final LinearLayout layoutRecording;
    @NonNull
    public final TextView tvElapsed;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvStatus;

    /**
     * Assigns the nine views in parameter order. MRecordingActivityRecordingBindingImpl passes
     * them cast from its mapped array, with localFieldCount 0.
     */
    public MRecordingActivityRecordingBinding(
        Object obj,
        View view,
        int localFieldCount,
        ImageButton btnStartRecording,
        ImageButton btnStop,
        ImageButton btnToggle,
        RecordingFloatingBarView floatingBar,
        LinearLayout layoutIdle,
        LinearLayout layoutRecording,
        TextView tvElapsed,
        TextView tvFileName,
        TextView tvStatus
    ) {
        super(obj, view, localFieldCount);
        this.btnStartRecording = btnStartRecording;
        this.btnStop = btnStop;
        this.btnToggle = btnToggle;
        this.floatingBar = floatingBar;
        this.layoutIdle = layoutIdle;
        this.layoutRecording = layoutRecording;
        this.tvElapsed = tvElapsed;
        this.tvFileName = tvFileName;
        this.tvStatus = tvStatus;
    }

    public static MRecordingActivityRecordingBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil's default component and delegates to the Object overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MRecordingActivityRecordingBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a root already inflated from m_recording_activity_recording. The cast holds
        // because DataBinderMapperImpl answers that layout id with
        // MRecordingActivityRecordingBindingImpl when the root tag matches, and throws otherwise.
        return (MRecordingActivityRecordingBinding) ViewDataBinding.bind(obj, view, R.layout.m_recording_activity_recording);
    }

    @NonNull
    public static MRecordingActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument inflate takes an Object, so the default component is passed there: no
        // parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MRecordingActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Only the component is filled in; container and attachToRoot pass through unchanged.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MRecordingActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object obj) {
        // With a non-null container and attachToRoot true, the new root is added to container.
        // With false, container is used only for layout parameters.
        return (MRecordingActivityRecordingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_recording_activity_recording, container, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static MRecordingActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Same path as the four-argument overload with container null and attachToRoot false.
        return (MRecordingActivityRecordingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_recording_activity_recording, null, false, obj);
    }
}
