/*
 * Gives typed access to the views of the m_recording_activity_home layout and the static ways to
 * obtain a binding for it. A binding comes either from an already inflated root (bind) or by
 * inflating the layout (inflate). Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes an Object. That
 * overload passes R.layout.m_recording_activity_home to ViewDataBinding, which returns the
 * concrete MRecordingActivityHomeBindingImpl that this class is cast from.
 */
package com.fennoza.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telsaza.ui.overlay.RecordingFloatingBarView;
import com.fennoza.media.R;

import androidx.databinding.DataBindingUtil;

public abstract class MRecordingActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecordingFloatingBarView floatingBar;
    @NonNull
    public final ImageView ivRecordingIcon;
    @NonNull
    public final LinearLayout rowFloatingMode;
    @NonNull
    public final LinearLayout rowRecording;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFloatingModeSubtitle;
    @NonNull
    public final TextView tvRecordingSubtitle;

    /**
     * Stores each view exactly as passed. MRecordingActivityHomeBindingImpl supplies them from its
     * mapped view array and passes 0 as localFieldCount, since no observable fields are tracked.
     */
    public MRecordingActivityHomeBinding(
        Object obj,
        View view,
        int localFieldCount,
        LinearLayout contentLayout,
        RecordingFloatingBarView floatingBar,
        ImageView ivRecordingIcon,
        LinearLayout rowFloatingMode,
        LinearLayout rowRecording,
        Toolbar toolbar,
        TextView tvFloatingModeSubtitle,
        TextView tvRecordingSubtitle
    ) {
        super(obj, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.floatingBar = floatingBar;
        this.ivRecordingIcon = ivRecordingIcon;
        this.rowFloatingMode = rowFloatingMode;
        this.rowRecording = rowRecording;
        this.toolbar = toolbar;
        this.tvFloatingModeSubtitle = tvFloatingModeSubtitle;
        this.tvRecordingSubtitle = tvRecordingSubtitle;
    }

    public static MRecordingActivityHomeBinding bind(@NonNull View view) {
        // Forwards with the default component, so callers that set none get the one
        // DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MRecordingActivityHomeBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated m_recording_activity_home layout. The cast
        // relies on the mapper returning MRecordingActivityHomeBindingImpl for that layout id.
        return (MRecordingActivityHomeBinding) ViewDataBinding.bind(obj, view, R.layout.m_recording_activity_home);
    }

    @NonNull
    public static MRecordingActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The only two-argument overload takes an Object, so this inflates with a null container
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MRecordingActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Keeps the caller's container and attach choice and adds only the default component.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MRecordingActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object obj) {
        // inflateInternal inflates R.layout.m_recording_activity_home into container according to
        // attachToRoot, then binds the new root. When container is null, attachToRoot must be
        // false for the root to be returned unattached.
        return (MRecordingActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_recording_activity_home, container, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static MRecordingActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Equivalent to the four-argument form with no parent: the root is inflated standalone and
        // is not attached anywhere.
        return (MRecordingActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m_recording_activity_home, null, false, obj);
    }
}
